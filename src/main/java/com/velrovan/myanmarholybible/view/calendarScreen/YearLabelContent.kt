/*
 * Label for one year card, showing index + 2017 centred in a full-width box.
 */
package com.velrovan.myanmarholybible.view.calendarScreen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.velrovan.myanmarholybible.nonScaledSp
import com.velrovan.myanmarholybible.R
import com.velrovan.myanmarholybible.view.utils

class YearLabelContent(
    private val index: Int,
    private val festivalYear: MutableState<Int>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            // The text colour follows the same ordered tests as the card background. It is
            // LightGray when the formatted current time sorts after the year text. Otherwise the
            // selected year is White so it reads on the blue card, and the rest are Black; with
            // festivalYear at 2025, index 8 is White unless it is greyed.
            Text(
                text = (index + 2017).toString(),
                modifier = Modifier.align(alignment = Alignment.Center),
                color = if (current_year_format.format(System.currentTimeMillis())
                        .compareTo((index + 2017).toString()) > 0
                ) Color.LightGray else if (index + 2017 == festivalYear.value) Color.White else Color.Black,
                fontSize = utils.default_fontSize.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.regular))
            )
        }
    }
}
