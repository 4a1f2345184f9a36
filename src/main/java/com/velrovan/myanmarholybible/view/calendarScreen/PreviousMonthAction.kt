/*
 * Click handler that moves the shared calendar back and rewrites the month name, year, day count
 * and first weekday. When the new month is December, it then loads December festivals in a
 * coroutine.
 */
package com.velrovan.myanmarholybible.view.calendarScreen

import androidx.compose.runtime.MutableState
import com.velrovan.myanmarholybible.MainActivity
import java.util.Calendar
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PreviousMonthAction(
    private val decrement: Ref.IntRef,
    private val festivalYear: MutableState<Int>,
    private val coroutineScope: CoroutineScope,
    private val apiloader: MutableState<Boolean>,
    private val mainActivity: MainActivity
) : () -> Unit {

    override fun invoke() {
        // Steps back by the counter's current value, and the counter then grows by one.
        calendar.add(Calendar.MONTH, -decrement.element)
        decrement.element += 1

        month = month_date.format(calendar.timeInMillis)
        festivalYear.value = calendar.get(Calendar.YEAR)
        days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH) - 1
        // Day 1 is set only after days is read, so daystartwith is the weekday of the first day.
        calendar.set(Calendar.DATE, 1)
        daystartwith = calendar.get(Calendar.DAY_OF_WEEK)
        refreshvariable.value = Calendar.getInstance().timeInMillis

        // The month is checked here rather than inside the loader, so no coroutine is launched
        // outside December.
        val checkCurrentMonth = month_number.format(calendar.timeInMillis).toInt()
        if (checkCurrentMonth == 12) {
            coroutineScope.launch {
                loadDecemberFestivals(apiloader, mainActivity, festivalYear)
            }
        }
    }
}
