/*
 * Publishes the running Application in two places at startup, the companion's app and
 * appctx.AppContextHolder.context, so code without a Context can reach it.
 */
package com.github.jing332.tts_server_android

import android.app.Application

class App : Application() {
    companion object {
        /** The running application, set as soon as it is created. */
        lateinit var app: App
            private set
    }

    override fun onCreate() {
        super.onCreate()
        app = this
        appctx.AppContextHolder.context = this
    }
}
