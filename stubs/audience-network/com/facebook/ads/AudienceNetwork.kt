/*
 * Stand-in for the Facebook Audience Network SDK (com.facebook.ads), compiled into the app. The SDK
 * served on Maven Central loads its code as a dex at run time and never answers a listener here, and
 * its ad service cannot be reached. This holds only the members Utils/FacebookAds.kt calls, and
 * fetches no ads: loadAd answers on the main thread, onAdLoaded for a non-empty placement id and
 * onError for an empty one; a loaded banner shows a plain placeholder marked "Ad", and an
 * interstitial a plain full-screen placeholder with a Close button.
 */
package com.facebook.ads

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

interface Ad

class AdError(val errorCode: Int, val errorMessage: String)

interface AdListener {
    fun onError(ad: Ad, adError: AdError)
    fun onAdLoaded(ad: Ad)
    fun onAdClicked(ad: Ad)
    fun onLoggingImpression(ad: Ad)
}

interface InterstitialAdListener : AdListener {
    fun onInterstitialDisplayed(ad: Ad)
    fun onInterstitialDismissed(ad: Ad)
}

/** A banner size by its height in dp. */
class AdSize private constructor(val height: Int) {
    companion object {
        @JvmField val BANNER_HEIGHT_50 = AdSize(50)
        @JvmField val BANNER_HEIGHT_90 = AdSize(90)
        @JvmField val RECTANGLE_HEIGHT_250 = AdSize(250)
    }
}

/** What loadAd is given: the listener that it answers. */
class LoadAdConfig(val listener: AdListener?)

class LoadAdConfigBuilder {
    private var listener: AdListener? = null

    fun withAdListener(adListener: AdListener): LoadAdConfigBuilder = apply { listener = adListener }

    fun build(): LoadAdConfig = LoadAdConfig(listener)
}

/** Answers a load on the main thread: loaded for a placement id, an error without one. */
private fun answerLoad(ad: Ad, placementId: String, config: LoadAdConfig, onLoaded: () -> Unit) {
    Handler(Looper.getMainLooper()).post {
        if (placementId.isEmpty()) {
            config.listener?.onError(ad, AdError(1001, "No fill: empty placement id"))
        } else {
            onLoaded()
            config.listener?.onAdLoaded(ad)
        }
    }
}

private fun adLabel(context: Context) = TextView(context).apply {
    text = "Ad"
    gravity = Gravity.CENTER
    setTextColor(Color.BLACK)
    setBackgroundColor(Color.rgb(0xE0, 0xE0, 0xE0))
}

class AdView(context: Context, val placementId: String, private val adSize: AdSize) : FrameLayout(context), Ad {
    fun buildLoadAdConfig() = LoadAdConfigBuilder()

    fun loadAd(config: LoadAdConfig) = answerLoad(this, placementId, config) {
        removeAllViews()
        addView(adLabel(context), LayoutParams(MATCH_PARENT, (adSize.height * resources.displayMetrics.density).toInt()))
    }
}

class InterstitialAd(private val context: Context, private val placementId: String) : Ad {
    private var listener: InterstitialAdListener? = null

    fun buildLoadAdConfig() = LoadAdConfigBuilder()

    fun loadAd(config: LoadAdConfig) {
        listener = config.listener as? InterstitialAdListener
        answerLoad(this, placementId, config) {}
    }

    /** Shows the placeholder; closing it reports the ad dismissed. */
    fun show(): Boolean {
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val page = FrameLayout(context)
        page.setBackgroundColor(Color.DKGRAY)
        page.addView(adLabel(context), FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER))
        page.addView(Button(context).apply {
            text = "Close"
            setOnClickListener { dialog.dismiss() }
        }, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.TOP or Gravity.END))
        dialog.setContentView(page)
        dialog.setOnDismissListener { listener?.onInterstitialDismissed(this) }
        dialog.show()
        listener?.onInterstitialDisplayed(this)
        return true
    }

    /** Lets go of the listener, and with it the caller's activity. */
    fun destroy() {
        listener = null
    }
}
