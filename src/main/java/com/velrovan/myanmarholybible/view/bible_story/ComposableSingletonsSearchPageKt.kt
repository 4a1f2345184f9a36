package com.velrovan.myanmarholybible.view.bible_story

import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import com.velrovan.myanmarholybible.R

/**
 * Single shared instance of the share icon content, reused across compositions.
 */
object `ComposableSingletons$Search_pageKt` {
  internal val lambda_1: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-2000472082, false) { composer: Composer, changed: Int ->
        // Skip the group when nothing changed and the composer allows skipping
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
          Icon(painter = painterResource(R.drawable.share), contentDescription = "")
        } else {
          // On a skip, the share icon from the last composition stays as it was.
          composer.skipToGroupEnd()
        }
      } as Function2<Composer, Int, Unit>
}
