/*
 * Reads a fixed set of strings from native code through JNI. The companion's init block loads the
 * shared library, and each external getter takes no arguments, returns a natively computed String
 * and keeps no Kotlin state.
 */
package com.velrovan.myanmarholybible.Utils

class Development {
    companion object {
        /**
         * Runs when Development is first initialized; a failed load is only printed, so a later
         * getter call throws UnsatisfiedLinkError.
         */
        init {
            // Loads libdevelopment.so, which implements the native getters below.
            try { System.loadLibrary("development") } catch (e: UnsatisfiedLinkError) { e.printStackTrace() }
        }
    }

    /**
     * Native symbols are looked up by package, class and method name, so renaming or moving these
     * breaks binding unless the library registers them otherwise.
     */
    external fun getAdsManager(): String
    external fun getOlyBible(): String
    external fun getBookUrl(): String
    external fun getBookViewUrl(): String
    external fun getShareUrl(): String
    external fun getDevelopmentOlyBible(): String
    external fun getDPPaaword(): String
    external fun getDontationUrl(): String
    external fun getDontationDashboardUrl(): String
    external fun getZIPPasswordl(): String
    external fun getPasswordDB(): String
    external fun getBackGroundMusicPlay(): String
    external fun getTalktoSupport(): String
    external fun getFeedbackUrl(): String
    external fun getMailId(): String
    external fun getFAQUrl(): String
    external fun getDevloperUrl(): String
    external fun getWebsiteUrl(): String
    external fun getFAGQuestionUrl(): String
    external fun getMusicUrl(): String
    external fun getFontUrl(): String
    external fun getBiblePrivacyPolicy(): String
    external fun getBibleTermsCondition(): String
    external fun getBiblePrayerBookUrl(): String
    external fun getVelrovanWebsite(): String
    external fun getLiveUrl(): String
    external fun getGuranTermsCondition(): String
    external fun getGuranPrivacyPolicy(): String
    external fun getReadingPlanUrl(): String
    external fun getcommentrybibleUrl(): String
    external fun getSoicalLoginURL(): String
    external fun getsurvayUrl(): String
    external fun getquizApi(): String
    external fun getReadingPlanUrlplanDetailsbyPlanId(): String
    external fun getfeedbackLink(): String
    external fun getfreshergateApi(): String
    external fun getskyraanappsApi(): String
    /**
     * The native symbol must match this name exactly, without a get prefix.
     */
    external fun nearByChurchApi(): String
    external fun getChapterviceVideo(): String
}
