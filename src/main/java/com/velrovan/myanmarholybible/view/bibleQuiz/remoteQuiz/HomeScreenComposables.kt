/*
 * Keeps a single exit-label lambda for reuse as the body of a Row-scoped slot such as a button.
 */
package com.velrovan.myanmarholybible.view.bibleQuiz.remoteQuiz

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.velrovan.myanmarholybible.R
import com.velrovan.myanmarholybible.getNonScaledSp
import com.velrovan.myanmarholybible.view.utils

/**
 * Because this is an object, it is created once and every caller shares its lambda.
 */
object HomeScreenComposables {
  /**
   * White literal label at size 18, so it does not follow the device locale.
   */
  internal val exitLabel: @Composable RowScope.() -> Unit = {
    Text(text = "Exit", color = Color.White, fontSize = getNonScaledSp(utils.text_size_18), fontFamily =
        FontFamily(Font(R.font.regular)))
  }
}
