/*
 * Provides an empty composable lambda for slots that must render nothing.
 */
package com.velrovan.myanmarholybible.view.bibleQuiz.remoteQuiz

import androidx.compose.runtime.Composable

object SearchScreenComposables {
  internal val emptyContent: @Composable () -> Unit = {
    /*no-op*/
  }
}
