/*
 * Loads one year's festivals from Room first. Room is queried on the IO dispatcher, and only an
 * empty result starts a network fetch, whose rows are inserted and then read back. A successful
 * load therefore always publishes what Room holds.
 */
package com.velrovan.myanmarholybible.view.calendarScreen

import androidx.compose.runtime.MutableState
import com.velrovan.myanmarholybible.Entity.roomEntity.AppDatabase
import com.velrovan.myanmarholybible.Entity.roomEntity.newFestivalStorageClass
import com.velrovan.myanmarholybible.MainActivity
import com.velrovan.myanmarholybible.R
import java.io.IOException
import java.net.URL
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException

/**
 * Publishes the festivals of festivalYear to yearFestivals: from Room, or, when the year is not
 * stored yet, fetched from the festival API and stored first. Lowers apiloader when done, also
 * after a failed fetch.
 */
suspend fun roomhandler(
    mainActivity: MainActivity,
    festivalYear: MutableState<Int>,
    calendar: Calendar,
    apiloader: MutableState<Boolean>,
    type: String
) {
    // The year is read once, so every query and the fetch use the same value even if festivalYear
    // changes meanwhile.
    val year = festivalYear.value
    val festivalDao = AppDatabase.getInstance(mainActivity).festivalDao()
    try {
        yearFestivals.value = withContext(Dispatchers.IO) {
            // Any year without rows goes to the network, including a year the API answered with an
            // empty array before.
            festivalDao.festivalsOfYear(year).ifEmpty {
                festivalDao.insertAll(fetchFestivals(mainActivity, year))
                festivalDao.festivalsOfYear(year)
            }
        }
    } catch (e: IOException) {
        e.printStackTrace()
    } catch (e: JSONException) {
        e.printStackTrace()
    } finally {
        apiloader.value = false
    }
}

private fun fetchFestivals(mainActivity: MainActivity, year: Int): List<newFestivalStorageClass> {
    // The body must be a JSON array. An element missing any of the five keys throws JSONException,
    // which fails the whole year.
    val list = JSONArray(URL(mainActivity.getString(R.string.api_base_url) + "festivals?year=" + year).readText())
    return (0 until list.length()).map { index ->
        val festival = list.getJSONObject(index)
        newFestivalStorageClass(
            festivel_date = festival.getString("date"),
            festivel_year = year,
            festivel_type = festival.getString("type"),
            festivel_title = festival.getString("title"),
            festivel_short_description = festival.getString("description"),
            background_image = festival.getString("image")
        )
    }
}
