/*
 * Fills a lazy grid with one card per entry in monthlist. Clicking a card moves the shared
 * calendar to that month, recomputes the day count, label, festival year and first weekday, then
 * toggles the month popup.
 */
package com.velrovan.myanmarholybible.view.calendarScreen

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import java.text.SimpleDateFormat
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.DAY_OF_WEEK
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR

class MonthCardGridContent(
    val festivalYear: Int,
    val currentYearFormat: SimpleDateFormat,
    val now: Long,
    val monthNumber: SimpleDateFormat,
    val festivalYearState: MutableState<Int>,
    val monthSupString: String) : (LazyGridScope) -> Unit {
    override fun invoke(gridScope: LazyGridScope) {
        // The item index is used directly as the Calendar month, so index 0 is January.
        gridScope.items(monthlist.size) {
            monthCard(festivalYear, currentYearFormat, now, it, monthNumber, {
                loaderLazyColumn = true
                filterEnable = true
                // Only the month changes, and the year stays at whatever the shared calendar
                // already holds.
                calendar.set(MONTH, it)
                days = calendar.getActualMaximum(DAY_OF_MONTH) - 1
                month = month_date.format(calendar.timeInMillis)
                festivalYearState.value = calendar.get(YEAR)
                calendar.set(DAY_OF_MONTH, 1)
                daystartwith = calendar.get(DAY_OF_WEEK)

                // Acts as a toggle: the first click opens the popup, and a click while it reads
                // "MonthOn" closes it.
                if (popup2.value != "MonthOn") {
                    popup2.value = "MonthOn"
                    popup.value = true
                } else {
                    popup2.value = "MonthOff"
                    popup.value = false
                }
            }, monthSupString)
        }
    }
}
