package com.velrovan.myanmarholybible.view.home

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.velrovan.myanmarholybible.Entity.roomEntity.popupimageentity
import com.velrovan.myanmarholybible.MainActivity
import com.velrovan.myanmarholybible.R
import com.velrovan.myanmarholybible.view.utils
import com.velrovan.myanmarholybible.viewModel.popupimageEntity_viewmodel
import java.io.IOException
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException

/**
 * True once a banner has loaded in place of the popup image.
 */
val adchanger = mutableStateOf(false)

/**
 * The last value given to setMarkusReadRefreshStop.
 */
var readRefreshStop = 0

fun setMarkusReadRefreshStop(value: Int) {
    readRefreshStop = value
}

/**
 * Fetches the popup image list for the stored POPUP_IMAGE_APPID into Room, once per activity and
 * off the main thread. Without a stored id nothing is fetched.
 */
fun workWithImageDownload(mainActivity: MainActivity) {
    val appId = utils.sharedHelper.getString(mainActivity, "POPUP_IMAGE_APPID")
    val viewModel = ViewModelProvider(mainActivity)[popupimageEntity_viewmodel::class.java]
    if (appId.isNullOrEmpty() || viewModel.imageListRequested) return
    viewModel.imageListRequested = true
    mainActivity.lifecycleScope.launch(Dispatchers.IO) {
        try {
            val list = JSONArray(
                URL(mainActivity.getString(R.string.api_base_url) + "popupimages?appid=" + URLEncoder.encode(appId, "UTF-8")).readText()
            )
            viewModel.insertImages((0 until list.length()).map { index ->
                val image = list.getJSONObject(index)
                popupimageentity(image.getInt("id"), image.getString("image"), image.getString("name"), appId, image.getString("date"), false)
            })
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
