/*
 * Shows the shared popup in year mode: sets popup2, then popup.
 */
package com.velrovan.myanmarholybible.view.calendarScreen

object CalendarYearPopupOpener : () -> Unit {
    override fun invoke() {
        popup2.value = "YearOn"
        popup.value = true
    }
}
