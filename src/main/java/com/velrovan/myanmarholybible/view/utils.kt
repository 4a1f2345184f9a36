package com.velrovan.myanmarholybible.view

import android.app.Activity
import android.content.Context

/**
 * Shared text and icon sizes, preference keys and device helpers.
 */
class utils {
    /**
     * Reads and writes the app's SharedPreferences; a missing key reads as null, 0 or false.
     */
    class SharedHelper {
        private fun preferences(context: Context) =
            context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

        fun getString(context: Context, key: String): String? = preferences(context).getString(key, null)

        fun getInt(context: Context, key: String): Int = preferences(context).getInt(key, 0)

        fun getBoolean(context: Context, key: String): Boolean = preferences(context).getBoolean(key, false)

        fun putInt(context: Context, key: String, value: Int) =
            preferences(context).edit().putInt(key, value).apply()
    }

    companion object {
        const val default_fontSize = 16
        const val size12to17 = 14
        const val size14 = 14
        const val size18 = 18
        const val text_size_14 = 14
        const val text_size_16 = 16
        const val text_size_18 = 18
        const val rateus_content = 15
        const val iconfortopbar = 30f

        val sharedHelper = SharedHelper()

        const val mutipleInterstitialAdid = "mutipleInterstitialAdid"
        const val interstitialAdid = "interstitialAdid"
        const val intertialAdIndexCounter = "intertialAdIndexCounter"
        const val adsSize = "adsSize"
        const val subscriptionEnable = "subscriptionEnable"
        const val adsType = "adsType"
        const val mutipleBannerId = "mutipleBannerId"
        const val bannerAdid = "bannerAdid"

        /** The message the next toast shows. */
        var ALERTCONTENT = ""

        /** Set by MainActivity while it runs. */
        var runningActivity: Activity? = null

        fun getActivity(): Activity? = runningActivity

        fun TabDevice(context: Context): Boolean = isTabDevice(context)

        /** A tablet is a screen whose smallest width is at least 600dp. */
        fun isTabDevice(context: Context): Boolean =
            context.resources.configuration.smallestScreenWidthDp >= 600
    }
}
