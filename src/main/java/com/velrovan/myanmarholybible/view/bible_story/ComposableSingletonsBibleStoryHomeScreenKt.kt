package com.velrovan.myanmarholybible.view.bible_story

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.velrovan.myanmarholybible.R
import com.velrovan.myanmarholybible.view.utils

/**
 * Each lambda is built once and kept in this object, so every composition reuses the same instance
 * instead of allocating a new one.
 */
object `ComposableSingletons$BibleStoryHomeScreenKt` {
  internal val lambda_1: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1600592041, false) { composer: Composer, changed: Int ->
        // Skip the group when nothing changed and the composer allows skipping
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
          // White back arrow sized by utils.iconfortopbar; a null contentDescription gives it no
          // accessibility label.
          Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
              contentDescription = null, modifier = Modifier.size(Dp(utils.iconfortopbar)),
              tint = Color.White)
        } else {
          // Keeps what this group emitted last time instead of running the body again.
          composer.skipToGroupEnd()
        }
      } as Function2<Composer, Int, Unit>

  /**
   * Same arrow and size as lambda_1 but transparent, so it takes up the same room while showing
   * nothing.
   */
  internal val lambda_2: Function2<Composer, Int, Unit> =
      composableLambdaInstance(1777297664, false) { composer: Composer, changed: Int ->
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
          Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
              contentDescription = null, modifier = Modifier.size(Dp(utils.iconfortopbar)),
              tint = Color.Transparent)
        } else {
          composer.skipToGroupEnd()
        }
      } as Function2<Composer, Int, Unit>

  internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(-1646848033, false)
      { composer: Composer, changed: Int ->
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
          // With no size modifier, Icon falls back to its default Material size.
          Icon(painter = painterResource(R.drawable.search), contentDescription = null, tint =
              Color.White)
        } else {
          composer.skipToGroupEnd()
        }
      } as Function2<Composer, Int, Unit>

  internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(-776026434, false)
      { composer: Composer, changed: Int ->
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
          Icon(painter = painterResource(R.drawable.ic_my_library), contentDescription = null,
              tint = Color.White)
        } else {
          composer.skipToGroupEnd()
        }
      } as Function2<Composer, Int, Unit>
}
