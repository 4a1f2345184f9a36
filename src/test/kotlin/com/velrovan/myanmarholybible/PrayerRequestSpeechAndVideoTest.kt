/*
 * Exercises three small pieces through MainActivity. The first is the prayer request card's click
 * handler, whose sign-in check is passed as a lambda. The second is the text-to-speech close
 * button, tested against a visibility state. The third is viewmodelHelp, which builds the chapter
 * video page as HTML and holds the progress, duration and state fields.
 */
package com.velrovan.myanmarholybible

import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velrovan.myanmarholybible.Entity.ApiEntity.prayer_request.prayerreqpostModelClassData
import com.velrovan.myanmarholybible.view.PrayerRequest.RequestCardClickHandler
import com.velrovan.myanmarholybible.view.chapterwise_video.viewmodelHelp
import com.velrovan.myanmarholybible.view.texttospeech.TexttospeechIconButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The prayer request card, the text-to-speech close button, the chapter video page. */
@RunWith(AndroidJUnit4::class)
class PrayerRequestSpeechAndVideoTest {
    @get:Rule(order = 0)
    val freshViewModelFactory = FreshViewModelFactory()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun requestCardOpensThePostOnlyThroughTheSignInCheck() {
        val post = prayerreqpostModelClassData("Mary", "Rain for the fields", "Please pray for rain this month.")
        // This check never runs its callback, so the post stays closed and navigation stays on the
        // calendar route.
        RequestCardClickHandler({}, compose.activity, post, compose.activity.navController).onClick()
        compose.onNodeWithText("Rain for the fields").assertDoesNotExist()
        assertEquals("calendar", compose.activity.navController.currentDestination?.route)
        // This check runs the callback, so the post opens with its title and text.
        RequestCardClickHandler({ it() }, compose.activity, post, compose.activity.navController).onClick()
        compose.onNodeWithText("Rain for the fields").assertExists()
        compose.onNodeWithText("Please pray for rain this month.").assertExists()
    }

    @Test
    fun texttospeechButtonHidesThePanel() {
        val visible = mutableStateOf(true)
        compose.activity.setContent { TexttospeechIconButton(visible) }
        // The button is the only clickable node; clicking it sets visible to false.
        compose.onNode(hasClickAction()).performClick()
        assertFalse(visible.value)
    }

    @Test
    fun videoPageIs1000HighOnAPhone() {
        // On a phone the page sets the player height to 1000 and embeds the given video id.
        val page = viewmodelHelp().getHTMLData("abc123", false)
        assertTrue(page.contains("height: 1000,") && page.contains("videoId: 'abc123'"))
        // The page reports duration and progress back through AndroidInterface.
        assertTrue(page.contains("AndroidInterface.onDurationUpdate") && page.contains("AndroidInterface.onProgressUpdate"))
    }

    /**
     * sw600dp makes the device a tablet: the height is 700 while the activity lives, and 1000 once
     * it is destroyed.
     */
    @Test
    @Config(qualifiers = "sw600dp")
    fun videoPageIs700HighOnATabletAnd1000WithNoActivity() {
        val player = viewmodelHelp()
        assertTrue(player.getHTMLData("abc123", false).contains("height: 700,"))
        compose.activityRule.scenario.moveToState(Lifecycle.State.DESTROYED)
        assertTrue(player.getHTMLData("abc123", false).contains("height: 1000,"))
    }

    @Test
    fun resetClearsProgressAndDurationAndKeepsState() {
        val player = viewmodelHelp()
        player.progress = 12f
        player.totalDuration = 90f
        player.state = 1
        player.resetYoutubePlayer()
        // progress and duration go back to zero, while state keeps its value of 1.
        assertEquals(listOf(0f, 0f, 1f), listOf(player.progress, player.totalduration, player.state.toFloat()))
    }
}
