/*
 * Click handler for a year cell: it moves the package-level calendar to the chosen year, refreshes
 * the month values derived from it, toggles the popup flags, then launches that year's data load.
 */
package com.velrovan.myanmarholybible.view.calendarScreen

import androidx.compose.runtime.MutableState

import com.velrovan.myanmarholybible.MainActivity

import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class YearClickLambda(
    private val index: Int,
    private val festivalYear: MutableState<Int>,
    private val coroutineScope: CoroutineScope,
    private val apiloader: MutableState<Boolean>,
    private val mainActivity: MainActivity
) : () -> Unit {
    override fun invoke() {
        loaderLazyColumn = true
        filterEnable = true
        // Index 0 is 2017, so index 7 selects 2024; the calendar keeps its current month.
        calendar.set(Calendar.YEAR, index + 2017) // Set the desired year
        days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH) - 1
        month = month_date.format(calendar.timeInMillis)
        festivalYear.value = calendar.get(Calendar.YEAR)
        // This must come after days is read; once the calendar is on the 1st, DAY_OF_WEEK gives 1
        // for Sunday through 7 for Saturday.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        daystartwith = calendar.get(Calendar.DAY_OF_WEEK)
        if (popup2.value != "YearOn") {
            popup2.value = "YearOn"
            popup.value = true
        } else {
            popup2.value = "YearOff"
            popup.value = false
        }
        // The load starts after festivalYear is updated, so it reads the new year.
        coroutineScope.launch {
            yearLoadCoroutine(
                apiloader = apiloader, mainActivity = mainActivity,
                festivalYear = festivalYear
            )
        }
    }
}
