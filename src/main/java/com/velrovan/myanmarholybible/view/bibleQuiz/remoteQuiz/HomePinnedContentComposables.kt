/*
 * Keeps the slot lambdas for the pinned home content: a search-field placeholder read from the
 * string resources, two lazy-item spacers, and a pair of row-scoped Cancel and Yes labels sized by
 * utils.text_size_16. The RowScope and LazyItemScope receivers limit where each lambda can be
 * passed: the labels fit row-scoped content slots such as button bodies, and the spacers fit lazy
 * list items.
 */
package com.velrovan.myanmarholybible.view.bibleQuiz.remoteQuiz

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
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

object HomePinnedContentComposables {
  internal val searchPlaceholder: @Composable () -> Unit = {
    Text(text = stringResource(R.string.homescreen_textfield_placeholder), fontSize =
        getNonScaledSp(utils.text_size_14), fontFamily = FontFamily(Font(R.font.regular)))
  }

  /**
   * Padding of 30.dp on every side of an empty Spacer makes it 30 + 30 = 60.dp both tall and wide,
   * rather than the height-only gap used in the other files.
   */
  internal val itemSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.padding(30.dp))
  }

  /**
   * Same 60.dp square gap as itemSpacer, held as a separate instance.
   */
  internal val itemSpacerSecondary: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.padding(30.dp))
  }

  /**
   * Cancel and Yes share size, weight and font and differ only in their text and color, Color.Gray
   * against Color.White.
   */
  internal val cancelLabel: @Composable RowScope.() -> Unit = {
    Text(text = "Cancel", color = Color.Gray, fontSize = getNonScaledSp(utils.text_size_16), fontWeight =
        FontWeight.Bold, fontFamily = FontFamily(Font(R.font.regular)))
  }

  internal val yesLabel: @Composable RowScope.() -> Unit = {
    Text(text = "Yes", color = Color.White, fontSize = getNonScaledSp(utils.text_size_16), fontWeight =
        FontWeight.Bold, fontFamily = FontFamily(Font(R.font.regular)))
  }
}
