/*
 * Row slot content that renders the same white "read more" text as FestivalReadMoreAltLabel, with
 * 10 dp of horizontal padding.
 */
package com.velrovan.myanmarholybible.view.calendarScreen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.myanmarholybible.MainActivity
import com.velrovan.myanmarholybible.R

class FestivalReadMoreLabel(val mainActivity: MainActivity) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(rowScope: RowScope) {
        Text(
            text = mainActivity.resources.getString(R.string.readmore),
            modifier = Modifier.padding(start = 10.dp, end = 10.dp),
            color = Color.White
        )
    }
}
