package com.evvelio.olympus

/**
 * Private to this file, so no other file can read this value.
 */
private const val BASE_URL = "https://web.example"
