package com.velrovan.myanmarholybible

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.test.SemanticsNodeInteraction

/** A software draw of the activity's window; tests that read it run under GraphicsMode NATIVE. */
fun Activity.screenshot(): Bitmap {
    val view = window.decorView
    return Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
}

fun SemanticsNodeInteraction.bounds(): Rect = fetchSemanticsNode().boundsInWindow

/** The most frequent colour inside bounds, leaving out the background colour. */
fun Bitmap.mainColor(bounds: Rect, background: Int): Int =
    (bounds.left.toInt() until bounds.right.toInt()).flatMap { x ->
        (bounds.top.toInt() until bounds.bottom.toInt()).map { y -> getPixel(x, y) }
    }.filter { it != background }.groupingBy { it }.eachCount().maxBy { it.value }.key
