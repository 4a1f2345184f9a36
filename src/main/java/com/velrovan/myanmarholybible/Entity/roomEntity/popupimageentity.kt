package com.velrovan.myanmarholybible.Entity.roomEntity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One popup image of the stored app id; loaded is set once it has been shown.
 */
@Entity
data class popupimageentity(
    @PrimaryKey val id: Int,
    val image: String,
    val name: String,
    val appid: String,
    val date: String,
    val loaded: Boolean
)
