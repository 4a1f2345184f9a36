/*
 * Places one measured child so it sits centred in a square of side newDiameter, then shifts it by
 * half of size on both axes.
 */
package com.velrovan.myanmarholybible.view.calendarScreen

import androidx.compose.ui.layout.Placeable

class CircleLayoutPlacement(
    val placeable: Placeable,
    val newDiameter: Int,
    val currentWidth: Int,
    val size: Int,
    val currentHeight: Int
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        // centre the content inside the enlarged circle
        with(placementScope) {
            // For example, newDiameter 100, width 60 and size 20 give x = 10 + 20 = 30.
            placeable.placeRelative(
                x = size / 2 + (newDiameter - currentWidth) / 2,
                y = (newDiameter - currentHeight) / 2 + size / 2
            )
        }
    }
}
