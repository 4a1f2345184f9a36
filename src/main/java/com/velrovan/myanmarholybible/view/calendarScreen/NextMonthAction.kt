/*
 * Click handler that advances the shared calendar, rewrites the derived month fields and then asks
 * for January festivals in a coroutine. All shared fields are written before refreshvariable
 * changes.
 */
package com.velrovan.myanmarholybible.view.calendarScreen

import androidx.compose.runtime.MutableState
import com.velrovan.myanmarholybible.MainActivity
import java.util.Calendar
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NextMonthAction(
    private val increment: Ref.IntRef,
    private val festivalYear: MutableState<Int>,
    private val coroutineScope: CoroutineScope,
    private val apiloader: MutableState<Boolean>,
    private val mainActivity: MainActivity
) : () -> Unit {

    override fun invoke() {
        // Steps forward by the counter's current value, and the counter then grows by one for the
        // next call.
        calendar.add(Calendar.MONTH, increment.element)
        increment.element += 1

        // This is the month length minus one, so a 31-day month gives 30.
        days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH) - 1
        month = month_date.format(calendar.timeInMillis)
        festivalYear.value = calendar.get(Calendar.YEAR)
        // Resetting to day 1 makes daystartwith the weekday of the month's first day.
        calendar.set(Calendar.DATE, 1)
        daystartwith = calendar.get(Calendar.DAY_OF_WEEK)
        refreshvariable.value = Calendar.getInstance().timeInMillis

        coroutineScope.launch {
            loadJanuaryFestivals(apiloader, mainActivity, festivalYear)
        }
    }
}
