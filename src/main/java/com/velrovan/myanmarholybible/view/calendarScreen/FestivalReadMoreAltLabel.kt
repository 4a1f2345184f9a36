/*
 * Row slot content that shows the localized "read more" string in white, with 10 dp of padding on
 * both horizontal sides.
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

class FestivalReadMoreAltLabel(val mainActivity: MainActivity) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(rowScope: RowScope) {
        // The text is read from the activity's resources, so it follows the string resources
        // chosen for the current locale.
        Text(
            mainActivity.resources.getString(R.string.readmore),
            modifier = Modifier.padding(start = 10.dp, end = 10.dp),
            color = Color.White
        )
    }
}
