package com.velrovan.myanmarholybible.Entity.roomEntity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One festival of the calendar, as the festival API gives it; festivel_date is yyyy-MM-dd.
 */
@Entity
data class newFestivalStorageClass(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val festivel_date: String,
    val festivel_year: Int,
    val festivel_type: String,
    val festivel_title: String,
    val festivel_short_description: String,
    val background_image: String
)
