/*
 * Draws the back arrow of the calendar header, greyed or tinted from shared popup state, the shown
 * year, month text and dark mode.
 */
package com.velrovan.myanmarholybible.view.calendarScreen

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun CalendarPrevArrowIcon(
    festivalYear: MutableState<Int>,
    monthSupString: String,
    isDark: Boolean,
    theme: Color
)= Icon(
    imageVector = Icons.AutoMirrored.Rounded.KeyboardArrowLeft,
    contentDescription = null,
    modifier = Modifier.size(45.dp),
    tint = if (popup.value || festivalYear.value == 2017 && monthSupString == "Jan") {
        Color.LightGray
    } else if (isDark) Color.White else theme
)
