/*
 * Shows one prayer request post's title, author name and description in a white full-screen
 * column. Text sizes are fixed against the user's font scale.
 */
package com.velrovan.myanmarholybible.view.PrayerRequest

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.myanmarholybible.Entity.ApiEntity.prayer_request.prayerreqpostModelClassData
import com.velrovan.myanmarholybible.R
import com.velrovan.myanmarholybible.getNonScaledSp
import com.velrovan.myanmarholybible.view.utils

/**
 * The detail route of one prayer request post.
 */
@Composable
fun PrayerRequestDetail(post: prayerreqpostModelClassData) {
    Column(modifier = Modifier.fillMaxSize().background(Color.White).padding(16.dp)) {
        // Sizes come from utils.text_size_18, text_size_14 and text_size_16 through
        // getNonScaledSp, so font scaling does not enlarge them. Each Text builds its own
        // FontFamily on every composition.
        Text(post.title, fontSize = getNonScaledSp(utils.text_size_18), fontWeight = FontWeight.Bold, fontFamily = FontFamily(Font(R.font.regular)))
        Text(post.user_name, color = Color.Gray, fontSize = getNonScaledSp(utils.text_size_14), fontFamily = FontFamily(Font(R.font.regular)))
        // The 10.dp top padding is the only gap between the author line and the description; the
        // 16.dp column padding surrounds all three.
        Text(post.description, modifier = Modifier.padding(top = 10.dp), fontSize = getNonScaledSp(utils.text_size_16), fontFamily = FontFamily(Font(R.font.regular)))
    }
}
