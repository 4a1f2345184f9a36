/*
 * Draws the forward arrow of the calendar header, greying it or tinting it from shared popup
 * state, the shown year, month text and dark mode.
 */
package com.velrovan.myanmarholybible.view.calendarScreen

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun CalendarNextArrowIcon(
    festivalYear: MutableState<Int>,
    monthSupString: String,
    isDark: Boolean,
    theme: Color
)=Icon(
    imageVector = Icons.Rounded.KeyboardArrowRight,
    contentDescription = null,
    modifier = Modifier.size(45.dp),
    tint = if (popup.value || festivalYear.value == 2028 && monthSupString == "Dec") Color.LightGray else if (isDark) Color.White else theme
)
