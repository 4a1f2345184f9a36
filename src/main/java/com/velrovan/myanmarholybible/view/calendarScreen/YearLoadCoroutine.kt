/*
 * Suspending load for the selected year: apiloader is set first, then roomhandler receives
 * festivalYear, the shared calendar and "1".
 */
package com.velrovan.myanmarholybible.view.calendarScreen

import androidx.compose.runtime.MutableState

import com.velrovan.myanmarholybible.MainActivity

 suspend fun yearLoadCoroutine(
    apiloader: MutableState<Boolean>,
    mainActivity: MainActivity,
    festivalYear: MutableState<Int>
) {
    //to load year data
    apiloader.value = true
    roomhandler(
        mainActivity,
        festivalYear,
        calendar,
        apiloader,
        "1"
    )
}
