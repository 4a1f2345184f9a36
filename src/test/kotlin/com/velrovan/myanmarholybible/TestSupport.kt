package com.velrovan.myanmarholybible

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/** A software draw of the activity's window; tests that read it run under GraphicsMode NATIVE. */
fun Activity.screenshot(): Bitmap {
    val view = window.decorView
    return Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
}

fun SemanticsNodeInteraction.bounds(): Rect = fetchSemanticsNode().boundsInWindow

/** The most frequent colour inside bounds, leaving out the background colour. */
fun Bitmap.mainColor(bounds: Rect, background: Int): Int =
    (bounds.left.toInt() until bounds.right.toInt()).flatMap { x ->
        (bounds.top.toInt() until bounds.bottom.toInt()).map { y -> getPixel(x, y) }
    }.filter { it != background }.groupingBy { it }.eachCount().maxBy { it.value }.key

/** The app's preferences, for the tests to store what the app only reads. */
fun Activity.preferences(): SharedPreferences = getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

private var connected: NetworkInfo? = null

/** Takes the active network away, or gives back the one Robolectric starts with. */
fun Activity.setOnline(online: Boolean) {
    val connectivity = getSystemService(ConnectivityManager::class.java)!!
    if (connected == null) connected = connectivity.activeNetworkInfo
    shadowOf(connectivity).setActiveNetworkInfo(if (online) connected else null)
}

/**
 * AndroidViewModelFactory keeps the first Application it saw in a static, so view models of a later
 * test would open the first test's database: each test starts without it. Put it before the
 * compose rule (order = 0).
 */
class FreshViewModelFactory : ExternalResource() {
    override fun before() {
        AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    }
}
