package com.velrovan.myanmarholybible

import java.io.IOException
import java.net.Socket

/**
 * Starts the stand-in server of stubs/server on the port of the app's api_base_url, once a run;
 * it stops when the JVM ends.
 */
object StandInServer {
    private var process: Process? = null

    fun start() {
        if (process != null || reachable()) return
        val started = ProcessBuilder("python3", "stubs/server/server.py").inheritIO().start()
        process = started
        Runtime.getRuntime().addShutdownHook(Thread { started.destroy() })
        repeat(100) {
            if (reachable()) return
            Thread.sleep(100)
        }
        error("the stand-in server did not start")
    }

    private fun reachable() = try {
        Socket("127.0.0.1", 8765).close()
        true
    } catch (e: IOException) {
        false
    }
}
