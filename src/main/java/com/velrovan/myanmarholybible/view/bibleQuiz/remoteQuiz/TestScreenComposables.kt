/*
 * Holds two button labels for leaving a test: a black literal "Back to home" and a white localized
 * back-to-levels label. Both are size 18 in the regular font.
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
 * The lambdas live in an object, so each is built once and the same instance goes to every slot.
 */
object TestScreenComposables {
  /**
   * Black literal label, so it does not follow the device locale.
   */
  internal val backToHomeLabel: @Composable RowScope.() -> Unit = {
    Text(text = "Back to home", color = Color.Black, fontSize = getNonScaledSp(utils.text_size_18),
      fontFamily = FontFamily(Font(R.font.regular)))
  }

  /**
   * Localized white label at size 18.
   */
  internal val backToLevelsLabel: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.back_levels), color = Color.White, fontSize =
        getNonScaledSp(utils.text_size_18), fontFamily = FontFamily(Font(R.font.regular)))
  }
}
