/*
 * Closes the month popup by writing the same "MonthOff" and false pair as the grid's toggle, so
 * the next card click opens it again.
 */
package com.velrovan.myanmarholybible.view.calendarScreen

object MonthPopupDismiss : () -> Unit {

    override fun invoke() {
        popup2.value = "MonthOff"
        popup.value = false
    }
}
