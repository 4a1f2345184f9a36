/*
 * Declares the same three private composable lambdas used as button parts: a back arrow, a bold
 * white "Buy Now" label and a forward arrow.
 */
package com.velrovan.myanmarholybible.view.bibleProduct

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

import com.velrovan.myanmarholybible.getNonScaledSp
import com.velrovan.myanmarholybible.view.utils

/**
 * Because it is private, this name does not clash with same-named values in other files of the
 * package.
 */
private val backArrowIcon: @Composable () -> Unit = {
    Icon(Icons.AutoMirrored.Default.KeyboardArrowLeft, "", tint = Color.White)
}

/**
 * Can be passed wherever content of type RowScope.() -> Unit is expected; the label is white, bold
 * and sized through getNonScaledSp.
 */
private val buyNowLabel: @Composable RowScope.() -> Unit = {
    Text("Buy Now", color = Color.White, fontSize = getNonScaledSp(utils.size12to17) ,
        fontWeight = FontWeight.Bold
    )
}

/**
 * White right arrow that mirrors automatically under right-to-left layout direction.
 */
private val forwardArrowIcon: @Composable () -> Unit = {
    Icon(Icons.AutoMirrored.Default.KeyboardArrowRight, "", tint = Color.White)
}
