package com.velrovan.myanmarholybible.navigation

import android.os.SystemClock
import androidx.lifecycle.ViewModel

/**
 * The running activity's interstitial timer; MainActivity makes it.
 */
var timerViewModel: TimerViewModel? = null

/**
 * Counts the seconds since the last interstitial: pauseTimer stops the count while an ad shows,
 * resetTime sets it to 0 and counts again.
 */
class TimerViewModel : ViewModel() {
    private var countedMillis = 0L
    private var countingSince: Long? = SystemClock.elapsedRealtime()

    val seconds: Long
        get() = (countedMillis + (countingSince?.let { SystemClock.elapsedRealtime() - it } ?: 0L)) / 1000

    fun pauseTimer() {
        countingSince?.let { countedMillis += SystemClock.elapsedRealtime() - it }
        countingSince = null
    }

    fun resetTime() {
        countedMillis = 0L
        countingSince = SystemClock.elapsedRealtime()
    }
}
