/*
 * Requests the month picker by setting popup2 to "MonthOn" and popup to true.
 */
package com.velrovan.myanmarholybible.view.calendarScreen

object ShowMonthPicker : () -> Unit {
    override fun invoke() {
        popup2.value = "MonthOn"
        popup.value = true
    }
}
