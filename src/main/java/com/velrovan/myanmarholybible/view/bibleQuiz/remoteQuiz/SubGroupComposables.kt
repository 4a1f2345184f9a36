/*
 * Offers a no-op composable for empty slots and a white OK label whose text comes from the string
 * resources.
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

object SubGroupComposables {
  internal val emptyContent: @Composable () -> Unit = {
    /*no-op*/
  }

  /**
   * Unlike GroupScreenComposables.okLabel, no bold weight is set, so this label keeps the default
   * weight from the text style.
   */
  internal val okLabel: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.ok), color = Color.White, fontFamily = FontFamily(Font(R.font.regular)))
  }
}
