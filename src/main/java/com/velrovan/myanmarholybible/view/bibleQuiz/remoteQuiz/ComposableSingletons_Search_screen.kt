package com.velrovan.myanmarholybible.view.bibleQuiz.remoteQuiz

import androidx.compose.runtime.Composable

object `ComposableSingletons$Search_screenKt` {
  /**
   * Emits nothing and fills a required composable slot with empty content.
   */
  internal val lambda_1: @Composable () -> Unit = {
    /*no-op*/
  }
}
