/*
 * Click handler that passes the festival at the captured index to onClick; the list is indexed
 * only when the handler runs.
 */
package com.velrovan.myanmarholybible.view.calendarScreen

import com.velrovan.myanmarholybible.Entity.roomEntity.newFestivalStorageClass

class TodayfestivalUiClickLambda(
    private val onClick: (newFestivalStorageClass) -> Unit,
    private val todayFestivalDetails: List<newFestivalStorageClass>,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        onClick(todayFestivalDetails[index])
    }
}
