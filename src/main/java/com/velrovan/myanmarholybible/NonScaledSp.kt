package com.velrovan.myanmarholybible

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * A text size of x sp that ignores the user's font scale, so labels keep their size in tight
 * layouts.
 */
@Composable
fun getNonScaledSp(x: Int): TextUnit = (x / LocalDensity.current.fontScale).sp

/**
 * The same size as getNonScaledSp(this); the JVM name keeps the two apart.
 */
val Int.nonScaledSp: TextUnit
    @Composable @JvmName("nonScaledSpOf") get() = getNonScaledSp(this)
