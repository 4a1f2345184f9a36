package com.velrovan.myanmarholybible.Entity.ApiEntity.prayer_request

import java.io.Serializable

/**
 * A prayer request post, as its detail shows it.
 */
data class prayerreqpostModelClassData(
    val user_name: String,
    val title: String,
    val description: String
) : Serializable
