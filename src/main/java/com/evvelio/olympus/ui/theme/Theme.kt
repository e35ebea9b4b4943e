/*
 * Wraps content in a Material theme that always uses the fixed light scheme and ignores the
 * darkTheme and dynamicColor arguments. After each successful composition, it tints the status bar
 * to the primary color.
 */
package com.evvelio.olympus.ui.theme

import android.app.Activity
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

private val LightColorScheme = lightColorScheme(
    primary = yellow,
    secondary = blue,
    tertiary = orange
)

@Composable
fun OlympicAppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = true,
    content: @Composable () -> Unit
) {
    val colorScheme = LightColorScheme

    val view = LocalView.current
    // This block is skipped in edit mode, so the Activity cast below never runs there.
    if (!view.isInEditMode) {
        SideEffect {
            // The cast throws ClassCastException if the view's context is not an Activity.
            val window = (view.context as Activity).window
            window.statusBarColor = colorScheme.primary.toArgb()
            // True means dark icons, for the light yellow bar.
            WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = true
        }
    }


    MaterialTheme(
        colorScheme = colorScheme,
        typography = Typography,
        content = content
    )
}
