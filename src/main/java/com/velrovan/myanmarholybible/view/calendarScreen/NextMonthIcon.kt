/*
 * Draws the right arrow for the month header. It is grey while popup is true, or when festivalYear
 * is 2028 and monthSupString is "Dec", and in the theme colour otherwise. It handles no clicks
 * itself.
 */
package com.velrovan.myanmarholybible.view.calendarScreen

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

class NextMonthIcon(
    private val festivalYear: MutableState<Int>,
    private val monthSupString: String,
    private val theme: Color
) {

    @Composable
    operator fun invoke() {
        Icon(
            imageVector = Icons.Rounded.KeyboardArrowRight,
            contentDescription = null,
            tint = if (popup.value || (festivalYear.value == 2028 && monthSupString == "Dec")) Color.LightGray else theme
        )
    }
}
