package com.velrovan.myanmarholybible.view

/**
 * MutipleBanner rotates through the stored list of banner ids; SingleBanner shows the one id.
 */
enum class BannerAdStaus {
    MutipleBanner, SingleBanner
}
