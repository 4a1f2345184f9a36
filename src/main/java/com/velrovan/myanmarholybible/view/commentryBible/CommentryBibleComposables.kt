/*
 * Supplies pieces of the commentary view as composable lambda values: two close icons that draw
 * the same close_commentry drawable with no content description, a circular loading spinner, and a
 * slot that draws nothing.
 */
package com.velrovan.myanmarholybible.view.commentryBible

import androidx.compose.foundation.Image
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.velrovan.myanmarholybible.R

internal val closeCommentryIcon: @Composable () -> Unit = {
    Image(
        painter = painterResource(id = R.drawable.close_commentry),
        contentDescription = null
    )
}

/**
 * The caller's modifier is passed through untouched, so the spinner's size and placement come from
 * the call site.
 */
internal val commentryLoadingIndicator: @Composable (Modifier) -> Unit = { modifier ->
    CircularProgressIndicator(
        modifier = modifier
    )
}

internal val closeCommentryIconSecondary: @Composable () -> Unit = {
    Image(
        painter = painterResource(id = R.drawable.close_commentry),
        contentDescription = null
    )
}

// Renders nothing
internal val emptyCommentryContent: @Composable () -> Unit = {
}
