/*
 * Starts the app by publishing itself and a TimerViewModel through shared globals, then composes a
 * NavHost and a launch popup. The calendar route opens first. The detail route reads the post that
 * ClickActions stored under "post" in the calendar entry's saved state. onDestroy clears the
 * shared activity reference only while it still points here.
 */
package com.velrovan.myanmarholybible

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.velrovan.myanmarholybible.Entity.ApiEntity.prayer_request.prayerreqpostModelClassData
import com.velrovan.myanmarholybible.navigation.TimerViewModel
import com.velrovan.myanmarholybible.navigation.timerViewModel
import com.velrovan.myanmarholybible.view.PrayerRequest.PrayerRequestDetail
import com.velrovan.myanmarholybible.view.calendarScreen.CalendarScreen
import com.velrovan.myanmarholybible.view.utils

/**
 * The launcher: a NavHost that starts on the calendar and holds the prayer request detail route,
 * with the home popup image shown in a dialog at launch.
 */
class MainActivity : ComponentActivity() {
    /**
     * Set on the first composition inside setContent, so reading it before then throws.
     */
    lateinit var navController: NavHostController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before setContent, so code that reads utils during the first frame already sees this
        // activity.
        utils.runningActivity = this
        // ViewModelProvider returns the same TimerViewModel after rotation, so the global keeps
        // the running count instead of restarting at zero.
        timerViewModel = ViewModelProvider(this)[TimerViewModel::class.java]
        setContent {
            navController = rememberNavController()
            NavHost(navController = navController, startDestination = "calendar") {
                composable("calendar") { CalendarScreen(this@MainActivity) }
                composable("prayerRequestDetail") {
                    // The previous entry is the one that navigated here; when nothing is stored
                    // under "post", the route draws nothing.
                    navController.previousBackStackEntry?.savedStateHandle
                        ?.get<prayerreqpostModelClassData>("post")?.let { PrayerRequestDetail(it) }
                }
            }
            // rememberSaveable keeps a dismissal across rotation, so the popup shows once per
            // launch rather than after each configuration change.
            var homePopup by rememberSaveable { mutableStateOf(true) }
            if (homePopup) {
                Dialog(onDismissRequest = { homePopup = false }) {
                    Column(Modifier.background(Color.White).padding(10.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                        menuScreenHomePopupVerse(this@MainActivity)
                        TextButton(onClick = { homePopup = false }) { Text("Close") }
                    }
                }
            }
        }
    }

    /** True when the active network is connected. */
    fun checkForInternet(): Boolean = com.velrovan.myanmarholybible.view.checkForInternet(this)

    override fun onDestroy() {
        // Cleared only while utils.getActivity() still returns this activity, so a newer activity
        // that set itself in onCreate keeps its entry.
        if (utils.getActivity() === this) utils.runningActivity = null
        super.onDestroy()
    }
}
