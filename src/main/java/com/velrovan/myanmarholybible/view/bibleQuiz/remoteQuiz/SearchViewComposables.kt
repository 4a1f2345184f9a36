/*
 * Supplies a row-scoped retry label and a 15.dp lazy-item spacer for the search view.
 */
package com.velrovan.myanmarholybible.view.bibleQuiz.remoteQuiz

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.velrovan.myanmarholybible.getNonScaledSp
import com.velrovan.myanmarholybible.view.utils

object SearchViewComposables {
  /**
   * Unlike the other tryAgainLabel copies, no fontFamily is passed here, so the Text uses the
   * default font family from the surrounding text style.
   */
  internal val tryAgainLabel: @Composable RowScope.() -> Unit = {
    Text(text = "Try Again", fontSize = getNonScaledSp(utils.text_size_18))
  }

  internal val itemSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(15.dp))
  }
}
