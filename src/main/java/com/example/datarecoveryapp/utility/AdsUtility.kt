/*
 * Checks whether a service is running by comparing its class name with each entry that
 * ActivityManager reports; Int.MAX_VALUE asks for all entries.
 */
package com.example.datarecoveryapp.utility

import android.app.ActivityManager
import android.content.Context

object AdsUtility {

    @Suppress("DEPRECATION") // still answers for the app's own services
    fun isMyServiceRunning(serviceClass: Class<*>, context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return manager.getRunningServices(Int.MAX_VALUE).any { it.service.className == serviceClass.name }
    }
}
