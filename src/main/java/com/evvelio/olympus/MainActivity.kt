/*
 * Shows the app's one screen: on creation it sets Compose content that puts the full-screen web
 * view inside the app theme and loads the view model's url.
 */
package com.evvelio.olympus

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.evvelio.olympus.ui.screens.WebScreen
import com.evvelio.olympus.ui.theme.OlympicAppTheme

class MainActivity : ComponentActivity() {
    /**
     * Obtained through viewModels, so the instance outlives configuration changes such as
     * rotation.
     */
    private val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            OlympicAppTheme {
                WebScreen(viewModel.url)
            }
        }
    }
}
