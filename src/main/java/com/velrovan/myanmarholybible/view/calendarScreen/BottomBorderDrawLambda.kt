/*
 * Draws a bottom border with rounded lower corners and no top edge, as a (DrawScope) -> Unit
 * object usable with Modifier.drawBehind. Five strokes run in order (left edge, lower-left arc,
 * bottom edge, lower-right arc, right edge), and each meets the next one radius away from a
 * corner.
 */
package com.velrovan.myanmarholybible.view.calendarScreen

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class BottomBorderDrawLambda(
    private val color: Color,
    private val cornerRadiusPx: Float,
    private val strokeWidthPx: Float
) : (DrawScope) -> Unit {
    override fun invoke(
        drawBehind: DrawScope
    ) {
        val width = drawBehind.size.width
        val height = drawBehind.size.height

        // Draw the left part of the border
        drawBehind.drawLine(
            color = color,
            start = Offset(0f, 0f),
            end = Offset(0f, height - cornerRadiusPx),
            strokeWidth = strokeWidthPx
        )
        // Angles run clockwise from three o'clock, so 90 to 180 sweeps from (r, height) to (0,
        // height - r) around the centre (r, height - r). With height 40 and r 8 the arc joins (8,
        // 40) to (0, 32), where the left line ends.
        drawBehind.drawArc(
            color = color,
            startAngle = 90f,
            sweepAngle = 90f,
            useCenter = false,
            topLeft = Offset(0f, height - cornerRadiusPx * 2),
            size = Size(cornerRadiusPx * 2, cornerRadiusPx * 2),
            style = Stroke(width = strokeWidthPx)
        )
        drawBehind.drawLine(
            color = color,
            start = Offset(cornerRadiusPx, height),
            end = Offset(width - cornerRadiusPx, height),
            strokeWidth = strokeWidthPx
        )
        // The sweep from 0 to 90 runs from (width, height - r) down to (width - r, height),
        // joining the right line to the bottom line.
        drawBehind.drawArc(
            color = color,
            startAngle = 0f,
            sweepAngle = 90f,
            useCenter = false,
            topLeft = Offset(width - cornerRadiusPx * 2, height - cornerRadiusPx * 2),
            size = Size(cornerRadiusPx * 2, cornerRadiusPx * 2),
            style = Stroke(width = strokeWidthPx)
        )
        drawBehind.drawLine(
            color = color,
            start = Offset(width, 0f),
            end = Offset(width, height - cornerRadiusPx),
            strokeWidth = strokeWidthPx
        )
    }
}
