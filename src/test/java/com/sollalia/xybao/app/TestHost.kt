package com.sollalia.xybao.app

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.io.File
import java.nio.file.Files
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.Server

/** What tests share of the host: the server stand-in on this machine and the network's state. */
object TestHost {
    /** Starts the server stand-in on a free port over [data] and points the app at it. */
    fun startServer(data: File, name: String): Server =
        Server.start(0, data, Files.createTempDirectory("$name-records").toFile()).also {
            System.setProperty("main.api.base.url", "http://localhost:${it.port}/")
        }

    fun stopServer(server: Server) {
        System.clearProperty("main.api.base.url")
        server.stop()
    }

    /** The active network reaches the internet (validated), or not. */
    fun network(validated: Boolean = true) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        if (validated) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }
}
