/*
 * Draws a white close icon button that hands the caller's shared visibility state to
 * TexttospeechVisibleClick when tapped.
 */
package com.velrovan.myanmarholybible.view.texttospeech

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

@Composable
fun TexttospeechIconButton(
    visible: MutableState<Boolean>
) {
    // The MutableState object itself is passed, not its current value, so the handler can write to
    // it.
    IconButton(onClick = { TexttospeechVisibleClick(visible) }) {
        Icon(
            Icons.Filled.Close,
            contentDescription = "",
            tint = Color.White,
        )
    }

}
