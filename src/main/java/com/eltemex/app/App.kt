package com.eltemex.app

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import app.common.ResourceUtil
import app.di.AppModule
import app.di.FirestoreModule
import app.di.KoinContextModule
import app.di.KoinDataModule
import app.di.ServiceModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * Starts what the app needs once: the app-context helper, Koin with every module of app/di, and
 * the notification channel MyFirebaseMessagingService posts on.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // Before Koin, so modules and whatever they build can already use ResourceUtil.
        ResourceUtil.init(this)
        startKoin {
            androidContext(this@App)
            modules(
                AppModule.module,
                KoinDataModule.module,
                KoinContextModule.module,
                ServiceModule.module,
                FirestoreModule.module
            )
        }
        // Notification channels exist only from API 26; older versions post without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                getString(R.string.channel_id),
                getString(R.string.app_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            // Creating a channel that already exists doesn't duplicate it, so this can run on
            // every start.
            getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        }
    }

    // Only a test host calls this (Robolectric, after each test); Koin's global context must not
    // outlive the application it was started for.
    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }
}
