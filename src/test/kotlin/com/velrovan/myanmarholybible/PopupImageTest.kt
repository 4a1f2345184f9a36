/*
 * Tests how the popup image is picked from Room rows stored for the app id held in preferences,
 * and what each popup composable shows when no rows exist. App ids are written with storeAppId;
 * where the app must read one at launch, the activity is recreated, and the picked rows are
 * watched through the DAO's loaded flag. getImageEntity is checked directly on the activity's view
 * model. The four composables are rendered side by side and recomposed under each mix of app id,
 * network and adchanger.
 */
package com.velrovan.myanmarholybible

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velrovan.myanmarholybible.Entity.roomEntity.AppDatabase
import com.velrovan.myanmarholybible.Entity.roomEntity.popupimageentity
import com.velrovan.myanmarholybible.view.home.adchanger
import com.velrovan.myanmarholybible.viewModel.popupimageEntity_viewmodel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The popup image from the stored app id's list, and its fallbacks. */
@RunWith(AndroidJUnit4::class)
class PopupImageTest {
    @get:Rule(order = 0)
    val freshViewModelFactory = FreshViewModelFactory()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Matches nodes with the Image role, which is how the drawn images are counted.
     */
    private val isImage = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Image)
    /**
     * These are getters, so each use fetches the DAO and view model from the current activity,
     * which recreate replaces.
     */
    private val dao get() = AppDatabase.getInstance(compose.activity).popupImageDao()
    private val viewModel get() = ViewModelProvider(compose.activity)[popupimageEntity_viewmodel::class.java]

    /**
     * commit writes at once, before the activity is recreated; a null value removes the key.
     */
    private fun storeAppId(appId: String?) = compose.activity.preferences().edit().putString("POPUP_IMAGE_APPID", appId).commit()

    /**
     * A row for app id demo with the given id and loaded flag; the other fields are fixed.
     */
    private fun image(id: Int, loaded: Boolean) = popupimageentity(id, "http://127.0.0.1:8765/popup-images/demo/meadow.png", "meadow.png", "demo", "", loaded)

    @Test
    fun homePopupShowsAStoredAppIdsImageMarksItLoadedAndCloses() {
        compose.onNode(isImage and hasAnyAncestor(isDialog())).assertExists() // the bundled image, no app id yet
        storeAppId("demo")
        // Recreating makes the activity start again and read the stored app id.
        compose.activityRule.scenario.recreate()
        // Waits until some row for the id is marked loaded.
        compose.waitUntil(10_000) { dao.imagesByLoaded(true).isNotEmpty() }
        // The server's list for demo gives two rows.
        assertEquals(2, dao.count())
        compose.onNodeWithText("Close").performClick()
        // After Close, no node under a dialog is left.
        compose.onNode(hasAnyAncestor(isDialog())).assertDoesNotExist()
    }

    @Test
    fun theHomePopupKeepsItsPickedImageWhenItRecomposes() {
        storeAppId("demo")
        compose.activityRule.scenario.recreate()
        compose.waitUntil(10_000) { dao.imagesByLoaded(true).isNotEmpty() }
        // Flipping adchanger on and off again makes the popup recompose.
        adchanger.value = true
        compose.waitForIdle()
        adchanger.value = false
        // a new pick online would take the other, not yet loaded image and mark it loaded too
        val repicked = runCatching { compose.waitUntil(5_000) { dao.imagesByLoaded(true).size > 1 } }.isSuccess
        assertFalse(repicked)
    }

    @Test
    fun getImageEntityPrefersNotLoadedOnlineTakesLoadedOfflineAndFallsBackToThePlaceholder() {
        // With no rows, both modes give the placeholder, id -1.
        assertEquals(listOf(-1, -1), listOf(getImageEntity(viewModel, true).id, getImageEntity(viewModel, false).id))
        dao.insertAll(listOf(image(1, false)))
        // A row that is not loaded serves online only; offline still gets the placeholder.
        assertEquals(listOf(1, -1), listOf(getImageEntity(viewModel, true).id, getImageEntity(viewModel, false).id))
        dao.insertAll(listOf(image(2, true)))
        // Ten rounds show the choice is fixed: online takes the not-loaded row 1, offline the
        // loaded row 2.
        repeat(10) { assertEquals(listOf(1, 2), listOf(getImageEntity(viewModel, true).id, getImageEntity(viewModel, false).id)) }
        viewModel.updateLoadedImage(isLoaded = true, id = 1)
        // Once both rows are loaded, 40 online picks must include both ids, so online then draws
        // among the loaded rows.
        assertEquals(setOf(1, 2), (1..40).map { getImageEntity(viewModel, true).id }.toSet())
    }

    @Test
    fun fallbacksFollowEachComposablesRule() {
        // Bumping this key throws the composition away, so each case starts fresh with nothing
        // remembered from the last.
        val recompose = mutableIntStateOf(0)
        compose.activity.setContent {
            key(recompose.intValue) {
                Column {
                    Box(Modifier.testTag("alert")) { imagechangeforAlert(Modifier, compose.activity, viewModel) }
                    Box(Modifier.testTag("jesus")) { imagechangeforAlertJesus(Modifier, compose.activity, viewModel) }
                    Box(Modifier.testTag("verse")) { menuScreenHomePopupVerse(compose.activity) }
                    Box(Modifier.testTag("daily")) { dailyversePopupImage(compose.activity, Modifier, viewModel) }
                }
            }
        }
        // Applies one case and returns how many images each tagged composable shows, in tag order.
        fun shown(appId: String?, online: Boolean, adShown: Boolean): List<Int> {
            storeAppId(appId)
            compose.activity.setOnline(online)
            adchanger.value = adShown
            recompose.intValue++
            return listOf("alert", "jesus", "verse", "daily").map {
                compose.onAllNodes(isImage and hasAnyAncestor(hasTestTag(it))).fetchSemanticsNodes().size
            }
        }
        // a stored app id with no rows: only the alert composables respect adchanger
        assertEquals(listOf(0, 0, 1, 1), shown("none", online = true, adShown = true))
        // With adchanger false, all four show an image.
        assertEquals(listOf(1, 1, 1, 1), shown("none", online = true, adShown = false))
        // no app id, or an empty one: the bundled image online only while adchanger is false
        assertEquals(listOf(0, 0, 0, 0), shown(null, online = true, adShown = true))
        // Offline, every composable shows the bundled image even with adchanger true.
        assertEquals(listOf(1, 1, 1, 1), shown(null, online = false, adShown = true))
        assertEquals(listOf(0, 0, 0, 0), shown("", online = true, adShown = true))
        assertEquals(listOf(1, 1, 1, 1), shown("", online = false, adShown = true))
        // adchanger is shared top-level state, so it is reset for the tests that follow.
        adchanger.value = false
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = StandInServer.start()
    }
}
