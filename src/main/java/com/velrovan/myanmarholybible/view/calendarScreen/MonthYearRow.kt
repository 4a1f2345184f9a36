/*
 * Draws the calendar header, with the current month name and the festival year spaced evenly in
 * one row, each on a shaded chip. The month text comes from the shared month variable, which
 * NextMonthAction and PreviousMonthAction rewrite. Tapping either text calls ShowMonthPicker or
 * ShowYearPicker, and these only set the shared popup flags.
 */
package com.velrovan.myanmarholybible.view.calendarScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.myanmarholybible.R
import com.velrovan.myanmarholybible.getNonScaledSp
import com.velrovan.myanmarholybible.view.utils

class MonthYearRow(
    private val festivalYear: MutableState<Int>
) {

    @Composable
    operator fun invoke() {
        Row(modifier = Modifier.fillMaxSize(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
            // Padding comes before background and clickable, so both the shaded area and the tap
            // area sit inside the 3dp margin.
            Text(text = month, modifier = Modifier
                .padding(3.dp)
                .background(Color(android.graphics.Color.parseColor("#F3F3F3")))
                .clickable(onClick = ShowMonthPicker), fontSize = getNonScaledSp(
                utils.default_fontSize
            ), fontWeight = FontWeight.Bold, fontFamily = FontFamily(Font(R.font.regular)), textAlign = TextAlign.Center)
            // Reading festivalYear.value here makes this text recompose whenever an action writes
            // a new year.
            Text(
                text = festivalYear.value.toString(), modifier = Modifier
                    .padding(3.dp)
                    .background(Color(android.graphics.Color.parseColor("#F3F3F3")))
                    .clickable(onClick = ShowYearPicker), fontSize = getNonScaledSp(
                    utils.default_fontSize
                ), fontWeight = FontWeight.Bold, fontFamily = FontFamily(Font(R.font.regular)),
                textAlign = TextAlign.Center)
        }
    }
}
