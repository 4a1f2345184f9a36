/*
 * Holds a single row-scoped retry label with fixed English text, sized through getNonScaledSp from
 * utils.text_size_18 and drawn in the regular font resource, for use as the content of a
 * row-scoped slot.
 */
package com.velrovan.myanmarholybible.view.bibleQuiz.remoteQuiz

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.velrovan.myanmarholybible.R
import com.velrovan.myanmarholybible.getNonScaledSp
import com.velrovan.myanmarholybible.view.utils

object LevelScreenComposables {
  internal val tryAgainLabel: @Composable RowScope.() -> Unit = {
    Text(text = "Try Again", fontSize = getNonScaledSp(utils.text_size_18), fontFamily =
        FontFamily(Font(R.font.regular)))
  }
}
