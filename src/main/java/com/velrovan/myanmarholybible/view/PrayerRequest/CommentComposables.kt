/*
 * Provides six composable lambdas, each run with a RowScope receiver, that draw a black icon
 * followed by a black "Edit" or "Delete" label. The three edit and three delete variants have
 * identical bodies and differ only in their property names. No state is shared between them. Each
 * call builds its own FontFamily and reads its sizes from utils.
 */
package com.velrovan.myanmarholybible.view.PrayerRequest

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

import com.velrovan.myanmarholybible.R
import com.velrovan.myanmarholybible.nonScaledSp
import com.velrovan.myanmarholybible.view.utils

// Dropdown menu item contents (edit / delete) used by the comment screen.
object CommentComposables {

    /**
     * The RowScope receiver means a caller must invoke this inside a Row-style scope, which places
     * the icon and the label side by side. Because it is a val, the same lambda instance is
     * returned on every access.
     */
    internal val editMenuItem: @Composable RowScope.() -> Unit =
        @Composable {
            // The icon's width and height both come from utils.size18 converted to dp. The black
            // tint recolours the whole drawable.
            Icon(
                modifier = Modifier.size(utils.size18.dp),
                painter = painterResource(R.drawable.editpen),
                contentDescription = "",
                tint = Color.Black
            )
            // The FontFamily is created inside the composable body without remember, so a new one
            // is built on every composition of this lambda.
            val family = FontFamily(Font(R.font.regular))
            // Start padding of 5dp sets the gap between the icon and the label. The size is taken
            // through nonScaledSp on utils.size14 instead of plain sp.
            Text(
                text = "Edit",
                modifier = Modifier.padding(start = 5.dp),
                color = Color.Black,
                fontSize = utils.size14.nonScaledSp,
                fontFamily = family
            )
        }

    /**
     * Uses the same layout as editMenuItem. Only the drawable and the label text differ.
     */
    internal val deleteMenuItem: @Composable RowScope.() -> Unit = @Composable {
        Icon(
            modifier = Modifier.size(utils.size18.dp),
            painter = painterResource(R.drawable.alarm_deleteicon),
            contentDescription = "",
            tint = Color.Black
        )
        val family = FontFamily(Font(R.font.regular))
        Text(
            text = "Delete",
            modifier = Modifier.padding(start = 5.dp),
            color = Color.Black,
            fontSize = utils.size14.nonScaledSp,
            fontFamily = family
        )
    }

    /**
     * This repeats editMenuItem exactly, so any change to one edit entry must be copied to the others.
     */
    internal val editMenuItemSecondary: @Composable RowScope.() -> Unit = @Composable {
        Icon(
            modifier = Modifier.size(utils.size18.dp),
            painter = painterResource(R.drawable.editpen),
            contentDescription = "",
            tint = Color.Black
        )
        // Every variant builds its family from the same R.font.regular resource, so all labels
        // render in one typeface.
        val family = FontFamily(Font(R.font.regular))
        Text(
            text = "Edit",
            modifier = Modifier.padding(start = 5.dp),
            color = Color.Black,
            fontSize = utils.size14.nonScaledSp,
            fontFamily = family
        )
    }

    /**
     * This repeats deleteMenuItem exactly.
     */
    internal val deleteMenuItemSecondary: @Composable RowScope.() -> Unit = @Composable {
        Icon(
            modifier = Modifier.size(utils.size18.dp),
            painter = painterResource(R.drawable.alarm_deleteicon),
            contentDescription = "",
            tint = Color.Black
        )
        val family = FontFamily(Font(R.font.regular))
        Text(
            text = "Delete",
            modifier = Modifier.padding(start = 5.dp),
            color = Color.Black,
            fontSize = utils.size14.nonScaledSp,
            fontFamily = family
        )
    }

    /**
     * The third edit variant's output matches editMenuItem, so choosing between the variants
     * changes nothing on screen.
     */
    internal val editMenuItemTertiary: @Composable RowScope.() -> Unit = @Composable {
        Icon(
            modifier = Modifier.size(utils.size18.dp),
            painter = painterResource(R.drawable.editpen),
            contentDescription = "",
            tint = Color.Black
        )
        val family = FontFamily(Font(R.font.regular))
        Text(
            text = "Edit",
            modifier = Modifier.padding(start = 5.dp),
            color = Color.Black,
            fontSize = utils.size14.nonScaledSp,
            fontFamily = family
        )
    }

    /**
     * Mirrors deleteMenuItem line for line, with the same icon, tint, font, padding and size.
     */
    internal val deleteMenuItemTertiary: @Composable RowScope.() -> Unit = @Composable {
        Icon(
            modifier = Modifier.size(utils.size18.dp),
            painter = painterResource(R.drawable.alarm_deleteicon),
            contentDescription = "",
            tint = Color.Black
        )
        val family = FontFamily(Font(R.font.regular))
        Text(
            text = "Delete",
            modifier = Modifier.padding(start = 5.dp),
            color = Color.Black,
            fontSize = utils.size14.nonScaledSp,
            fontFamily = family
        )
    }

}
