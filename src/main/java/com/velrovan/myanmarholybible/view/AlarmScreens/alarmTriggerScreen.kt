/*
 * Provides the alarm trigger screen's background as a single composable that stretches one
 * drawable across all available space.
 */
package com.velrovan.myanmarholybible.view.AlarmScreens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.velrovan.myanmarholybible.R

/**
 * fillMaxSize with ContentScale.FillBounds makes the image match the parent's exact size, ignoring
 * its aspect ratio.
 */
private val backgroundImage: @Composable () -> Unit =
    @Composable {
        Image(
            painter = painterResource(id = R.drawable.alarmbackgroundimage),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds,
        )
    }
