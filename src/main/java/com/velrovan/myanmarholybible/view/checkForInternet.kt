/*
 * Answers whether the device currently has a connected network.
 */
package com.velrovan.myanmarholybible.view

import android.content.Context
import android.net.ConnectivityManager

/**
 * True when the active network is connected.
 */
fun checkForInternet(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // A null activeNetworkInfo, meaning no active network, reads as false.
    return connectivityManager.activeNetworkInfo?.isConnected == true
}
