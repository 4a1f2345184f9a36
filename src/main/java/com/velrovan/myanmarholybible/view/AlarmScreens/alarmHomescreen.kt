/*
 * Supplies composable slot content for the alarm home screen: a stretched theme background image,
 * a fixed spacer for lazy list items and a white add icon, each created once as a private
 * top-level composable value.
 */
package com.velrovan.myanmarholybible.view.AlarmScreens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.myanmarholybible.R

/**
 * ContentScale.FillBounds scales width and height independently, so the image may distort rather
 * than leave gaps.
 */
private val themeBackground: @Composable () -> Unit =
    @Composable {
        Image(
            painter = painterResource(id = R.drawable.alarmthemeeight),
            contentDescription = null,
            contentScale = ContentScale.FillBounds,
        )
    }

/**
 * A fixed 130dp square gap, usable directly as lazy list item content.
 */
private val itemSpacer: @Composable LazyItemScope.() -> Unit =
    @Composable { Spacer(Modifier.size(130.dp)) }

private val addIcon: @Composable () -> Unit =
    @Composable {
        Icon(
            Icons.Default.Add,
            contentDescription = "",
            tint = Color.White,
        )
    }
