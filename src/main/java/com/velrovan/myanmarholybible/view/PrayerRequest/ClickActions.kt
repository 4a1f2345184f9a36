package com.velrovan.myanmarholybible.view.PrayerRequest

import androidx.navigation.NavController
import com.velrovan.myanmarholybible.Entity.ApiEntity.prayer_request.prayerreqpostModelClassData
import com.velrovan.myanmarholybible.MainActivity

/**
 * Opens the post's detail route; the post is handed to it through the current entry's saved state.
 */
class ClickActions(
    private val mainActivity: MainActivity,
    private val post: prayerreqpostModelClassData,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.currentBackStackEntry?.savedStateHandle?.set("post", post)
        navController.navigate("prayerRequestDetail")
    }
}
