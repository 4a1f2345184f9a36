package com.velrovan.myanmarholybible.view.calendarScreen

import androidx.compose.runtime.MutableState
import com.velrovan.myanmarholybible.MainActivity

/**
 * Mirrors loadJanuaryFestivals for December: the month is read from the shared calendar when the
 * coroutine runs.
 */
suspend fun loadDecemberFestivals(apiloader: MutableState<Boolean>, mainActivity: MainActivity, festivalYear: MutableState<Int>) {
    val checkCurrentMonth = month_number.format(calendar.timeInMillis).toInt()
    if (checkCurrentMonth == 12) {
        apiloader.value = true
        roomhandler(mainActivity, festivalYear, calendar, apiloader, "1")
    }
}
