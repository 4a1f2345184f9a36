/*
 * Keeps the white localized yes label for a confirm button, sized through getNonScaledSp so font
 * scaling leaves it unchanged.
 */
package com.velrovan.myanmarholybible.view.bibleQuiz.remoteQuiz

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.velrovan.myanmarholybible.R
import com.velrovan.myanmarholybible.getNonScaledSp
import com.velrovan.myanmarholybible.view.utils

/**
 * A single object instance holds the lambda, so repeated compositions reuse it instead of making a
 * new one.
 */
object TestScreenExtraComposables {
  /**
   * Localized white confirm label at size 18, resolved for the current locale during composition.
   */
  internal val yesLabel: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.yes), color = Color.White, fontSize =
        getNonScaledSp(utils.text_size_18), fontFamily = FontFamily(Font(R.font.regular)))
  }
}
