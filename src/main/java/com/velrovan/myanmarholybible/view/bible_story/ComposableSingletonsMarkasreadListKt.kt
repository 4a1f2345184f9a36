package com.velrovan.myanmarholybible.view.bible_story

import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import com.velrovan.myanmarholybible.R

/**
 * The share icon content is created once here and reused rather than rebuilt on each composition.
 */
object `ComposableSingletons$Markasread_listKt` {
  internal val lambda_1: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-455867084, false) { composer: Composer, changed: Int ->
        // Skip the group when nothing changed and the composer allows skipping
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
          Icon(painter = painterResource(R.drawable.share), contentDescription = "")
        } else {
          // Skipping leaves the previously emitted share icon as it was.
          composer.skipToGroupEnd()
        }
      } as Function2<Composer, Int, Unit>
}
