package com.evvelio.olympus.ui.screens

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebView

fun showContacts(
    wb: WebView?,
    url: Uri,
    showToast: (s: String) -> Unit
): Boolean {
    // The match is case-sensitive, so "tel:123" matches but "TEL:123" does not. A null WebView or
    // context skips the dial but still returns true.
    if (url.toString().substringBefore(":") == "tel") {
        try {
            wb?.context?.let { context ->
                val intent = Intent(Intent.ACTION_DIAL).apply {
                    data = url
                }
                context.startActivity(intent)
            }
        } catch (exception: ActivityNotFoundException) {
            showToast("Phone not found!")
        }
        return true
    }
    return false
}

fun showTelegram(
    wb: WebView?,
    url: Uri,
    showToast: (s: String) -> Unit
): Boolean {
    if (url.toString().substringBefore(":") == "tg") {
        try {
            wb?.context?.let { context ->
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    // replace changes every occurrence of "intent" in the whole link, not only a
                    // leading scheme.
                    data = Uri.parse(
                        url.toString().replace("intent", "https")
                    )
                }
                context.startActivity(intent)
            }
        } catch (exception: ActivityNotFoundException) {
            showToast("Telegram not found!")
        }
        return true
    }
    return false
}

fun showVk(
    wb: WebView?,
    url: Uri,
    showToast: (s: String) -> Unit
): Boolean {
    if (url.toString().substringBefore(":") == "vk") {
        try {
            wb?.context?.let { context ->
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = url
                }
                context.startActivity(intent)
            }
        } catch (exception: ActivityNotFoundException) {
            showToast("VK not found!")
        }
        return true
    }
    return false
}

fun showDefault(
    wb: WebView?,
    url: Uri,
    showToast: (s: String) -> Unit
): Boolean {
    return try {
        when {
            url.toString().contains("intent://") -> {
                wb?.context?.let { context ->
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(
                            url.toString().replace("intent", "https")
                        )
                    }
                    context.startActivity(intent)
                }
                true
            }
            // Any URL starting with "http", https included, returns false and stays in the
            // WebView.
            !url.toString().startsWith("http") -> {
                // Any other scheme goes to the system, and a null context still returns true
                // without launching.
                val intent = Intent(Intent.ACTION_VIEW, url)
                wb?.context?.let { context ->
                    context.startActivity(intent)
                }
                true
            }
            else -> false
        }

    } catch (exception: Exception) {
        // Any exception, not only a missing app, is reported and treated as handled.
        showToast("Something went wrong")
        true
    }
}
