/*
 * Moves the shared calendar back by a counter-driven number of months, then refreshes the shared
 * month label, year state, day count and first weekday, loading year data in a coroutine on
 * reaching December.
 */
package com.velrovan.myanmarholybible.view.calendarScreen

import androidx.compose.runtime.MutableState
import com.velrovan.myanmarholybible.MainActivity
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class CalendarPrevMonthAction(private val decrement:Ref.IntRef, private val festivalYear: MutableState<Int>, private val coroutineScope: CoroutineScope, private val apiloader:MutableState<Boolean>, private val mainActivity: MainActivity) : () -> Unit{
    override fun invoke() {
        // Steps back by the current counter value, then bumps the counter
        val step = decrement.element++
        calendar.add(Calendar.MONTH, -step)
        month = month_date.format(calendar.timeInMillis)
        festivalYear.value = calendar.get(Calendar.YEAR)
        // One less than the month length, e.g. 27 for a 28-day February; read before the day is
        // set to 1.
        days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH) - 1
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        // Read after setting day 1, giving the weekday the month starts on.
        daystartwith = calendar.get(Calendar.DAY_OF_WEEK)
        // A new timestamp changes this state on every call, so Compose readers redraw.
        refreshvariable.value = Calendar.getInstance().timeInMillis
        val calendarMonth = month_number.format(calendar.timeInMillis)
        // Moving back into December means a new year: reload its data
        if (calendarMonth.toInt() == 12){
            // launch returns at once, so the month view updates before the year load ends.
            coroutineScope.launch {
                CalendarPrevYearLoader(apiloader, mainActivity, festivalYear)()
            }
        }
    }
}
