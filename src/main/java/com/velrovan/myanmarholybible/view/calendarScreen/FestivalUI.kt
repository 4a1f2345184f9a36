/*
 * Composables for one festival entry: FestivalUI stacks an optional image, the shared title row
 * and the description, while CommonFestivalUI is used alone where only a title is shown. Every
 * size depends on istab, so tablets get larger text and a taller image.
 */
package com.velrovan.myanmarholybible.view.calendarScreen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.velrovan.myanmarholybible.R
import com.velrovan.myanmarholybible.getNonScaledSp
import com.velrovan.myanmarholybible.view.utils

/**
 * A festival shown by its title alone.
 */
@Composable
fun CommonFestivalUI(title: String, istab: Boolean) {
    Text(
        text = title,
        modifier = Modifier.fillMaxWidth().padding(10.dp),
        fontSize = getNonScaledSp(if (istab) utils.text_size_18 else utils.text_size_16),
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily(Font(R.font.regular))
    )
}

/**
 * A festival with its image, when it has one, its title and its short description.
 */
@Composable
fun FestivalUI(title: String, description: String, image: String, istab: Boolean) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // An empty image string draws nothing and reserves no height, so the title becomes the top
        // row.
        if (image.isNotEmpty()) {
            // Crop fills the full width at a fixed height of 180dp on tablets and 120dp otherwise,
            // trimming whatever overflows.
            AsyncImage(
                model = image,
                contentDescription = title,
                modifier = Modifier.fillMaxWidth().height(if (istab) 180.dp else 120.dp),
                contentScale = ContentScale.Crop
            )
        }
        CommonFestivalUI(title, istab)
        // The description sits one size below the title: 16 against 18 on tablets, and 14 against
        // 16 on phones. It keeps the title's 10dp side inset.
        Text(
            text = description,
            modifier = Modifier.padding(start = 10.dp, end = 10.dp),
            fontSize = getNonScaledSp(if (istab) utils.text_size_16 else utils.text_size_14),
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }
}
