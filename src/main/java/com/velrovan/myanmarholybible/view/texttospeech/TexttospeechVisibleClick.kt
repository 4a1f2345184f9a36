/*
 * Hides the panel by clearing the state its composables read.
 */
package com.velrovan.myanmarholybible.view.texttospeech

import androidx.compose.runtime.MutableState

/**
 * Closes the text-to-speech panel.
 */
fun TexttospeechVisibleClick(visible: MutableState<Boolean>) {
    visible.value = false
}
