/*
 * Four composables decide between a bundled fallback drawable and a stored popup image, which
 * Coil's SubcomposeAsyncImage loads. Each one checks connectivity, calls workWithImageDownload,
 * and reads the shared preference "POPUP_IMAGE_APPID". When that value is null or empty, or the
 * view model reports no rows, the fallback is shown or nothing is drawn, depending on connectivity
 * and adchanger.value. Otherwise getImageEntity picks a row, remembered per connectivity value. A
 * successful load marks that row as loaded through updateLoadedImage, which steers what
 * getImageEntity picks later.
 */
package com.velrovan.myanmarholybible

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import com.velrovan.myanmarholybible.Entity.roomEntity.popupimageentity
import com.velrovan.myanmarholybible.view.checkForInternet
import com.velrovan.myanmarholybible.view.home.adchanger
import com.velrovan.myanmarholybible.view.home.workWithImageDownload
import com.velrovan.myanmarholybible.view.utils
import com.velrovan.myanmarholybible.viewModel.popupimageEntity_viewmodel

/**
 * Shows the popup image using the caller's modifier. While the preference is empty or the table
 * has no rows, the fallback appears only when adchanger.value is false, or when the device is
 * offline in the empty-preference case; otherwise nothing is drawn.
 */
@Composable
fun imagechangeforAlert(
    modifier: Modifier,
    mainActivity: MainActivity,
    popupImageViewmodelObj: popupimageEntity_viewmodel
) {

    val context: Context = mainActivity
    // Evaluated on every composition, and the result keys the remembered entity below, so a change
    // in connectivity makes getImageEntity pick a row again.
    val internetAvailable = checkForInternet(context)
    // Runs each time this function composes, before any branch, so it is called whatever image
    // ends up shown.
    workWithImageDownload(mainActivity = mainActivity)

    // Shared fallback lambda, so every branch renders the same drawable with the caller's modifier
    // and no content description.
    val defaultimage = @Composable {
        Image(
            painter = painterResource(id = R.drawable.popup_backupimage),
            contentDescription = "", modifier = modifier
        )
    }

    // The value is only tested for null or emptiness here; its content is not passed on. Null is
    // handled by the run block at the end, with the same rules as an empty string.
    val popup_imageid = utils.sharedHelper.getString(context, "POPUP_IMAGE_APPID")
    popup_imageid?.let {
        // Empty preference: when offline the fallback always shows; when online it shows only if
        // adchanger.value is false, so adchanger being true leaves this area empty.
        if (it.length == 0) {
            if (!internetAvailable) {
                defaultimage()
            } else {
                if (!adchanger.value) {
                    defaultimage()
                }
            }

        } else {
            //check if the table have any record?
            val databasehaveRows = popupImageViewmodelObj.checkIfTheImageIsHere()
            // No stored rows means there is nothing for getImageEntity to pick, so only the
            // fallback can appear, and only while adchanger.value is false.
            if (!databasehaveRows) {
                if (!adchanger.value) {
                    defaultimage()
                }
            } else {
                // Picked once and kept across recompositions; picked again when connectivity
                // changes.
                val imageentity: popupimageentity = remember(internetAvailable) { getImageEntity(
                    popupImageViewmodelObj, internetAvilable = internetAvailable
                ) }
                // When adchanger.value is true nothing is emitted, even though an entity was
                // already chosen and remembered above.
                if (!adchanger.value) {
                    SubcomposeAsyncImage(
                        model = imageentity.image,
                        contentDescription = "",
                        modifier = modifier.padding(start = 5.dp, end = 5.dp),
                        contentScale = ContentScale.Fit
                    ) {
                        val state = painter.state
                        // Any other painter state, such as Success, falls through to the real
                        // content, so the fallback covers both the wait and a failed load.
                        if (state is AsyncImagePainter.State.Loading || state is AsyncImagePainter.State.Error) {
                            defaultimage()
                        } else {
                            // An id of -1 is the placeholder that getImageEntity builds when no
                            // matching rows exist, so only real rows are flagged. This call runs
                            // whenever this content composes in a non-loading, non-error state.
                            if (imageentity.id != -1) {
                                popupImageViewmodelObj.updateLoadedImage(
                                    isLoaded = true, id = imageentity.id
                                )
                            }
                            // Draws the loaded image with the padding and Fit scaling given to
                            // SubcomposeAsyncImage.
                            SubcomposeAsyncImageContent()
                        }
                    }
                }

            }
        }
    } ?: run {
        // The null preference follows exactly the same rule as the empty string above.
        if (!internetAvailable) {
            defaultimage()
        } else {
            if (!adchanger.value) {
                defaultimage()
            }
        }
    }
}

/**
 * Same decision tree as imagechangeforAlert, written out inline. The only difference is the image
 * shown while loading or after an error, which also gets a fixed 300 by 300 dp size.
 */
@Composable
fun imagechangeforAlertJesus(
    modifier: Modifier,
    mainActivity: MainActivity,
    popupImageViewmodelObj: popupimageEntity_viewmodel
) {

    val context: Context = mainActivity
    val internetAvailable = checkForInternet(context)
    workWithImageDownload(mainActivity = mainActivity)

    val popup_imageid = utils.sharedHelper.getString(context, "POPUP_IMAGE_APPID")
    popup_imageid?.let {
        if (it.length == 0) {
            if (!internetAvailable) {
                Image(
                    painter = painterResource(id = R.drawable.popup_backupimage),
                    contentDescription = "", modifier = modifier
                )
            } else {
                if (!adchanger.value) {
                    Image(
                        painter = painterResource(id = R.drawable.popup_backupimage),
                        contentDescription = "", modifier = modifier
                    )
                }
            }


        } else {
            //check if the table have any record?
            val databasehaveRows = popupImageViewmodelObj.checkIfTheImageIsHere()
            if (!databasehaveRows) {
                if (!adchanger.value) {
                    Image(
                        painter = painterResource(id = R.drawable.popup_backupimage),
                        contentDescription = "", modifier = modifier
                    )
                }
            } else {
                val imageentity: popupimageentity = remember(internetAvailable) { getImageEntity(
                    popupImageViewmodelObj, internetAvilable = internetAvailable
                ) }
                if (!adchanger.value) {
                    SubcomposeAsyncImage(
                        model = imageentity.image,
                        contentDescription = "",
                        modifier = modifier.padding(start = 5.dp, end = 5.dp),
                        contentScale = ContentScale.Fit
                    ) {
                        val state = painter.state
                        // Unlike the other fallbacks in this function, this one is forced to 300
                        // by 300 dp, layered on the caller's modifier.
                        if (state is AsyncImagePainter.State.Loading || state is AsyncImagePainter.State.Error) {
                            Image(
                                painter = painterResource(id = R.drawable.popup_backupimage), contentDescription = "",
                                modifier = modifier
                                    .height(300.dp)
                                    .width(300.dp)
                            )
                        } else {
                            if (imageentity.id != -1) {
                                popupImageViewmodelObj.updateLoadedImage(
                                    isLoaded = true, id = imageentity.id
                                )
                            }
                            SubcomposeAsyncImageContent()
                        }
                    }
                }

            }
        }
    } ?: run {
        if (!internetAvailable) {
            Image(
                painter = painterResource(id = R.drawable.popup_backupimage),
                contentDescription = "", modifier = modifier
            )
        } else {
            if (!adchanger.value) {
                Image(
                    painter = painterResource(id = R.drawable.popup_backupimage),
                    contentDescription = "", modifier = modifier
                )
            }
        }
    }
}


/**
 * Takes no modifier or view model from the caller. It gets the view model from ViewModelProvider
 * scoped to mainActivity, so it shares the instance any other caller obtains from that same
 * activity.
 */
@Composable
fun menuScreenHomePopupVerse(mainActivity: MainActivity) {
    val popupImageViewmodelObj: popupimageEntity_viewmodel =
        ViewModelProvider(mainActivity)[popupimageEntity_viewmodel::class.java]

    val context: Context = mainActivity
    val internetAvailable = checkForInternet(context)
    workWithImageDownload(mainActivity = mainActivity)

    val popup_imageid = utils.sharedHelper.getString(context, "POPUP_IMAGE_APPID")
    popup_imageid?.let {
        if (it.length == 0) {
            if (!internetAvailable) {
                Image(
                    painter = painterResource(id = R.drawable.popup_backupimage),
                    contentDescription = ""
                )
            } else {
                if (!adchanger.value) {
                    Image(
                        painter = painterResource(id = R.drawable.popup_backupimage),
                        contentDescription = ""
                    )
                }
            }

        } else {
            //check if the table have any record?
            val databasehaveRows = popupImageViewmodelObj.checkIfTheImageIsHere()
            // Unlike imagechangeforAlert, an empty table shows the fallback whatever
            // adchanger.value is, scaled with FillBounds.
            if (!databasehaveRows) {
                Image(painter = painterResource(id = R.drawable.popup_backupimage),
                    contentDescription = "",
                    contentScale = ContentScale.FillBounds
                )
            } else {

                val imageentity: popupimageentity = remember(internetAvailable) { getImageEntity(
                    popupImageViewmodelObj, internetAvilable = internetAvailable
                ) }
                if (!adchanger.value) {
                    SubcomposeAsyncImage(model = imageentity.image,
                        contentDescription = "",
                        modifier = Modifier.padding(start = 5.dp, end = 5.dp),
                        contentScale = ContentScale.Fit
                    ) {
                        val state = painter.state
                        if (state is AsyncImagePainter.State.Loading || state is AsyncImagePainter.State.Error) {
                            Image(
                                painter = painterResource(id = R.drawable.popup_backupimage), contentDescription = "",
                                modifier = Modifier
                                    .height(300.dp)
                                    .width(300.dp), contentScale = ContentScale.Fit
                            )
                        } else {
                            if (imageentity.id != -1) {
                                popupImageViewmodelObj.updateLoadedImage(
                                    isLoaded = true, id = imageentity.id
                                )
                            }
                            SubcomposeAsyncImageContent()
                        }
                    }
                }
            }
        }
    } ?: run {
        if (!internetAvailable) {

            Image(
                painter = painterResource(id = R.drawable.popup_backupimage),
                contentDescription = ""
            )
        } else {
            if (!adchanger.value) {
                Image(
                    painter = painterResource(id = R.drawable.popup_backupimage),
                    contentDescription = ""
                )
            }
        }
    }
}

/**
 * Follows imagechangeforAlert, except that an empty table shows the fallback unconditionally, and
 * the loading or error image is sized 300 by 300 dp with Fit scaling.
 */
@Composable
fun dailyversePopupImage(
    mainActivity: MainActivity,
    modifier: Modifier, popupImageViewmodelObj: popupimageEntity_viewmodel
) {
    val context: Context = mainActivity
    val internetAvailable = checkForInternet(context)
    workWithImageDownload(mainActivity = mainActivity)

    val popup_imageid = utils.sharedHelper.getString(context, "POPUP_IMAGE_APPID")
    popup_imageid?.let {
        if (it.length == 0) {
            if (!internetAvailable) {
                Image(
                    painter = painterResource(id = R.drawable.popup_backupimage),
                    contentDescription = "", modifier = modifier
                )
            } else {
                if (!adchanger.value) {
                    Image(
                        painter = painterResource(id = R.drawable.popup_backupimage),
                        contentDescription = "", modifier = modifier
                    )
                }
            }


        } else {
            //check if the table have any record?
            val databasehaveRows = popupImageViewmodelObj.checkIfTheImageIsHere()
            // Shown even when adchanger.value is true, because this branch never checks it.
            if (!databasehaveRows) {
                Image(
                    painter = painterResource(id = R.drawable.popup_backupimage),
                    contentDescription = "", modifier = modifier, contentScale = ContentScale.Fit
                )
            } else {
                val imageentity: popupimageentity = remember(internetAvailable) { getImageEntity(
                    popupImageViewmodelObj, internetAvilable = internetAvailable
                ) }
                if (!adchanger.value) {
                    SubcomposeAsyncImage(
                        model = imageentity.image,
                        contentDescription = "",
                        modifier = modifier.padding(start = 5.dp, end = 5.dp),
                        contentScale = ContentScale.Fit
                    ) {
                        val state = painter.state
                        if (state is AsyncImagePainter.State.Loading || state is AsyncImagePainter.State.Error) {
                            Image(
                                painter = painterResource(id = R.drawable.popup_backupimage), contentDescription = "",
                                modifier = modifier
                                    .height(300.dp)
                                    .width(300.dp), contentScale = ContentScale.Fit
                            )
                        } else {
                            if (imageentity.id != -1) {
                                popupImageViewmodelObj.updateLoadedImage(
                                    isLoaded = true,
                                    id = imageentity.id
                                )
                            }
                            SubcomposeAsyncImageContent()
                        }
                    }
                }
            }
        }
    } ?: run {
        if (!internetAvailable) {
            Image(
                painter = painterResource(id = R.drawable.popup_backupimage),
                contentDescription = "", modifier = modifier
            )

        } else {
            if (!adchanger.value) {
                Image(
                    painter = painterResource(id = R.drawable.popup_backupimage),
                    contentDescription = "", modifier = modifier
                )
            }
        }
    }
}

/**
 * Picks one row to display, depending on connectivity. For example, with row A flagged loaded and
 * rows B and C not loaded, the online result is B or C. If every row is loaded, the online result
 * is any loaded row. If no row is loaded, the offline result is the id -1 placeholder, even when
 * unloaded rows exist.
 */
fun getImageEntity(
    popupImageViewmodelObj: popupimageEntity_viewmodel, internetAvilable: Boolean
): popupimageentity {

    // Offline candidates: only rows flagged loaded, or a one-element list holding the -1
    // placeholder, so random() never sees an empty list.
    val loadedImageEntities =
        if (!popupImageViewmodelObj.getNonLoadedANDLoadedImage(true).isNullOrEmpty()) popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
        else listOf(popupimageentity(-1, "", "", "", "", false))


    // Online candidates: not-loaded rows first, then loaded rows, then the placeholder. Unseen
    // images are favoured while any remain.
    val onlineImageEntities =
        if (!popupImageViewmodelObj.getNonLoadedANDLoadedImage(false).isNullOrEmpty()) popupImageViewmodelObj.getNonLoadedANDLoadedImage(false)
        else if (!popupImageViewmodelObj.getNonLoadedANDLoadedImage(true).isNullOrEmpty()) popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
        else listOf(popupimageentity(-1, "", "", "", "", false))

    // online: prefer images flagged not loaded, falling back to loaded ones;
    // offline: shuffle the loaded images and pick one at random.
    return if (internetAvilable) {
        // Uniform choice among the online candidates, so with one candidate that row is always
        // returned.
        onlineImageEntities.random()
    } else {
        // Offline results come only from rows already flagged loaded.
        loadedImageEntities.shuffled().random()
    }
}
