/*
 * Holds reusable composable slot content for the alarm edit screen: a grey title placeholder,
 * white arrow icons sized from utils.iconfortopbar, a spacer for lazy list items, an empty slot
 * and a close icon. Each is a private top-level value typed as a composable function, so one
 * lambda instance is created once and can be passed wherever a matching slot parameter is
 * expected.
 */
package com.velrovan.myanmarholybible.view.AlarmScreens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velrovan.myanmarholybible.R
import com.velrovan.myanmarholybible.view.utils

/**
 * Grey text at 16sp with FontWeight(400), the normal weight, in the bundled regular font; meant to
 * show only while the title field is empty.
 */
private val titlePlaceholder: @Composable () -> Unit =
    @Composable {
        Text(
            "Add title here",
            style =
                TextStyle(
                    color = Color(0xFFB3B3B3),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(Font(R.font.regular)),
                ),
        )
    }

/**
 * The icon's size is read from utils.iconfortopbar and converted to dp on each composition, so
 * changing that value resizes both arrow icons here.
 */
private val backArrowIcon: @Composable () -> Unit =
    @Composable {
        Icon(
            Icons.Default.KeyboardArrowLeft,
            contentDescription = null,
            Modifier.size(utils.iconfortopbar.dp),
            tint = Color.White,
        )
    }

/**
 * The LazyItemScope receiver lets this be passed directly as the content of a lazy list item;
 * padding of 10dp on an unsized Spacer yields a 20dp by 20dp gap.
 */
private val itemSpacer: @Composable LazyItemScope.() -> Unit =
    @Composable { Spacer(Modifier.padding(10.dp)) }

/**
 * Fills a required composable slot while drawing nothing.
 */
private val emptyContent: @Composable () -> Unit =
    @Composable {}

private val expandArrowIcon: @Composable () -> Unit =
    @Composable {
        Icon(
            Icons.Default.KeyboardArrowDown,
            contentDescription = null,
            Modifier.size(utils.iconfortopbar.dp),
            tint = Color.White,
        )
    }

/**
 * No tint or size is given, so the Material defaults for Icon apply.
 */
private val closeIcon: @Composable () -> Unit =
    @Composable {
        Icon(
            Icons.Default.Close,
            contentDescription = null,
        )
    }
