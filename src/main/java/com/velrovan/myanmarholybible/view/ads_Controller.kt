/*
 * Decides, screen by screen, whether a Facebook banner ad composable is emitted and with which
 * placement ID and size string. Each screen method runs inside composition and requires
 * mainActivity.checkForInternet() to be true, the stored subscriptionEnable flag to be false, the
 * stored adsType to equal "2" and a non-empty stored ID, all read through utils.sharedHelper each
 * time the method runs. When every gate passes, the call reaches FacebookAds.FacebookBanner,
 * either directly with the BOTTOMBANNER size or through banners and bannersReactangle, which fix
 * the "BANNER" and "MEDIUM_RECTANGLE" sizes and check nothing themselves. The class keeps no
 * state, so the stored preferences and the status argument decide the outcome.
 */
package com.velrovan.myanmarholybible.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velrovan.myanmarholybible.MainActivity
import com.velrovan.myanmarholybible.Utils.FacebookAds

/**
 * Has no fields or constructor arguments, so every decision comes from the arguments and from
 * preferences read through utils.sharedHelper with mainActivity as the context; one instance can
 * serve any screen.
 */
class ads_Controller {
    /**
     * Nearby-church bottom slot: emits one FacebookBanner when all gates pass and nothing
     * otherwise, so the slot holds no content when ads are off. It returns Unit, so callers cannot
     * tell whether an ad was emitted.
     */
    @Composable
    fun NearByChurchBottom_View(mainActivity: MainActivity, status: BannerAdStaus, modifier: Modifier) {

        // The connectivity test runs before any preference is read; with no connection the whole
        // body is skipped and neither branch below is reached.
        if (mainActivity.checkForInternet()) {
            // Both arms of this if perform identical checks and the identical call with
            // mutipleBannerId, so status changes the result only through the value handed on to
            // FacebookBanner.
            if (status == BannerAdStaus.MutipleBanner) {
                // && short-circuits, so when subscriptionEnable is true the adsType preference is
                // not read at all. Example: flag false with adsType "2" passes; flag false with
                // adsType "02" fails, because == compares the whole string.
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) &&
                    utils.sharedHelper.getString(mainActivity, utils.adsType) == "2") {
                    // isNullOrEmpty rejects both null and "", but a string of spaces such as " "
                    // is not empty and goes on to the banner call.
                    if (!utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)
                            .isNullOrEmpty()) {
                        // The ID is fetched again rather than reused from the check above; the ?:
                        // "0" fallback applies only if this second read yields null.
                        // supportToolbar is false and the size string comes from the BOTTOMBANNER
                        // entry's bannerSize.
                        FacebookAds.FacebookBanner( context = mainActivity,
                            supportToolbar = false,
                            stringBannersize = FaceBookBannerSize.BOTTOMBANNER.bannerSize,
                            status = status,
                            fbid =utils.sharedHelper.getString(mainActivity,utils.mutipleBannerId) ?: "0" )
                    }
                }
            }
            else {
                // Any status other than MutipleBanner lands here, yet this arm still reads
                // mutipleBannerId, not bannerAdid, unlike the NormalBannerAdView methods further
                // down.
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) &&
                    utils.sharedHelper.getString(mainActivity, utils.adsType) == "2") {
                    if (!utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)
                            .isNullOrEmpty()) {
                        FacebookAds.FacebookBanner( context = mainActivity,
                            supportToolbar = false,
                            stringBannersize = FaceBookBannerSize.BOTTOMBANNER.bannerSize,
                            status = status,
                            fbid =utils.sharedHelper.getString(mainActivity,utils.mutipleBannerId) ?: "0" )
                    }
                }
            }
        }
    }

    /**
     * Image-quotes bottom slot, with the same gate order as NearByChurchBottom_View: network, then
     * subscription and adsType, then a non-empty mutipleBannerId.
     */
    @Composable
    fun ImageQuotesBottom_View(mainActivity: MainActivity, status: BannerAdStaus, modifier: Modifier) {

        // Because the body is skipped offline, a screen composed without a connection shows no ad
        // until this composable runs again with one.
        if (mainActivity.checkForInternet()) {
            if (status == BannerAdStaus.MutipleBanner) {
                // Example: subscriptionEnable false, adsType "2" and mutipleBannerId "abc" reach
                // FacebookBanner; changing only subscriptionEnable to true makes the next
                // composition emit nothing.
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) &&
                    utils.sharedHelper.getString(mainActivity, utils.adsType) == "2") {
                    if (!utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)
                            .isNullOrEmpty()) {
                        // status is forwarded as received, so FacebookBanner gets MutipleBanner
                        // here and the caller's other value in the else arm below.
                        FacebookAds.FacebookBanner( context = mainActivity,
                            supportToolbar = false,
                            stringBannersize = FaceBookBannerSize.BOTTOMBANNER.bannerSize,
                            status = status,
                            fbid =utils.sharedHelper.getString(mainActivity,utils.mutipleBannerId) ?: "0" )
                    }
                }
            }
            else {
                // This arm repeats the gate above word for word; a change to the rules for this
                // screen has to be made in both arms to keep them alike.
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) &&
                    utils.sharedHelper.getString(mainActivity, utils.adsType) == "2") {
                    if (!utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)
                            .isNullOrEmpty()) {
                        FacebookAds.FacebookBanner( context = mainActivity,
                            supportToolbar = false,
                            stringBannersize = FaceBookBannerSize.BOTTOMBANNER.bannerSize,
                            status = status,
                            fbid =utils.sharedHelper.getString(mainActivity,utils.mutipleBannerId) ?: "0" )
                    }
                }
            }
        }
    }

    /**
     * Reading-screen bottom banner, gated like the other bottom views on connectivity, the
     * subscription flag, adsType equal to "2" and a stored mutipleBannerId.
     */
    @Composable
    fun ReadingScreenBottom_View(mainActivity: MainActivity, status: BannerAdStaus, onLoad:()->Unit, onInitialize: () -> Unit, onLoadFailed:()->Unit) {

        // Without a connection the composable body is empty, so nothing is placed in the caller's
        // layout for this slot.
        if (mainActivity.checkForInternet()) {
            if (status == BannerAdStaus.MutipleBanner) {
                // Both conditions must hold; since adsType is only read when the subscription flag
                // is false, a subscriber never causes that read.
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) &&
                    utils.sharedHelper.getString(mainActivity, utils.adsType) == "2") {
                    // An empty mutipleBannerId ends the chain with no output; no other ID key is
                    // tried.
                    if (!utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)
                            .isNullOrEmpty()) {
                        // The call sits inside composition, so it is reached again on each
                        // recomposition of this method, with the ID read afresh each time.
                        FacebookAds.FacebookBanner( context = mainActivity,
                            supportToolbar = false,
                            stringBannersize = FaceBookBannerSize.BOTTOMBANNER.bannerSize,
                            status = status,
                            fbid =utils.sharedHelper.getString(mainActivity,utils.mutipleBannerId) ?: "0" )
                    }
                }
            }
            else {
                // Same mutipleBannerId gate for non-MutipleBanner statuses; bannerAdid is not
                // consulted by this method.
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) &&
                    utils.sharedHelper.getString(mainActivity, utils.adsType) == "2") {
                    if (!utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)
                            .isNullOrEmpty()) {
                        FacebookAds.FacebookBanner( context = mainActivity,
                            supportToolbar = false,
                            stringBannersize = FaceBookBannerSize.BOTTOMBANNER.bannerSize,
                            status = status,
                            fbid =utils.sharedHelper.getString(mainActivity,utils.mutipleBannerId) ?: "0" )
                    }
                }
            }
        }

    }


    /**
     * Despite the Collapsible prefix, the banner is requested with the BOTTOMBANNER size like the
     * bottom views, after the same four gates.
     */
    @Composable
    fun CollapsibleBannerAdView_MiraclePrayer_Main(mainActivity: MainActivity, status: BannerAdStaus) {
        if (mainActivity.checkForInternet()) {
            if (status == BannerAdStaus.MutipleBanner) {
                // Example trace: no connection stops at the network check; a connection with
                // subscriptionEnable true stops here; a connection, flag false and adsType "1"
                // also stops here.
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) &&
                    utils.sharedHelper.getString(mainActivity, utils.adsType) == "2") {
                    // The two getString reads of mutipleBannerId in this arm are separate calls,
                    // so the value checked and the value passed on come from different reads.
                    if (!utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)
                            .isNullOrEmpty()) {
                        FacebookAds.FacebookBanner( context = mainActivity,
                            supportToolbar = false,
                            stringBannersize = FaceBookBannerSize.BOTTOMBANNER.bannerSize,
                            status = status,
                            fbid =utils.sharedHelper.getString(mainActivity,utils.mutipleBannerId) ?: "0" )
                    }
                }
            }
            else {
                // This arm differs from the one above only in the status value that reaches
                // FacebookBanner.
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) &&
                    utils.sharedHelper.getString(mainActivity, utils.adsType) == "2") {
                    if (!utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)
                            .isNullOrEmpty()) {
                        FacebookAds.FacebookBanner( context = mainActivity,
                            supportToolbar = false,
                            stringBannersize = FaceBookBannerSize.BOTTOMBANNER.bannerSize,
                            status = status,
                            fbid =utils.sharedHelper.getString(mainActivity,utils.mutipleBannerId) ?: "0" )
                    }
                }
            }
        }
    }

    /**
     * Draws a standard banner with the literal size "BANNER" and the given adsid, with no checks
     * of its own: connectivity, subscription, adsType and the empty-ID test are left to callers
     * such as NormalBannerAdView_ShareBottomSheet. adsid is passed through unchanged, so an empty
     * string would reach FacebookBanner as is.
     */
    @Composable
    fun banners(mainActivity: MainActivity, status: BannerAdStaus, adsid:String) {
                        FacebookAds.FacebookBanner( context = mainActivity,
                            supportToolbar = false,
                            stringBannersize = "BANNER",
                            status = status,
                            fbid = adsid )
    }
    /**
     * Same as banners but with the literal size "MEDIUM_RECTANGLE"; BannerAdView_popup is the
     * caller that gates it, and no network or subscription test happens here.
     */
    @Composable
    fun bannersReactangle(mainActivity: MainActivity, status: BannerAdStaus, adsid:String) {

                        FacebookAds.FacebookBanner( context = mainActivity,
                            supportToolbar = false,
                            stringBannersize = "MEDIUM_RECTANGLE",
                            status = status,
                            fbid = adsid )

    }

    /**
     * Gate order and ID source match CollapsibleBannerAdView_MiraclePrayer_Main; only the screen
     * that calls it differs.
     */
    @Composable
    fun CollapsibleBannerAdView_MiraclePrayer_SubClass(mainActivity: MainActivity, status: BannerAdStaus) {
        if (mainActivity.checkForInternet()) {
            if (status == BannerAdStaus.MutipleBanner) {
                // Subscription and adsType share one condition, so either one failing stops the
                // ad, and nothing reports which one failed.
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) &&
                    utils.sharedHelper.getString(mainActivity, utils.adsType) == "2") {
                    if (!utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)
                            .isNullOrEmpty()) {
                        // fbid is the freshly read mutipleBannerId; "0" is passed only when that
                        // read returns null.
                        FacebookAds.FacebookBanner( context = mainActivity,
                            supportToolbar = false,
                            stringBannersize = FaceBookBannerSize.BOTTOMBANNER.bannerSize,
                            status = status,
                            fbid =utils.sharedHelper.getString(mainActivity,utils.mutipleBannerId) ?: "0" )
                    }
                }
            }
            else {
                // Reaching this arm with any non-MutipleBanner status still requires
                // mutipleBannerId to be non-empty.
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) &&
                    utils.sharedHelper.getString(mainActivity, utils.adsType) == "2") {
                    if (!utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)
                            .isNullOrEmpty()) {
                        FacebookAds.FacebookBanner( context = mainActivity,
                            supportToolbar = false,
                            stringBannersize = FaceBookBannerSize.BOTTOMBANNER.bannerSize,
                            status = status,
                            fbid =utils.sharedHelper.getString(mainActivity,utils.mutipleBannerId) ?: "0" )
                    }
                }
            }
        }
    }


    /**
     * Home-screen book-list variant; it emits at most one FacebookBanner per composition, since
     * the two arms exclude each other.
     */
    @Composable
    fun CollapsibleBannerAdView_MiraclePrayer_HomeScreen_BookList(mainActivity: MainActivity, status: BannerAdStaus) {
        // Connectivity is tested once per composition before the status check, so both arms depend
        // on it.
        if (mainActivity.checkForInternet()) {
            if (status == BannerAdStaus.MutipleBanner) {
                // Example: an adsType stored as null makes == "2" false, so no ad is shown and no
                // exception is raised by this comparison.
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) &&
                    utils.sharedHelper.getString(mainActivity, utils.adsType) == "2") {
                    if (!utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)
                            .isNullOrEmpty()) {
                        // supportToolbar is passed as false in every FacebookBanner call in this
                        // class, including those inside banners and bannersReactangle.
                        FacebookAds.FacebookBanner( context = mainActivity,
                            supportToolbar = false,
                            stringBannersize = FaceBookBannerSize.BOTTOMBANNER.bannerSize,
                            status = status,
                            fbid =utils.sharedHelper.getString(mainActivity,utils.mutipleBannerId) ?: "0" )
                    }
                }
            }
            else {
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) &&
                    utils.sharedHelper.getString(mainActivity, utils.adsType) == "2") {
                    if (!utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)
                            .isNullOrEmpty()) {
                        FacebookAds.FacebookBanner( context = mainActivity,
                            supportToolbar = false,
                            stringBannersize = FaceBookBannerSize.BOTTOMBANNER.bannerSize,
                            status = status,
                            fbid =utils.sharedHelper.getString(mainActivity,utils.mutipleBannerId) ?: "0" )
                    }
                }
            }
        }
    }

    /**
     * Daily-verse banner with the same four gates, the same BOTTOMBANNER size and the same
     * mutipleBannerId source as the other collapsible methods.
     */
    @Composable
    fun CollapsibleBannerAdView_DailyVerse(mainActivity: MainActivity, status: BannerAdStaus) {
        if (mainActivity.checkForInternet()) {
            if (status == BannerAdStaus.MutipleBanner) {
                // The order inside this condition affects only which preference is read; the
                // result is the same whichever check fails first.
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) &&
                    utils.sharedHelper.getString(mainActivity, utils.adsType) == "2") {
                    // Only emptiness is tested; the ID's format is not checked before it reaches
                    // FacebookBanner.
                    if (!utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)
                            .isNullOrEmpty()) {
                        FacebookAds.FacebookBanner( context = mainActivity,
                            supportToolbar = false,
                            stringBannersize = FaceBookBannerSize.BOTTOMBANNER.bannerSize,
                            status = status,
                            fbid =utils.sharedHelper.getString(mainActivity,utils.mutipleBannerId) ?: "0" )
                    }
                }
            }
            else {
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) &&
                    utils.sharedHelper.getString(mainActivity, utils.adsType) == "2") {
                    if (!utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)
                            .isNullOrEmpty()) {
                        FacebookAds.FacebookBanner( context = mainActivity,
                            supportToolbar = false,
                            stringBannersize = FaceBookBannerSize.BOTTOMBANNER.bannerSize,
                            status = status,
                            fbid =utils.sharedHelper.getString(mainActivity,utils.mutipleBannerId) ?: "0" )
                    }
                }
            }
        }
    }

    /**
     * Banner for the calendar's follow-on screen; the parameters are split over two lines but it
     * behaves like the other collapsible methods.
     */
    @Composable
    fun CollapsibleBannerAdView_Calendar_nextscreen(mainActivity: MainActivity,
                                                    status: BannerAdStaus) {
        if (mainActivity.checkForInternet()) {
            if (status == BannerAdStaus.MutipleBanner) {
                // Example: with a connection, subscriptionEnable false and adsType "2", the result
                // depends only on whether mutipleBannerId is empty.
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) &&
                    utils.sharedHelper.getString(mainActivity, utils.adsType) == "2") {
                    if (!utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)
                            .isNullOrEmpty()) {
                        FacebookAds.FacebookBanner( context = mainActivity,
                            supportToolbar = false,
                            stringBannersize = FaceBookBannerSize.BOTTOMBANNER.bannerSize,
                            status = status,
                            fbid =utils.sharedHelper.getString(mainActivity,utils.mutipleBannerId) ?: "0" )
                    }
                }
            }
            else {
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) &&
                    utils.sharedHelper.getString(mainActivity, utils.adsType) == "2") {
                    if (!utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)
                            .isNullOrEmpty()) {
                        FacebookAds.FacebookBanner( context = mainActivity,
                            supportToolbar = false,
                            stringBannersize = FaceBookBannerSize.BOTTOMBANNER.bannerSize,
                            status = status,
                            fbid =utils.sharedHelper.getString(mainActivity,utils.mutipleBannerId) ?: "0" )
                    }
                }
            }
        }
    }

    /**
     * My_Libarary screen banner with the standard gate; the status value only chooses which of two
     * identical arms runs.
     */
    @Composable
    fun CollapsibleBannerAdView_My_Libarary(mainActivity: MainActivity, status: BannerAdStaus) {
        if (mainActivity.checkForInternet()) {
            if (status == BannerAdStaus.MutipleBanner) {
                // The subscription flag takes precedence over adsType: when it is true, no ad
                // appears whatever adsType holds.
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) &&
                    utils.sharedHelper.getString(mainActivity, utils.adsType) == "2") {
                    if (!utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)
                            .isNullOrEmpty()) {
                        FacebookAds.FacebookBanner( context = mainActivity,
                            supportToolbar = false,
                            stringBannersize = FaceBookBannerSize.BOTTOMBANNER.bannerSize,
                            status = status,
                            fbid =utils.sharedHelper.getString(mainActivity,utils.mutipleBannerId) ?: "0" )
                    }
                }
            }
            else {
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) &&
                    utils.sharedHelper.getString(mainActivity, utils.adsType) == "2") {
                    if (!utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)
                            .isNullOrEmpty()) {
                        FacebookAds.FacebookBanner( context = mainActivity,
                            supportToolbar = false,
                            stringBannersize = FaceBookBannerSize.BOTTOMBANNER.bannerSize,
                            status = status,
                            fbid =utils.sharedHelper.getString(mainActivity,utils.mutipleBannerId) ?: "0" )
                    }
                }
            }
        }
    }    @Composable
    /**
     * Video-player screen banner; no playback state is read, so the ad decision depends only on
     * connectivity, the stored preferences and status.
     */
    fun CollapsibleBannerAdView_Video_Player_Screen(mainActivity: MainActivity, status: BannerAdStaus) {
        if (mainActivity.checkForInternet()) {
            if (status == BannerAdStaus.MutipleBanner) {
                // Same combined subscription and adsType gate as the other collapsible methods,
                // evaluated each time this composable runs.
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) &&
                    utils.sharedHelper.getString(mainActivity, utils.adsType) == "2") {
                    if (!utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)
                            .isNullOrEmpty()) {
                        FacebookAds.FacebookBanner( context = mainActivity,
                            supportToolbar = false,
                            stringBannersize = FaceBookBannerSize.BOTTOMBANNER.bannerSize,
                            status = status,
                            fbid =utils.sharedHelper.getString(mainActivity,utils.mutipleBannerId) ?: "0" )
                    }
                }
            }
            else {
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) &&
                    utils.sharedHelper.getString(mainActivity, utils.adsType) == "2") {
                    if (!utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)
                            .isNullOrEmpty()) {
                        FacebookAds.FacebookBanner( context = mainActivity,
                            supportToolbar = false,
                            stringBannersize = FaceBookBannerSize.BOTTOMBANNER.bannerSize,
                            status = status,
                            fbid =utils.sharedHelper.getString(mainActivity,utils.mutipleBannerId) ?: "0" )
                    }
                }
            }
        }
    }

    /**
     * Unlike the collapsible methods, the two arms here read different IDs: status MutipleBanner
     * uses mutipleBannerId, any other status uses bannerAdid, and the ad is drawn through banners
     * at the "BANNER" size.
     */
    @Composable
    fun NormalBannerAdView_ShareBottomSheet(mainActivity: MainActivity,status: BannerAdStaus ) {
        // adsType is checked together with the network before status is looked at; because every
        // condition is joined with and, the outcome matches a gate that tests them one at a time.
        if (mainActivity.checkForInternet()&& utils.sharedHelper.getString(mainActivity, utils.adsType) == "2") {
            if (status==BannerAdStaus.MutipleBanner){
                if (!utils.sharedHelper.getBoolean(mainActivity,utils.subscriptionEnable)) {
                    // Example: with status MutipleBanner and an empty mutipleBannerId, nothing
                    // shows even if bannerAdid holds a value, because that key is only read in the
                    // else arm.
                    if (!utils.sharedHelper.getString(mainActivity,utils.mutipleBannerId).isNullOrEmpty()){
                        // The ID is read again for the call, and banners passes it unchanged to
                        // FacebookBanner.
                        banners(mainActivity, status, utils.sharedHelper.getString(mainActivity,utils.mutipleBannerId)!!)
                    }
                }
            }
            else {
                if (!utils.sharedHelper.getBoolean(mainActivity,utils.subscriptionEnable)) {
                    // For any other status the bannerAdid key is used, so storing only
                    // mutipleBannerId leaves this arm with no ad.
                    if (!utils.sharedHelper.getString(mainActivity,utils.bannerAdid).isNullOrEmpty()){
                        banners(mainActivity, status, utils.sharedHelper.getString(mainActivity,utils.bannerAdid)!!)
                    }
                }
            }

        }
    }

    /**
     * Same ID selection as NormalBannerAdView_ShareBottomSheet, for the custom share screen:
     * mutipleBannerId for MutipleBanner, bannerAdid otherwise, drawn at the "BANNER" size through
     * banners.
     */
    @Composable
    fun NormalBannerAdView_CustomShare(mainActivity: MainActivity,status: BannerAdStaus) {
        // Because adsType joins the network check here, an adsType other than "2" means neither
        // the subscription flag nor any ID key is read.
        if (mainActivity.checkForInternet()&& utils.sharedHelper.getString(mainActivity, utils.adsType) == "2") {
            if (status==BannerAdStaus.MutipleBanner){
                if (!utils.sharedHelper.getBoolean(mainActivity,utils.subscriptionEnable)) {
                    if (!utils.sharedHelper.getString(mainActivity,utils.mutipleBannerId).isNullOrEmpty()){
                        banners(mainActivity, status, utils.sharedHelper.getString(mainActivity,utils.mutipleBannerId)!!)
                    }
                }
            }
            else {
                if (!utils.sharedHelper.getBoolean(mainActivity,utils.subscriptionEnable)) {
                    // Example: status other than MutipleBanner, bannerAdid "xyz" and
                    // mutipleBannerId "" still shows an ad, since this arm never reads
                    // mutipleBannerId.
                    if (!utils.sharedHelper.getString(mainActivity,utils.bannerAdid).isNullOrEmpty()){
                        banners(mainActivity, status, utils.sharedHelper.getString(mainActivity,utils.bannerAdid)!!)
                    }
                }
            }


        }

    }

    /**
     * Popup variant with the same key selection as the NormalBannerAdView methods, but drawn
     * through bannersReactangle, so the request uses "MEDIUM_RECTANGLE" instead of "BANNER".
     */
    @Composable
    fun BannerAdView_popup(mainActivity: MainActivity,status: BannerAdStaus ) {
        if (mainActivity.checkForInternet()&& utils.sharedHelper.getString(mainActivity, utils.adsType) == "2") {
            if (status==BannerAdStaus.MutipleBanner){
                if (!utils.sharedHelper.getBoolean(mainActivity,utils.subscriptionEnable)) {
                    if (!utils.sharedHelper.getString(mainActivity,utils.mutipleBannerId).isNullOrEmpty()){
                        // The mutipleBannerId value read here goes to bannersReactangle, which
                        // adds no further checks.
                        bannersReactangle(mainActivity, status, utils.sharedHelper.getString(mainActivity,utils.mutipleBannerId)!!)
                    }
                }
            }
            else {
                if (!utils.sharedHelper.getBoolean(mainActivity,utils.subscriptionEnable)) {
                    // Non-MutipleBanner statuses use bannerAdid here as well, giving the popup the
                    // same ID source as the share banners.
                    if (!utils.sharedHelper.getString(mainActivity,utils.bannerAdid).isNullOrEmpty()){
                        bannersReactangle(mainActivity, status, utils.sharedHelper.getString(mainActivity,utils.bannerAdid)!!)
                    }
                }
            }


        }
    }

    /**
     * Quiz-topic screen banner; same gates and BOTTOMBANNER size as the other collapsible methods,
     * with no quiz data involved.
     */
    @Composable
    fun CollapsibleBannerAdView_QuizTopicScreen(mainActivity: MainActivity, status: BannerAdStaus) {
        if (mainActivity.checkForInternet()) {
            if (status == BannerAdStaus.MutipleBanner) {
                // Example: flag false and adsType "2 " with a trailing space fails, since the
                // comparison is exact.
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) &&
                    utils.sharedHelper.getString(mainActivity, utils.adsType) == "2") {
                    if (!utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)
                            .isNullOrEmpty()) {
                        FacebookAds.FacebookBanner( context = mainActivity,
                            supportToolbar = false,
                            stringBannersize = FaceBookBannerSize.BOTTOMBANNER.bannerSize,
                            status = status,
                            fbid =utils.sharedHelper.getString(mainActivity,utils.mutipleBannerId) ?: "0" )
                    }
                }
            }
            else {
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) &&
                    utils.sharedHelper.getString(mainActivity, utils.adsType) == "2") {
                    if (!utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)
                            .isNullOrEmpty()) {
                        FacebookAds.FacebookBanner( context = mainActivity,
                            supportToolbar = false,
                            stringBannersize = FaceBookBannerSize.BOTTOMBANNER.bannerSize,
                            status = status,
                            fbid =utils.sharedHelper.getString(mainActivity,utils.mutipleBannerId) ?: "0" )
                    }
                }
            }
        }
    }

    /**
     * Quiz-attempt screen banner, built from the same gate chain as
     * CollapsibleBannerAdView_QuizTopicScreen.
     */
    @Composable
    fun CollapsibleBannerAdView_QuizAttemptScreen(mainActivity: MainActivity, status: BannerAdStaus) {
        if (mainActivity.checkForInternet()) {
            if (status == BannerAdStaus.MutipleBanner) {
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) &&
                    utils.sharedHelper.getString(mainActivity, utils.adsType) == "2") {
                    // A missing mutipleBannerId key and an empty one give the same result: no
                    // banner for this screen.
                    if (!utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)
                            .isNullOrEmpty()) {
                        FacebookAds.FacebookBanner( context = mainActivity,
                            supportToolbar = false,
                            stringBannersize = FaceBookBannerSize.BOTTOMBANNER.bannerSize,
                            status = status,
                            fbid =utils.sharedHelper.getString(mainActivity,utils.mutipleBannerId) ?: "0" )
                    }
                }
            }
            else {
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) &&
                    utils.sharedHelper.getString(mainActivity, utils.adsType) == "2") {
                    if (!utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)
                            .isNullOrEmpty()) {
                        FacebookAds.FacebookBanner( context = mainActivity,
                            supportToolbar = false,
                            stringBannersize = FaceBookBannerSize.BOTTOMBANNER.bannerSize,
                            status = status,
                            fbid =utils.sharedHelper.getString(mainActivity,utils.mutipleBannerId) ?: "0" )
                    }
                }
            }
        }
    }

    /**
     * Level-screen bottom-sheet banner; unlike NormalBannerAdView_ShareBottomSheet it reads only
     * mutipleBannerId and uses the BOTTOMBANNER size rather than "BANNER".
     */
    @Composable
    fun CollapsibleBannerAdView_levelScreenBottomSheet(mainActivity: MainActivity,status: BannerAdStaus ) {
        // Connectivity alone is tested first here; adsType is checked inside each arm together
        // with the subscription flag.
        if (mainActivity.checkForInternet()) {
            if (status == BannerAdStaus.MutipleBanner) {
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) &&
                    utils.sharedHelper.getString(mainActivity, utils.adsType) == "2") {
                    if (!utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)
                            .isNullOrEmpty()) {
                        FacebookAds.FacebookBanner( context = mainActivity,
                            supportToolbar = false,
                            stringBannersize = FaceBookBannerSize.BOTTOMBANNER.bannerSize,
                            status = status,
                            fbid =utils.sharedHelper.getString(mainActivity,utils.mutipleBannerId) ?: "0" )
                    }
                }
            }
            else {
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) &&
                    utils.sharedHelper.getString(mainActivity, utils.adsType) == "2") {
                    if (!utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)
                            .isNullOrEmpty()) {
                        FacebookAds.FacebookBanner( context = mainActivity,
                            supportToolbar = false,
                            stringBannersize = FaceBookBannerSize.BOTTOMBANNER.bannerSize,
                            status = status,
                            fbid =utils.sharedHelper.getString(mainActivity,utils.mutipleBannerId) ?: "0" )
                    }
                }
            }
        }
    }

    /**
     * Quiz-review screen banner with the standard four gates; it emits nothing when any of them
     * fails.
     */
    @Composable
    fun CollapsibleBannerAdView_QuizReviewScreen(mainActivity: MainActivity,status: BannerAdStaus ) {
        if (mainActivity.checkForInternet()) {
            if (status == BannerAdStaus.MutipleBanner) {
                // The combined condition is read anew on each run, so a preference changed
                // elsewhere is seen the next time this composable runs.
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) &&
                    utils.sharedHelper.getString(mainActivity, utils.adsType) == "2") {
                    if (!utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)
                            .isNullOrEmpty()) {
                        FacebookAds.FacebookBanner( context = mainActivity,
                            supportToolbar = false,
                            stringBannersize = FaceBookBannerSize.BOTTOMBANNER.bannerSize,
                            status = status,
                            fbid =utils.sharedHelper.getString(mainActivity,utils.mutipleBannerId) ?: "0" )
                    }
                }
            }
            else {
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) &&
                    utils.sharedHelper.getString(mainActivity, utils.adsType) == "2") {
                    if (!utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)
                            .isNullOrEmpty()) {
                        FacebookAds.FacebookBanner( context = mainActivity,
                            supportToolbar = false,
                            stringBannersize = FaceBookBannerSize.BOTTOMBANNER.bannerSize,
                            status = status,
                            fbid =utils.sharedHelper.getString(mainActivity,utils.mutipleBannerId) ?: "0" )
                    }
                }
            }
        }
    }

    /**
     * Bible-quiz bottom slot, gated exactly like NearByChurchBottom_View: connectivity,
     * subscription flag false, adsType "2" and a non-empty mutipleBannerId, with the ad drawn at
     * the BOTTOMBANNER size.
     */
    @Composable
    fun bibleQuizBottomADView(mainActivity: MainActivity, status: BannerAdStaus, modifier: Modifier) {

        if (mainActivity.checkForInternet()) {
            if (status == BannerAdStaus.MutipleBanner) {
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) &&
                    utils.sharedHelper.getString(mainActivity, utils.adsType) == "2") {
                    if (!utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)
                            .isNullOrEmpty()) {
                        // status and the re-read mutipleBannerId are forwarded together, so
                        // FacebookBanner receives both the caller's status and the ID that just
                        // passed the emptiness check unless the second read returns null.
                        FacebookAds.FacebookBanner( context = mainActivity,
                            supportToolbar = false,
                            stringBannersize = FaceBookBannerSize.BOTTOMBANNER.bannerSize,
                            status = status,
                            fbid =utils.sharedHelper.getString(mainActivity,utils.mutipleBannerId) ?: "0" )
                    }
                }
            }
            else {
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) &&
                    utils.sharedHelper.getString(mainActivity, utils.adsType) == "2") {
                    if (!utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)
                            .isNullOrEmpty()) {
                        FacebookAds.FacebookBanner( context = mainActivity,
                            supportToolbar = false,
                            stringBannersize = FaceBookBannerSize.BOTTOMBANNER.bannerSize,
                            status = status,
                            fbid =utils.sharedHelper.getString(mainActivity,utils.mutipleBannerId) ?: "0" )
                    }
                }
            }
        }
    }

}
