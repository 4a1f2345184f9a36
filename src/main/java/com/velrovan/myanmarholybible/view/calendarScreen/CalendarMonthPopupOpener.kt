/*
 * Shows the shared popup in month mode: sets popup2, then popup.
 */
package com.velrovan.myanmarholybible.view.calendarScreen

object CalendarMonthPopupOpener : () -> Unit{
    override fun invoke() {
        popup2.value = "MonthOn"
        popup.value = true
    }
}
