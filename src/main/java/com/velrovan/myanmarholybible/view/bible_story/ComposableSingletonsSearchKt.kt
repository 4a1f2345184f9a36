/*
 * Supplies one shared composable lambda that renders a black "Search" text label, with its font
 * size taken from getNonScaledSp applied to utils.rateus_content.
 */
package com.velrovan.myanmarholybible.view.bible_story

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.velrovan.myanmarholybible.getNonScaledSp
import com.velrovan.myanmarholybible.view.utils

object SearchComposables {
  internal val searchLabel: @Composable () -> Unit = {
          Text(text = "Search", color = Color.Black, fontSize = getNonScaledSp(utils.rateus_content))
      }
}
