package com.velrovan.myanmarholybible.view

/**
 * Banner slots and the size name FacebookAds.FacebookBanner takes for each.
 */
enum class FaceBookBannerSize(val bannerSize: String) {
    BOTTOMBANNER("BANNER")
}
