/*
 * Shows a web page in a full-screen WebView inside Compose, with JavaScript on, and passes every
 * link the page opens through handlers that may take it out of the WebView.
 */
package com.evvelio.olympus.ui.screens

import android.annotation.SuppressLint
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebScreen(url: String) {
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
                        // Handlers get this to show a short toast, such as when no app can take
                        // the link.
                        val showToast = { s: String -> Toast.makeText(context, s, Toast.LENGTH_SHORT).show() }
                        // The || stops at the first handler that returns true, and true tells the
                        // WebView not to load the address itself.
                        return showContacts(view, request.url, showToast) ||
                            showTelegram(view, request.url, showToast) ||
                            showVk(view, request.url, showToast) ||
                            showDefault(view, request.url, showToast)
                    }
                }
                // The factory runs only once, so a new url from a later recomposition is not
                // loaded.
                loadUrl(url)
            }
        },
        modifier = Modifier.fillMaxSize()
    )
}
