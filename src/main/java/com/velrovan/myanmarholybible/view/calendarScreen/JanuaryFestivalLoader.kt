/*
 * Raises apiloader and loads festival data through roomhandler, but only when the shared calendar
 * is in January.
 */
package com.velrovan.myanmarholybible.view.calendarScreen

import androidx.compose.runtime.MutableState
import com.velrovan.myanmarholybible.MainActivity

suspend fun loadJanuaryFestivals(apiloader: MutableState<Boolean>, mainActivity: MainActivity, festivalYear: MutableState<Int>) {
    // month_number must format to plain digits, or toInt throws.
    val checkCurrentMonth = month_number.format(calendar.timeInMillis).toInt()
    if (checkCurrentMonth == 1) {
        apiloader.value = true
        roomhandler(mainActivity, festivalYear, calendar, apiloader, "1")
    }
}
