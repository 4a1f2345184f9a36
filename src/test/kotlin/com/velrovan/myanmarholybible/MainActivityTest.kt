/*
 * Launches MainActivity with fresh view models and the StandInServer running, and checks that the
 * first screen shows the current month and year.
 */
package com.velrovan.myanmarholybible

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class MainActivityTest {
    @get:Rule(order = 0)
    val freshViewModelFactory = FreshViewModelFactory()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun startShowsThisMonthAndYear() {
        // One Date serves both checks, so the month and the year come from the same moment and are
        // formatted in English.
        val now = Date()
        compose.onNodeWithText(SimpleDateFormat("MMM", Locale.ENGLISH).format(now)).assertIsDisplayed()
        compose.onNodeWithText(SimpleDateFormat("yyyy", Locale.ENGLISH).format(now)).assertIsDisplayed()
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = StandInServer.start()
    }
}
