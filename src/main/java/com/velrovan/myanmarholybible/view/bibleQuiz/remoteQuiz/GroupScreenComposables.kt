/*
 * Holds ready-made composable lambdas for the group screen: two button labels with a row receiver
 * and one list-item spacer. Each is built once, when the object is first used, and is then reused
 * by every caller.
 */
package com.velrovan.myanmarholybible.view.bibleQuiz.remoteQuiz

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.velrovan.myanmarholybible.R
import com.velrovan.myanmarholybible.getNonScaledSp
import com.velrovan.myanmarholybible.view.utils

object GroupScreenComposables {
  /**
   * The text is fixed English, whereas okLabel below looks up its text in the string resources on
   * each composition.
   */
  internal val tryAgainLabel: @Composable RowScope.() -> Unit = {
    Text(text = "Try Again", fontSize = getNonScaledSp(utils.text_size_18),
      fontFamily = FontFamily(Font(R.font.regular)))
  }

  internal val okLabel: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.ok), color = Color.White, fontWeight = FontWeight.Bold,
      fontFamily = FontFamily(Font(R.font.regular)))
  }

  /**
   * Only a 2.5.dp height is set, which gives a thin gap between lazy list items.
   */
  internal val itemSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(2.5.dp))
  }
}
