package com.evvelio.olympus

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowCompat
import androidx.core.view.children
import com.evvelio.olympus.ui.theme.yellow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val webView = activity.window.decorView.let { shadowOf(Looper.getMainLooper()).idle(); find(it)!! }

    private fun find(view: View): WebView? =
        view as? WebView ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull(::find)

    @Test
    fun launchShowsTheWebAppUnderAYellowStatusBar() {
        assertEquals("https://web.example", shadowOf(webView).lastLoadedUrl)
        assertEquals(yellow.toArgb(), activity.window.statusBarColor)
        assertTrue(WindowCompat.getInsetsController(activity.window, webView).isAppearanceLightStatusBars)
    }
}
