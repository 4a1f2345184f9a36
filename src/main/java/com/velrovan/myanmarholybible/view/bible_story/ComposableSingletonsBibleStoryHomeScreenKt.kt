/*
 * Holds ready-made composable lambdas for the story home screen's top bar: a white left arrow, a
 * transparent copy of that arrow, and white search and library icons. Each value is a no-argument
 * @Composable lambda created once inside an object, so callers pass the same instance wherever a
 * composable slot is expected.
 */
package com.velrovan.myanmarholybible.view.bible_story

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.velrovan.myanmarholybible.R
import com.velrovan.myanmarholybible.view.utils

object BibleStoryHomeScreenComposables {
  /**
   * Sized by Dp(utils.iconfortopbar) on both sides and tinted white. The AutoMirrored arrow flips
   * in right-to-left layouts, and a null contentDescription marks it as decorative.
   */
  internal val backArrowIcon: @Composable () -> Unit = {
          Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
              contentDescription = null, modifier = Modifier.size(Dp(utils.iconfortopbar)),
              tint = Color.White)
      }

  /**
   * Same arrow and size as backArrowIcon but transparent, so it takes up the same room while showing
   * nothing.
   */
  internal val hiddenBackArrowIcon: @Composable () -> Unit = {
          Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
              contentDescription = null, modifier = Modifier.size(Dp(utils.iconfortopbar)),
              tint = Color.Transparent)
      }

  /**
   * There is no size modifier here, so the size comes from Icon's default for the painter rather
   * than from utils.iconfortopbar.
   */
  internal val searchIcon: @Composable () -> Unit = {
          Icon(painter = painterResource(R.drawable.search), contentDescription = null, tint =
              Color.White)
      }

  /**
   * Like searchIcon, it is tinted white and has no explicit size.
   */
  internal val libraryIcon: @Composable () -> Unit = {
          Icon(painter = painterResource(R.drawable.ic_my_library), contentDescription = null,
              tint = Color.White)
      }
}
