/*
 * Builds one card of the year picker grid. The card's click runs YearClickLambda for its index,
 * and YearLabelContent draws its label. Both share the same festivalYear state, coroutine scope
 * and loader flag.
 */
package com.velrovan.myanmarholybible.view.calendarScreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velrovan.myanmarholybible.MainActivity

import kotlinx.coroutines.CoroutineScope

class YearGridItemContent(
    private val festivalYear: MutableState<Int>,
    private val coroutineScope: CoroutineScope,
    private val apiloader: MutableState<Boolean>,
    private val mainActivity: MainActivity
) {
    @Composable
    fun LazyGridItemScope.Content(index: Int) {
        // The colour tests run in order. If the formatted current time sorts after the card's year
        // as text, the card is greyed (#E6E4E4), even when that year is selected. Otherwise the
        // selected year is blue (#4075CB) and the rest are LightGray. With formatted text "2024",
        // index 5 ("2022") is greyed.
        Card(
            modifier = Modifier
                .padding(7.dp)
                .clickable(
                    onClick = YearClickLambda(
                        index = index,
                        festivalYear = festivalYear,
                        coroutineScope = coroutineScope,
                        apiloader = apiloader,
                        mainActivity = mainActivity
                    )
                )
                .height(71.dp)
                .width(80.dp),
            backgroundColor = if (current_year_format.format(System.currentTimeMillis())
                    .compareTo((index + 2017).toString()) > 0
            )
                Color(android.graphics.Color.parseColor("#E6E4E4"))
            else if (index + 2017 == festivalYear.value)
                Color(android.graphics.Color.parseColor("#4075CB"))
            else
                Color.LightGray,
            content = { YearLabelContent(index, festivalYear = festivalYear)() }
        )
    }
}
