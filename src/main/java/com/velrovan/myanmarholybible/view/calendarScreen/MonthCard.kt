/*
 * Draws one tappable month of the picker grid. Its colours come from comparing today (now) with
 * festivalYear and the cell's index, and from matching the cell's label against monthSupString.
 */
package com.velrovan.myanmarholybible.view.calendarScreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.velrovan.myanmarholybible.R
import com.velrovan.myanmarholybible.nonScaledSp
import com.velrovan.myanmarholybible.view.utils
import java.text.SimpleDateFormat

/**
 * One cell of the month grid, drawn like a year cell: pale for months already past, blue for the
 * shown month, light grey otherwise. Years compare as strings, as in the year grid.
 */
@Composable
fun monthCard(
    festivalYear: Int,
    currentYearFormat: SimpleDateFormat,
    now: Long,
    index: Int,
    monthNumber: SimpleDateFormat,
    onClick: () -> Unit,
    monthSupString: String
) {
    val currentYear = currentYearFormat.format(now)
    // Index 0 is January, hence index + 1. For example, in the same year with today in month 3,
    // index 1 gives 3 > 2, so February is past, while index 2 gives 3 > 3, which is false, so the
    // current month is never past. Four-digit years order correctly as strings.
    val past = currentYear > festivalYear.toString() ||
        currentYear == festivalYear.toString() && monthNumber.format(now).toInt() > index + 1
    // monthSupString has to be a three-letter entry of monthlist, such as "Mar", for the cell to
    // be selected.
    val selected = monthlist[index] == monthSupString
    // Past is checked before selected, so a shown month that is already over still draws pale.
    Card(
        modifier = Modifier
            .padding(7.dp)
            .clickable(onClick = onClick)
            .height(71.dp)
            .width(80.dp),
        backgroundColor = if (past) Color(android.graphics.Color.parseColor("#E6E4E4"))
        else if (selected) Color(android.graphics.Color.parseColor("#4075CB"))
        else Color.LightGray
    ) {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            Text(
                text = monthlist[index],
                color = if (past) Color.LightGray else if (selected) Color.White else Color.Black,
                fontSize = utils.default_fontSize.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.regular))
            )
        }
    }
}
