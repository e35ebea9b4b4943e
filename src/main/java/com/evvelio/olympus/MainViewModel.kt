/*
 * Holds one fixed base address, exposed to the UI as url.
 */
package com.evvelio.olympus

import androidx.lifecycle.ViewModel

private const val BASE_URL = "https://web.example"

class MainViewModel : ViewModel() {
    val url = BASE_URL
}
