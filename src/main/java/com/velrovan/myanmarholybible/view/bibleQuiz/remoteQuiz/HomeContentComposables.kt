/*
 * Supplies two reusable composable lambdas for the home content: a white back-arrow icon and a
 * row-scoped retry label with fixed English text.
 */
package com.velrovan.myanmarholybible.view.bibleQuiz.remoteQuiz

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.velrovan.myanmarholybible.R
import com.velrovan.myanmarholybible.getNonScaledSp
import com.velrovan.myanmarholybible.view.utils

object HomeContentComposables {
  /**
   * AutoMirrored flips the arrow in right-to-left layouts, and the null content description means
   * screen readers get no label from the icon itself.
   */
  internal val backArrowIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = null, tint =
        Color.White)
  }

  internal val tryAgainLabel: @Composable RowScope.() -> Unit = {
    Text(text = "Try Again", fontSize = getNonScaledSp(utils.text_size_18),
      fontFamily = FontFamily(Font(R.font.regular)))
  }
}
