/*
 * Brand colors as opaque ARGB values, used for the theme's scheme.
 */
package com.evvelio.olympus.ui.theme

import androidx.compose.ui.graphics.Color

val yellow = Color(0xFFFFD24F)
val blue = Color(0xFF0047B5)
val orange = Color(0xFFFB4E0F)
