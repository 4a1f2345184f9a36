package com.velrovan.myanmarholybible.view.bible_story

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import com.velrovan.myanmarholybible.getNonScaledSp
import com.velrovan.myanmarholybible.view.utils

/**
 * The search label content is built once here and reused on each composition.
 */
object `ComposableSingletons$SearchKt` {
  internal val lambda_1: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-874509796, false) { composer: Composer, changed: Int ->
        // Skip the group when nothing changed and the composer allows skipping
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
          // Font size comes from utils.rateus_content through getNonScaledSp, so changing that
          // value also changes this label.
          Text(text = "Search", color = Color.Black, fontSize = getNonScaledSp(utils.rateus_content))
        } else {
          composer.skipToGroupEnd()
        }
      } as Function2<Composer, Int, Unit>
}
