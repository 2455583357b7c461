package com.tools.magnifyingglass.application

import android.app.Application

class MyApplication : Application() {
    companion object {
        /**
         * True while HomeActivity is alive, so a notification launch can skip the splash.
         */
        var isMainRunning = false
    }
}
