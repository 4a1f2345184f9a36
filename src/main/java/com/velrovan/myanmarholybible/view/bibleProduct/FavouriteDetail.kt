/*
 * Defines three private composable lambdas for white-tinted controls: a back arrow, a bold "Buy
 * Now" label and a forward arrow.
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
 * Stored as a lambda value rather than a function, so it can be handed straight to any slot
 * parameter that takes a composable block.
 */
private val backArrowIcon: @Composable () -> Unit = {
    Icon(Icons.AutoMirrored.Default.KeyboardArrowLeft, "", tint = Color.White)
}

/**
 * The RowScope receiver means it can only run inside a row scope, such as a Material Button's
 * content slot; its text size comes from getNonScaledSp applied to utils.size12to17.
 */
private val buyNowLabel: @Composable RowScope.() -> Unit = {
    Text("Buy Now", color = Color.White, fontSize = getNonScaledSp(utils.size12to17) ,
        fontWeight = FontWeight.Bold
    )
}

/**
 * AutoMirrored icons flip direction in right-to-left layouts, so this arrow points the other way
 * there.
 */
private val forwardArrowIcon: @Composable () -> Unit = {
    Icon(Icons.AutoMirrored.Default.KeyboardArrowRight, "", tint = Color.White)
}
