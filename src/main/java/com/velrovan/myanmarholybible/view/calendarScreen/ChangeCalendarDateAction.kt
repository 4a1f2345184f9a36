/*
 * Applies a month name and year offset chosen in a picker to the shared calendar state, then
 * reloads data in the background. It sets the calendar's month and year, recomputes the day count,
 * the month label, the festival year and the weekday of the 1st, then launches
 * ChangeCalendarDateLoader.
 */
package com.velrovan.myanmarholybible.view.calendarScreen

import androidx.compose.runtime.MutableState
import com.velrovan.myanmarholybible.MainActivity
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.DAY_OF_WEEK
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChangeCalendarDateAction(
    val festivalYearState: MutableState<Int>,
    val coroutineScope: CoroutineScope,
    val selectedMonth: MutableState<String>,
    val selectedYear: MutableState<Int>,
    val apiloader: MutableState<Boolean>,
    val mainActivity: MainActivity,
    val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // The position in monthlist becomes the Calendar month, so the list must follow Calendar's
        // zero-based month order.
        val monthNumber = monthlist.indexOf(selectedMonth.value)
        loaderLazyColumn = true
        filterEnable = true
        calendar.set(MONTH, monthNumber)
        // the selected year is stored as an offset from 2017
        calendar.set(
            YEAR,
            selectedYear.value + 2017
        )
        // Holds one less than the month's length, for example 30 for a 31-day month.
        days = calendar.getActualMaximum(DAY_OF_MONTH) - 1
        month = month_date.format(calendar.timeInMillis)
        festivalYearState.value = calendar.get(YEAR)
        // The day is moved to the 1st only after the length and label are read, so daystartwith
        // gets the weekday of the 1st (Calendar counts Sunday as 1).
        calendar.set(DAY_OF_MONTH, 1)
        daystartwith = calendar.get(DAY_OF_WEEK)
        // The loader receives the launched coroutine's own scope, not the outer one.
        coroutineScope.launch {
            ChangeCalendarDateLoader(
                apiloader,
                mainActivity,
                festivalYearState,
                onDismiss = onDismiss
            ).invoke(coroutineScope = this)
        }
    }
}
