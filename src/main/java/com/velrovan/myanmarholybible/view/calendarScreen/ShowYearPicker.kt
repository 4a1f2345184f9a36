/*
 * Requests the year picker by setting popup2 to "YearOn" and popup to true.
 */
package com.velrovan.myanmarholybible.view.calendarScreen

object ShowYearPicker : () -> Unit {
    override fun invoke() {
        popup2.value = "YearOn"
        popup.value = true
    }
}
