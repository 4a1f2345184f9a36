/*
 * Raises the shared loading flag, then suspends in roomhandler, handing it the year state, the
 * shared calendar and that flag.
 */
package com.velrovan.myanmarholybible.view.calendarScreen

import androidx.compose.runtime.MutableState
import com.velrovan.myanmarholybible.MainActivity

class CalendarPrevYearLoader(private val apiloader:MutableState<Boolean>, private val mainActivity: MainActivity, private val festivalYear: MutableState<Int>) {
    suspend operator fun invoke(){
        apiloader.value = true
        roomhandler(mainActivity, festivalYear,calendar, apiloader,"1")
    }
}
