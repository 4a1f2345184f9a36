/*
 * Robolectric tests that drive the ad controller and the FacebookAds helpers inside MainActivity.
 * Each test changes stored preferences or the online flag, then counts AdView placement ids in the
 * view tree, or checks dialogs, the toast text, the timer and callbacks. Banner cases rebuild
 * their composables for each check, so every view reads the preferences as just written.
 */
package com.velrovan.myanmarholybible

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.view.children
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.facebook.ads.AdView
import com.velrovan.myanmarholybible.Utils.FacebookAds
import com.velrovan.myanmarholybible.navigation.timerViewModel
import com.velrovan.myanmarholybible.view.BannerAdStaus.MutipleBanner
import com.velrovan.myanmarholybible.view.BannerAdStaus.SingleBanner
import com.velrovan.myanmarholybible.view.ads_Controller
import com.velrovan.myanmarholybible.view.home.adchanger
import com.velrovan.myanmarholybible.view.utils
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Banners and interstitials on the Audience Network stand-in. */
@RunWith(AndroidJUnit4::class)
class AdsTest {
    /**
     * Order 0 makes this the outer rule, so it is in place before the compose rule launches the
     * activity.
     */
    @get:Rule(order = 0)
    val freshViewModelFactory = FreshViewModelFactory()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * This is a getter, so after a recreate it reads the new activity's preferences.
     */
    private val preferences get() = compose.activity.preferences()
    private val ads = ads_Controller()

    @Before
    fun closeHomePopup() {
        // Every test first dismisses the launch dialog through its Close button, so later
        // assertions start from the bare screen.
        compose.onNodeWithText("Close").performClick()
    }

    private fun placements(): List<String> {
        // Waits for idle first, so pending compositions have attached their ad views before the
        // tree is walked.
        compose.waitForIdle()
        // A depth-first walk lists each view before its descendants, so ids come out in layout
        // order.
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.children?.flatMap { views(it) } ?: emptySequence())
        return views(compose.activity.window.decorView).filterIsInstance<AdView>().map { it.placementId }
    }

    private val recompose = mutableIntStateOf(0)

    private fun show(content: @Composable () -> Unit): List<String> {
        // Bumping the counter changes the key, so each call builds fresh composables instead of
        // keeping remembered state from the previous call.
        recompose.intValue++
        compose.activity.setContent { key(recompose.intValue) { Column { content() } } }
        return placements()
    }

    @Test
    fun calendarShowsTheBottomBannerWithTheStoredId() {
        // With no ad type or id stored, no banner shows.
        assertEquals(emptyList<String>(), placements())
        preferences.edit().putString(utils.adsType, "2").putString(utils.mutipleBannerId, "banner-a").commit()
        // Recreating makes the calendar read the new preferences. Exactly one banner then appears,
        // carrying the stored id.
        compose.activityRule.scenario.recreate()
        assertEquals(listOf("banner-a"), placements())
    }

    @Test
    fun bottomBannersShowOnlyOnlineUnsubscribedWithAdsType2AndAStoredId() {
        val bottomBanners: @Composable () -> Unit = {
            val activity = compose.activity
            ads.NearByChurchBottom_View(activity, MutipleBanner, Modifier)
            ads.ImageQuotesBottom_View(activity, MutipleBanner, Modifier)
            ads.ReadingScreenBottom_View(activity, SingleBanner, {}, {}, {})
            ads.bibleQuizBottomADView(activity, MutipleBanner, Modifier)
            ads.CollapsibleBannerAdView_MiraclePrayer_Main(activity, MutipleBanner)
            ads.CollapsibleBannerAdView_MiraclePrayer_SubClass(activity, MutipleBanner)
            ads.CollapsibleBannerAdView_MiraclePrayer_HomeScreen_BookList(activity, MutipleBanner)
            ads.CollapsibleBannerAdView_DailyVerse(activity, MutipleBanner)
            ads.CollapsibleBannerAdView_Calendar_nextscreen(activity, MutipleBanner)
            ads.CollapsibleBannerAdView_My_Libarary(activity, MutipleBanner)
            ads.CollapsibleBannerAdView_Video_Player_Screen(activity, MutipleBanner)
            ads.CollapsibleBannerAdView_QuizTopicScreen(activity, MutipleBanner)
            ads.CollapsibleBannerAdView_QuizAttemptScreen(activity, MutipleBanner)
            ads.CollapsibleBannerAdView_levelScreenBottomSheet(activity, MutipleBanner)
            ads.CollapsibleBannerAdView_QuizReviewScreen(activity, SingleBanner)
        }
        preferences.edit().putString(utils.adsType, "2").putString(utils.mutipleBannerId, "bottom").commit()
        // All fifteen calls show a banner with the mutipleBannerId value, including the two passed
        // SingleBanner, since no bannerAdid is stored.
        assertEquals(List(15) { "bottom" }, show(bottomBanners))
        compose.activity.setOnline(false)
        // Each following step breaks exactly one condition and restores the one broken before it:
        // offline, subscribed, adsType 1, then an empty id. Each of these alone hides all fifteen
        // banners.
        assertEquals(0, show(bottomBanners).size)
        compose.activity.setOnline(true)
        preferences.edit().putBoolean(utils.subscriptionEnable, true).commit()
        assertEquals(0, show(bottomBanners).size)
        preferences.edit().putBoolean(utils.subscriptionEnable, false).putString(utils.adsType, "1").commit()
        assertEquals(0, show(bottomBanners).size)
        preferences.edit().putString(utils.adsType, "2").putString(utils.mutipleBannerId, "").commit()
        assertEquals(0, show(bottomBanners).size)
    }

    @Test
    fun shareAndPopupBannersTakeTheIdOfTheirStatus() {
        // Both banner ids and both medium rectangle ids are stored, so each status can be checked
        // against its own key.
        preferences.edit().putString(utils.adsType, "2").putString(utils.mutipleBannerId, "multiple").putString(utils.bannerAdid, "single")
            .putString("multiple_medium_rectangle_id", "rectangle-m").putString("ad_meadium_rectangle_id", "rectangle-s").commit()
        val shareAndPopup: @Composable () -> Unit = {
            ads.NormalBannerAdView_ShareBottomSheet(compose.activity, MutipleBanner)
            ads.NormalBannerAdView_CustomShare(compose.activity, SingleBanner)
            ads.BannerAdView_popup(compose.activity, MutipleBanner)
            ads.BannerAdView_popup(compose.activity, SingleBanner)
        }
        // MutipleBanner reads mutipleBannerId and multiple_medium_rectangle_id, while SingleBanner
        // reads bannerAdid and ad_meadium_rectangle_id.
        assertEquals(listOf("multiple", "single", "rectangle-m", "rectangle-s"), show(shareAndPopup))
        preferences.edit().remove(utils.bannerAdid).commit()
        // Removing bannerAdid hides both SingleBanner views, including the popup rectangle, even
        // though ad_meadium_rectangle_id is still stored.
        assertEquals(listOf("multiple", "rectangle-m"), show(shareAndPopup))
    }

    @Test
    fun multipleBannerIdsTakeTurnsAndWrapAndNoIdShowsNoBanner() {
        // Four calls over three comma-separated ids take the ids in turn and wrap: a, b, c, a.
        assertEquals(listOf("a", "b", "c", "a"), show { repeat(4) { ads.banners(compose.activity, MutipleBanner, "a,b,c") } })
        preferences.edit().putInt(utils.adsSize, 0).putString("multiple_medium_rectangle_id", "r1,r2").commit()
        // With adsSize 0, the rectangle ids come from multiple_medium_rectangle_id, not from the
        // third argument, and cycle as r1, r2, r1.
        assertEquals(listOf("r1", "r2", "r1"), show { repeat(3) { ads.bannersReactangle(compose.activity, MutipleBanner, "unused") } })
        preferences.edit().remove("multiple_medium_rectangle_id").commit()
        // Having no stored rectangle ids hides the rectangle, and an empty id string hides the
        // banner.
        assertEquals(0, show { ads.bannersReactangle(compose.activity, MutipleBanner, "unused"); ads.banners(compose.activity, MutipleBanner, "") }.size)
    }

    /**
     * Advances the Robolectric main looper by the given seconds, running posted work and timers
     * that fall due in that span.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun interstitialShowsPausesTheTimerAndOnDismissalRaisesTheToast() {
        preferences.edit().putString(utils.interstitialAdid, "interstitial").commit()
        val toast = mutableStateOf(false)
        val loading = mutableStateOf(true)
        // adchanger starts true so the test can show that dismissal clears it. Three seconds then
        // pass, so the timer holds 3 before the ad is requested.
        adchanger.value = true
        idle(3)
        FacebookAds.FacebookIntertialToast(compose.activity, true, toast, loading)
        idle(5)
        // The dialog is showing and loading is down. The timer still reads 3 after five more
        // seconds, so showing the interstitial paused it.
        assertEquals(listOf(true, false, 3L), listOf(ShadowDialog.getLatestDialog().isShowing, loading.value, timerViewModel!!.seconds))
        ShadowDialog.getLatestDialog().dismiss()
        idle()
        // Dismissal sets the toast text and flag, clears adchanger, and resets the timer to 0.
        assertEquals(listOf("Saved in Gallery", true, false, false, 0L), listOf(utils.ALERTCONTENT, toast.value, adchanger.value, loading.value, timerViewModel!!.seconds))
    }

    @Test
    fun interstitialCallsOnSucessOnDismissalAndTakesTheToastPathOnAnError() {
        preferences.edit().putString(utils.interstitialAdid, "interstitial").commit()
        val toast = mutableStateOf(false)
        var succeeded = false
        FacebookAds.FacebookIntertialToast(compose.activity, false, toast, mutableStateOf(true)) { succeeded = true }
        idle()
        ShadowDialog.getLatestDialog().dismiss()
        idle()
        // Dismissal ran the lambda and left the toast flag down.
        assertEquals(listOf(true, false), listOf(succeeded, toast.value))
        // An empty id fails the load, so the new lambda never runs and succeeded stays true. The
        // toast text and flag are set instead.
        preferences.edit().putString(utils.interstitialAdid, "").commit()
        utils.ALERTCONTENT = ""
        FacebookAds.FacebookIntertialToast(compose.activity, false, toast, mutableStateOf(true)) { succeeded = false }
        idle()
        assertEquals(listOf(true, true, "Saved in Gallery"), listOf(succeeded, toast.value, utils.ALERTCONTENT))
    }

    @Test
    fun interstitialIdsTakeTurnsFromBothStoredLists() {
        // The counters read 1, 2, then 0, so the ids cycle over three entries: the trailing comma
        // adds none beyond a, b and c.
        preferences.edit().putString(utils.mutipleInterstitialAdid, "a,b,").putString(utils.interstitialAdid, "c").commit()
        val counters = List(3) {
            FacebookAds.FacebookIntertialToast(compose.activity, false, mutableStateOf(false), mutableStateOf(false))
            preferences.getInt(utils.intertialAdIndexCounter, -1)
        }
        assertEquals(listOf(1, 2, 0), counters)
    }

    @Test
    fun intertialReportsDismissalOrErrorAndResetsAStaleCounter() {
        // A stored counter of 7 is past the three ids. The first call starts over and leaves the
        // counter at 1.
        preferences.edit().putString(utils.mutipleInterstitialAdid, "a,b,").putString(utils.interstitialAdid, "c")
            .putInt(utils.intertialAdIndexCounter, 7).commit()
        val outcomes = mutableListOf<Boolean>()
        FacebookAds.FacebookIntertial(compose.activity, mutableStateOf(true)) { outcomes += it }
        assertEquals(1, preferences.getInt(utils.intertialAdIndexCounter, -1))
        idle()
        ShadowDialog.getLatestDialog().dismiss()
        idle()
        preferences.edit().putString(utils.mutipleInterstitialAdid, "").putString(utils.interstitialAdid, "").commit()
        FacebookAds.FacebookIntertial(compose.activity, mutableStateOf(true)) { outcomes += it }
        idle()
        // The dismissed ad reports true. With both id lists empty, the second call reports false.
        assertEquals(listOf(true, false), outcomes)
    }
}
