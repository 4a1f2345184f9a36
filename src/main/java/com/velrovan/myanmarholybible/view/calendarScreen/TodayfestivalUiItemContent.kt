/*
 * Composable content for one festival row, reading the entry at index on each composition and
 * choosing a renderer by its type.
 */
package com.velrovan.myanmarholybible.view.calendarScreen

import androidx.compose.runtime.Composable
import com.velrovan.myanmarholybible.Entity.roomEntity.newFestivalStorageClass

class TodayfestivalUiItemContent(
    private val todayFestivalDetails: List<newFestivalStorageClass>,
    private val index: Int,
    private val istab: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Type "2" shows only the title; any other type also shows the short description and the
        // background image.
        if (todayFestivalDetails[index].festivel_type == "2")
            CommonFestivalUI(todayFestivalDetails[index].festivel_title, istab)
        else
            FestivalUI(todayFestivalDetails[index].festivel_title, todayFestivalDetails[index].festivel_short_description, todayFestivalDetails[index].background_image, istab)
    }
}
