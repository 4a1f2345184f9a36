/*
 * Moves the shared calendar forward by a counter-driven number of months, then refreshes the
 * shared month label, day count, first weekday and year state, loading year data in a coroutine on
 * reaching January.
 */
package com.velrovan.myanmarholybible.view.calendarScreen

import androidx.compose.runtime.MutableState
import com.velrovan.myanmarholybible.MainActivity
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class CalendarNextMonthAction(private val increment: Ref.IntRef, private val festivalYear: MutableState<Int>, private val coroutineScope: CoroutineScope, private val apiloader:MutableState<Boolean>, private val mainActivity: MainActivity) : () -> Unit{
    override fun invoke() {
        // Steps forward by the current counter value, then bumps the counter
        val step = increment.element++
        calendar.add(Calendar.MONTH, step)
        // Read before the day is reset; one less than the month length, e.g. 30 for a 31-day
        // month.
        days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH) - 1
        month = month_date.format(calendar.timeInMillis)
        festivalYear.value = calendar.get(Calendar.YEAR)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        // Read after setting day 1, so this is the weekday the month opens on.
        daystartwith = calendar.get(Calendar.DAY_OF_WEEK)
        // A fresh timestamp changes this state on each call, so Compose readers redraw.
        refreshvariable.value = Calendar.getInstance().timeInMillis
        val calendarMonth = month_number.format(calendar.timeInMillis)
        // Moving forward into January means a new year: reload its data
        if (calendarMonth.toInt() == 1){
            coroutineScope.launch {
                CalendarNextYearLoader(apiloader, mainActivity, festivalYear)()
            }
        }
    }
}
