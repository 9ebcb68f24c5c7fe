/*
 * Keeps a process-wide foreground flag in step with app visibility and starts ad SDK setup.
 * onCreate forces light theme, registers this object so the process lifecycle calls foreground and
 * backgrounded, then initializes the ad SDK; the companion flags are static state any code can
 * read or set.
 */
package com.example.datarecoveryapp

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class MyApplication : Hilt_MyApplication(), LifecycleObserver {

    companion object {
        /**
         * Starts true, before any lifecycle event arrives.
         */
        var forground = true
        var isServiceRunning: Boolean = false
        var isBluetoothServiceRunning: Boolean = false
    }

    override fun onCreate() {
        super.onCreate()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // AppLovin Init
        initializeAds()
    }

    private fun initializeAds() {
        AppLovinSdk.getInstance(applicationContext).mediationProvider = "max"
        AppLovinSdk.initializeSdk(applicationContext) { sdkConfiguration: AppLovinSdkConfiguration? -> }
    }


    /**
     * Process-level resume fires when the first activity resumes; pause fires shortly after the
     * last one pauses, so moving between activities does not flip the flag.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun foreground() {
        forground = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun backgrounded() {
        forground = false
    }
}
