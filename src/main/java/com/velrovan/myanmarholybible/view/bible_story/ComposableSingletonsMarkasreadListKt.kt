/*
 * Holds a single reusable composable lambda showing the share drawable as an Icon in the default
 * tint.
 */
package com.velrovan.myanmarholybible.view.bible_story

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.velrovan.myanmarholybible.R

object MarkAsReadListComposables {
  internal val shareIcon: @Composable () -> Unit = {
          Icon(painter = painterResource(R.drawable.share), contentDescription = "")
      }
}
