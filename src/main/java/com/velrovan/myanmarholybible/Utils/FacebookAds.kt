/*
 * Loads and shows Facebook Audience Network interstitial and banner ads, choosing each ad id from
 * comma-separated lists kept through utils.sharedHelper. Each selection reads a stored index, uses
 * the id at that position and writes back the next index, wrapping to 0 past the end, so
 * successive calls rotate through the ids. Both interstitial functions share the
 * intertialAdIndexCounter key, while the banner function keeps its own utils.adsSize key.
 * Interstitial callbacks clear the loading-dialog state, pause timerViewModel when the ad loads
 * and reset it on error or dismissal, except when FacebookIntertialToast hands dismissal to
 * onSucess; each ad is destroyed once it is dismissed or fails.
 */
package com.velrovan.myanmarholybible.Utils

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.velrovan.myanmarholybible.MainActivity
import com.velrovan.myanmarholybible.R
import com.velrovan.myanmarholybible.navigation.timerViewModel
import com.velrovan.myanmarholybible.view.BannerAdStaus
import com.velrovan.myanmarholybible.view.home.adchanger
import com.velrovan.myanmarholybible.view.home.setMarkusReadRefreshStop
import com.velrovan.myanmarholybible.view.utils

/**
 * Holds no state of its own; every entry point sits in the companion object, and the rotation
 * position lives in stored preferences, so it carries over from one call to the next.
 */
class FacebookAds{

    companion object {
        /**
         * Shows one interstitial and, unless onSucess is given, reports completion through the
         * toast, adchanger and loading states. onSucess replaces that reporting only on dismissal,
         * so a load failure still shows the saved-in-gallery toast and never calls onSucess.
         */
        fun FacebookIntertialToast(mainActivity: MainActivity,loadingEnable:Boolean,toast: MutableState<Boolean>,loadinDialogAds:MutableState<Boolean>,onSucess:(()->Unit)?=null){
            val muliple_interstitial_ad_ids=utils.sharedHelper.getString(mainActivity, utils.mutipleInterstitialAdid) ?:""
            if(muliple_interstitial_ad_ids.isEmpty()){
                // With no multiple-id list the stored index restarts at 0, so selection begins at
                // the first element of whatever the split below produces.
                utils.sharedHelper.putInt(mainActivity, utils.intertialAdIndexCounter, 0)
            }
            val interstitial_ad_id= utils.sharedHelper.getString(mainActivity, utils.interstitialAdid) ?: ""
            var adsCount= utils.sharedHelper.getInt(mainActivity, utils.intertialAdIndexCounter)
            // The two strings are concatenated as they are before splitting, so a list "a,b" and a
            // single id "c" give ["a", "bc"]; the single id becomes its own element only when the
            // list ends with a comma.
            val ads_array=(muliple_interstitial_ad_ids+interstitial_ad_id).split(",")

            var facebook_id=""
            try {
                // With three ids and a stored index of 2, the id at position 2 is taken, the index
                // becomes 3, and since 2 >= 3 is false the counter is stored as 0 for the next
                // call.
                facebook_id=ads_array[adsCount]
                adsCount++
                if (ads_array.size-1>=adsCount)
                    utils.sharedHelper.putInt(mainActivity, utils.intertialAdIndexCounter, adsCount)
                else utils.sharedHelper.putInt(mainActivity, utils.intertialAdIndexCounter, 0)
            }catch (e:Exception){
                // Reached when the stored index is past the end of the array; adsCount was not
                // incremented, so this check fails and the counter resets to 0, while facebook_id
                // keeps its initial value for this call.
                if (ads_array.size-1>=adsCount)
                    utils.sharedHelper.putInt(mainActivity, utils.intertialAdIndexCounter, adsCount)
                else utils.sharedHelper.putInt(mainActivity, utils.intertialAdIndexCounter, 0)
                e.printStackTrace()
            }


            // The ad is created before its listener so the callbacks can capture interstitialAd
            // and destroy it; each call builds a new instance.
            val interstitialAd = InterstitialAd(mainActivity, facebook_id)
            val interstitialAdListener: InterstitialAdListener = object : InterstitialAdListener {
                override fun onInterstitialDisplayed(ad: Ad) {
                    // Interstitial ad displayed callback
                    Log.e("TAG", "Interstitial ad displayed.")
                    loadinDialogAds.value=false
                }

                override fun onInterstitialDismissed(ad: Ad) {
                    // Interstitial dismissed callback
                    Log.e("TAG", "Interstitial ad dismissed.")
                    // When onSucess is supplied, the toast, adchanger, loading and timer state are
                    // left untouched on dismissal and are up to the callback.
                    if (onSucess==null) {
                        utils.ALERTCONTENT=mainActivity.resources.getString(R.string.label_saved_in_Gallery)
                        toast.value=true
                        adchanger.value = false
                        loadinDialogAds.value=false
                        timerViewModel?.resetTime()
                    }
                    else {
                        onSucess()
                    }
                    interstitialAd.destroy()
                }

                // Runs for load failures whether or not onSucess was passed, so callers that pass
                // it still get the saved-in-gallery toast and receive no callback.
                override fun onError(ad: Ad, adError: AdError) {
                    // Ad error callback
                    Log.e("TAG", "Interstitial ad failed to load: " + adError.errorMessage+adError.errorCode)
                    utils.ALERTCONTENT=mainActivity.resources.getString(R.string.label_saved_in_Gallery)
                    toast.value=true
                    adchanger.value = false
                    loadinDialogAds.value=false
                    timerViewModel?.resetTime()
                    interstitialAd.destroy()
                }

                // Shows the ad as soon as it loads and pauses the timer; the pause is undone by
                // resetTime in the error handler and in the toast path of the dismissal handler.
                override fun onAdLoaded(ad: Ad) {
                    // Interstitial ad is loaded and ready to be displayed
                    Log.d("TAG", "Interstitial ad is loaded and ready to be displayed!")
                    if (loadingEnable) {
                        loadinDialogAds.value = false
                        interstitialAd.show()
                    }else {
                        loadinDialogAds.value = false
                        interstitialAd.show()
                    }
                    timerViewModel?.pauseTimer()
                }

                override fun onAdClicked(ad: Ad) {
                    // Ad clicked callback
                    Log.d("TAG", "Interstitial ad clicked!")
                }

                override fun onLoggingImpression(ad: Ad) {
                    // Ad impression logged callback
                    Log.d("TAG", "Interstitial ad impression logged!")
                }
            }

            // Loading is asynchronous: the function returns after loadAd, and every later step
            // happens in the listener callbacks above.
            val loadAdConfig = interstitialAd.buildLoadAdConfig()
                .withAdListener(interstitialAdListener)
                .build()
            interstitialAd.loadAd(loadAdConfig)
        }

        /**
         * Rotates over the same counter as FacebookIntertialToast, but checks the index before
         * reading it and reports the outcome through onDimissOrError: true after dismissal, false
         * after a load error.
         */
        fun FacebookIntertial(mainActivity: MainActivity,loadinDialogAds:MutableState<Boolean>,onDimissOrError:((Boolean)->Unit)?=null){

            val muliple_interstitial_ad_ids=utils.sharedHelper.getString(mainActivity, utils.mutipleInterstitialAdid) ?:""
            val interstitial_ad_id= utils.sharedHelper.getString(mainActivity, utils.interstitialAdid) ?: ""
            if(muliple_interstitial_ad_ids.isEmpty()){
                utils.sharedHelper.putInt(mainActivity, utils.intertialAdIndexCounter, 0)
            }
            var adsCount= utils.sharedHelper.getInt(mainActivity, utils.intertialAdIndexCounter)
            // Concatenated without a separator before splitting, the same way as in
            // FacebookIntertialToast.
            val ads_array=(muliple_interstitial_ad_ids+interstitial_ad_id).split(",")
            // Stored index no longer fits the id list: start over
            if (ads_array.size-1<adsCount){
                utils.sharedHelper.putInt(mainActivity, utils.intertialAdIndexCounter, 0)
            }
            // Re-read so adsCount reflects the reset above; after it, the index is at most
            // ads_array.size - 1.
            adsCount= utils.sharedHelper.getInt(mainActivity, utils.intertialAdIndexCounter)
            // split always returns at least one element, so index 0 after a reset can always be
            // read.
            val facebook_id=ads_array[adsCount]
            // Advance and wrap: with two ids, index 1 becomes 2, 1 >= 2 fails, and the counter
            // goes back to 0.
            adsCount++
            if (ads_array.size-1>=adsCount) utils.sharedHelper.putInt(mainActivity, utils.intertialAdIndexCounter, adsCount)
            else utils.sharedHelper.putInt(mainActivity, utils.intertialAdIndexCounter, 0)

            val interstitialAd = InterstitialAd(mainActivity, facebook_id)
            val interstitialAdListener: InterstitialAdListener = object : InterstitialAdListener {
                override fun onInterstitialDisplayed(ad: Ad) {
                    // Interstitial ad displayed callback
                    loadinDialogAds.value=false
                    Log.e("TAG", "Interstitial ad displayed.")
                }

                // Unlike FacebookIntertialToast, dismissal and error here touch only the loading
                // state and timer, then hand control back through onDimissOrError; the loading
                // state is cleared before the callback runs.
                override fun onInterstitialDismissed(ad: Ad) {
                    // Interstitial dismissed callback
                    loadinDialogAds.value=false
                    onDimissOrError?.invoke(true)
                    timerViewModel?.resetTime()
                    Log.e("TAG", "Interstitial ad dismissed.")
                    interstitialAd.destroy()
                }

                // The callback runs first, so it sees loadinDialogAds still set; the dismissal
                // handler clears that state before invoking it.
                override fun onError(ad: Ad, adError: AdError) {
                    // Ad error callback
                    onDimissOrError?.invoke(false)
                    loadinDialogAds.value=false
                    timerViewModel?.resetTime()
                    Log.e("TAG", "Interstitial ad failed to load: " + adError.errorMessage+adError.errorCode)
                    interstitialAd.destroy()
                }

                // Shows the ad as soon as it loads and pauses the timer until the dismissal or
                // error handler resets it.
                override fun onAdLoaded(ad: Ad) {
                    // Interstitial ad is loaded and ready to be displayed
                    Log.d("TAG", "Interstitial ad is loaded and ready to be displayed!")
                    loadinDialogAds.value=false
                    interstitialAd.show()
                    timerViewModel?.pauseTimer()
                }

                override fun onAdClicked(ad: Ad) {
                    // Ad clicked callback
                    Log.d("TAG", "Interstitial ad clicked!")
                }

                override fun onLoggingImpression(ad: Ad) {
                    // Ad impression logged callback
                    Log.d("TAG", "Interstitial ad impression logged!")
                }
            }
            val loadAdConfig = interstitialAd.buildLoadAdConfig()
                .withAdListener(interstitialAdListener)
                .build()
            interstitialAd.loadAd(loadAdConfig)
        }

        /**
         * Picks a banner id and renders an AdView. MEDIUM_RECTANGLE ids come from stored
         * preferences, other sizes from fbid. Both multiple-id paths advance the same
         * utils.adsSize counter.
         */
        @Composable
        fun FacebookBanner(context: Context, supportToolbar:Boolean, stringBannersize:String, status: BannerAdStaus, fbid:String){
            // Stays empty when no id can be chosen, which skips building and rendering the AdView
            // altogether.
            var adId=""
            if(stringBannersize=="MEDIUM_RECTANGLE") {
                if (status==BannerAdStaus.MutipleBanner) {
                     val multiple_meadium_rectangle_id = utils.sharedHelper.getString(context, "multiple_medium_rectangle_id") ?: ""
                    if (multiple_meadium_rectangle_id.isNotEmpty()){
                        // The !! below relies on this second read returning the same non-empty
                        // value as the check above.
                        val multi_id= utils.sharedHelper.getString(context, "multiple_medium_rectangle_id")
                        var adsSize= utils.sharedHelper.getInt(context, utils.adsSize)
                        val multipleAdId=multi_id!!.split(",")
                        // An index past the end falls back to the first id; with ids "x,y" and a
                        // stored adsSize of 5, position 0 is used, the index becomes 6, and the
                        // counter is reset to 0.
                        adId=if (multipleAdId.size>adsSize) multipleAdId[adsSize] else multipleAdId[0]
                        adsSize++
                        if (multipleAdId.size-1>=adsSize)
                            utils.sharedHelper.putInt(context, utils.adsSize, adsSize)
                        else utils.sharedHelper.putInt(context, utils.adsSize, 0)
                    }
                }else {
                    val meadium_rectangle_id= utils.sharedHelper.getString(context, "ad_meadium_rectangle_id") ?: ""
                    if (meadium_rectangle_id.isNotEmpty())
                        adId = utils.sharedHelper.getString(context, "ad_meadium_rectangle_id").toString()
                }
            }
            else {
                if (status==BannerAdStaus.MutipleBanner) {
                    var adsSize= utils.sharedHelper.getInt(context, utils.adsSize)
                    val multipleAdId=fbid.split(",")
                    // The rectangle path advances the same counter over a list of possibly
                    // different length, so the index can exceed this list; an empty id then means
                    // no banner for this call, while the counter still resets to 0.
                    adId=if (multipleAdId.size>adsSize) multipleAdId[adsSize] else ""
                    adsSize++
                    if (multipleAdId.size-1>=adsSize) utils.sharedHelper.putInt(context, utils.adsSize, adsSize)
                    else utils.sharedHelper.putInt(context, utils.adsSize, 0)
                }else adId=fbid

            }

            if (adId.isNotEmpty()){
                // Medium rectangles use the 250-high size; other banners use 90 when
                // utils.TabDevice(context) is true and 50 otherwise.
                val adView = AdView(
                    context, adId,
                    if (stringBannersize=="MEDIUM_RECTANGLE") AdSize.RECTANGLE_HEIGHT_250
                    else if (utils.TabDevice(context)) AdSize.BANNER_HEIGHT_90 else AdSize.BANNER_HEIGHT_50
                )

                val adListener: AdListener = object : AdListener {
                    // Load errors are ignored, so a failed banner leaves the empty AdView in place
                    // and adchanger unchanged.
                    override fun onError(ad: Ad, adError: AdError) {
                        // Ad error callback
                    }

                    override fun onAdLoaded(ad: Ad) {
                        // Only when supportToolbar is set does a loaded banner call
                        // setMarkusReadRefreshStop(1) and set adchanger.
                        if (supportToolbar){
                            setMarkusReadRefreshStop(1)
                            adchanger.value=true
                        }
                    }

                    override fun onAdClicked(ad: Ad) {
                        // Ad clicked callback
                    }

                    override fun onLoggingImpression(ad: Ad) {
                        // Ad impression logged callback
                    }
                }

                // The ad is loaded inside factory, which Compose runs when this AndroidView node
                // is first created, not on each recomposition; detaching adView from any existing
                // parent first avoids the exception Android throws when a view that already has a
                // parent is attached again.
                AndroidView (
                    modifier = Modifier.fillMaxWidth(),
                    factory = { ctx ->
                        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build())
                        if (adView.parent != null) (adView.parent as ViewGroup).removeView(adView)
                        adView
                    }
                )
            }
        }



    }

}
