/*
 * Enum with two values, marking background music as playing or paused.
 */
package com.velrovan.myanmarholybible.view.backgroundMusic

enum class BackgroundMusicState {
    Play, Pause
}
