/*
 * Draws the left arrow for the month header. It is grey while popup is true, or when festivalYear
 * is 2017 and monthSupString is "Jan", and in the theme colour otherwise. It handles no clicks
 * itself.
 */
package com.velrovan.myanmarholybible.view.calendarScreen

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

class PreviousMonthIcon(
    private val festivalYear: MutableState<Int>,
    private val monthSupString: String,
    private val theme: Color
) {

    @Composable
    operator fun invoke() {
        Icon(
            imageVector = Icons.Rounded.KeyboardArrowLeft,
            contentDescription = null,
            tint = if (popup.value || (festivalYear.value == 2017 && monthSupString == "Jan")) Color.LightGray else theme
        )
    }
}
