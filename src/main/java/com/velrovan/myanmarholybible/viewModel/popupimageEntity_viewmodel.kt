package com.velrovan.myanmarholybible.viewModel

import android.app.Application
import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.AndroidViewModel
import com.velrovan.myanmarholybible.Entity.roomEntity.AppDatabase
import com.velrovan.myanmarholybible.Entity.roomEntity.popupimageentity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The popup images in Room. The popup composables call it while they compose, so it answers
 * synchronously; reading `added` there recomposes them when new rows arrive.
 */
class popupimageEntity_viewmodel(application: Application) : AndroidViewModel(application) {
    private val dao = AppDatabase.getInstance(application).popupImageDao()
    private val added = mutableIntStateOf(0)

    /** Set once this activity has asked for its image list. */
    var imageListRequested = false

    fun checkIfTheImageIsHere(): Boolean {
        added.intValue
        return dao.count() > 0
    }

    fun getNonLoadedANDLoadedImage(loaded: Boolean): List<popupimageentity> {
        added.intValue
        return dao.imagesByLoaded(loaded)
    }

    fun updateLoadedImage(isLoaded: Boolean, id: Int) = dao.setLoaded(isLoaded, id)

    suspend fun insertImages(images: List<popupimageentity>) {
        dao.insertAll(images)
        withContext(Dispatchers.Main) { added.intValue++ }
    }
}
