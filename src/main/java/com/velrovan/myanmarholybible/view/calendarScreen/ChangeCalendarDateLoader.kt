/*
 * Reloads the picked year as one callable step. The loader flag goes up at once, before the
 * coroutine starts, and the picker closes only after roomhandler returns.
 */
package com.velrovan.myanmarholybible.view.calendarScreen

import androidx.compose.runtime.MutableState
import com.velrovan.myanmarholybible.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Loads the chosen year like the other loaders, then calls onDismiss.
 */
class ChangeCalendarDateLoader(
    private val apiloader: MutableState<Boolean>,
    private val mainActivity: MainActivity,
    private val festivalYear: MutableState<Int>,
    private val onDismiss: () -> Unit
) {
    operator fun invoke(coroutineScope: CoroutineScope) {
        apiloader.value = true
        coroutineScope.launch {
            roomhandler(mainActivity, festivalYear, calendar, apiloader, "1")
            // This is also reached after an IO or JSON failure, because roomhandler catches both.
            onDismiss()
        }
    }
}
