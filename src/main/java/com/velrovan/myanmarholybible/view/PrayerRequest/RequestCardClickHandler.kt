package com.velrovan.myanmarholybible.view.PrayerRequest

import androidx.navigation.NavController
import com.velrovan.myanmarholybible.Entity.ApiEntity.prayer_request.prayerreqpostModelClassData
import com.velrovan.myanmarholybible.MainActivity

/**
 * Binds one prayer request post to the activity and navigation its click actions need.
 */
class RequestCardClickHandler(
    private val onClickCheckIsAuthUser: (() -> Unit) -> Unit,
    private val mainActivity: MainActivity,
    private val post: prayerreqpostModelClassData,
    private val navController: NavController,

    ) {
    // Hands the post's click actions to the auth check, which decides whether to run them.
    fun onClick() {
        // Only built here; nothing runs unless the auth check invokes it.
        onClickCheckIsAuthUser(ClickActions(mainActivity, post, navController))
    }
}
