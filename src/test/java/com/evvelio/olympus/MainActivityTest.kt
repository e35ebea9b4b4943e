/*
 * Robolectric tests that start MainActivity and find its WebView. They feed links straight to the
 * WebView's client to check which links open other apps, which stay in the WebView, and which show
 * a toast when no app can take them.
 */
package com.evvelio.olympus

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowCompat
import androidx.core.view.children
import com.evvelio.olympus.ui.theme.yellow
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets a fresh activity.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * Idling the main looper lets pending Compose work run so the WebView is in the view tree. The
     * !! fails the test if no WebView is found.
     */
    private val webView = activity.window.decorView.let { shadowOf(Looper.getMainLooper()).idle(); find(it)!! }

    /**
     * Depth-first search that returns the first WebView in the tree, or null if there is none.
     */
    private fun find(view: View): WebView? =
        view as? WebView ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull(::find)

    // A request of which the client reads only the url.
    private fun open(url: String): Boolean {
        val type = WebResourceRequest::class.java
        // The proxy answers every method call with the parsed Uri, so only getUrl gives a
        // meaningful result.
        val request = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> Uri.parse(url) }
        return shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request as WebResourceRequest)
    }

    /**
     * Each link is opened twice. The first time it must start an activity with the given action
     * and the link as data. The second time, with unresolvable starts failing, the link must still
     * be claimed and must show the given toast.
     */
    private fun assertOpens(url: String, action: String, toast: String) {
        assertTrue(open(url))
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(action, intent.action)
        assertEquals(url, intent.dataString)
        // After this, starting an activity that no installed app resolves fails instead of being
        // recorded.
        shadowOf(activity.application).checkActivities(true)
        assertTrue(open(url))
        assertEquals(toast, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun launchShowsTheWebAppUnderAYellowStatusBar() {
        assertEquals("https://web.example", shadowOf(webView).lastLoadedUrl)
        assertEquals(yellow.toArgb(), activity.window.statusBarColor)
        // A light-appearance status bar means dark icons, which stay readable on yellow.
        assertTrue(WindowCompat.getInsetsController(activity.window, webView).isAppearanceLightStatusBars)
    }

    @Test
    fun telLinkOpensTheDialer() = assertOpens("tel:123", Intent.ACTION_DIAL, "Phone not found!")

    @Test
    fun tgLinkOpensTelegram() = assertOpens("tg:resolve?domain=a", Intent.ACTION_VIEW, "Telegram not found!")

    @Test
    fun vkLinkOpensVk() = assertOpens("vk:a", Intent.ACTION_VIEW, "VK not found!")

    @Test
    fun otherLinksLeaveTheWebViewUnlessTheyAreWebAddresses() {
        // Web addresses stay in the WebView, so the client returns false.
        assertFalse(open("https://web.example/a"))
        assertTrue(open("intent://a.example"))
        // The intent: link is started with the https form of the same address as its data.
        assertEquals("https://a.example", shadowOf(activity).nextStartedActivity.dataString)
        // Any other scheme takes the generic path. The http address inside the body does not make
        // the link count as a web address.
        assertOpens("mailto:a@b.example?body=http://c.example", Intent.ACTION_VIEW, "Something went wrong")
    }
}
