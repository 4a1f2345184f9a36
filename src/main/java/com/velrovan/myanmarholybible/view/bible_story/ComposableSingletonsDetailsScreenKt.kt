package com.velrovan.myanmarholybible.view.bible_story

import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import com.velrovan.myanmarholybible.R

/**
 * Holds the share icon content as one shared instance that is reused on each composition.
 */
object `ComposableSingletons$DetailsScreenKt` {
  internal val lambda_1: Function2<Composer, Int, Unit> =
      composableLambdaInstance(1784078548, false) { composer: Composer, changed: Int ->
        // Skip the group when nothing changed and the composer allows skipping
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
          Icon(painter = painterResource(R.drawable.share), contentDescription = "")
        } else {
          // When skipping, the share icon emitted last time stays in place unchanged.
          composer.skipToGroupEnd()
        }
      } as Function2<Composer, Int, Unit>
}
