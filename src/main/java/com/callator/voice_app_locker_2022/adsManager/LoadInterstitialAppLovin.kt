package com.callator.voice_app_locker_2022.adsManager

import android.app.Activity
import android.content.Context
import android.util.Log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd

object LoadInterstitialAppLovin {
    private val TAG: String? = "javaClass"
    var onClick: (() -> Unit)? = null
    private var interstitialAd: MaxInterstitialAd? = null

    /**
     * Every end state of an ad (hidden, failed to load, failed to display) runs onClick, so the
     * caller continues whether or not an ad was seen.
     */
    private val listener = object : MaxAdListener {
        override fun onAdLoaded(ad: MaxAd?) {
            Log.e(TAG, "onAdLoaded: loaded")
        }

        override fun onAdDisplayed(ad: MaxAd?) {
            Log.e(TAG, "onAdDisplayed: Displayed")
        }

        override fun onAdHidden(ad: MaxAd?) {
            Log.e(TAG, "onAdHidden: Hidden")
            // A shown ad is spent: the next loadInterstitialAds makes and loads a new one, and the
            // action run here is not run again by that ad's callbacks.
            interstitialAd = null
            onClick?.invoke()
            onClick = null
        }

        override fun onAdClicked(ad: MaxAd?) {
            Log.e(TAG, "onAdClicked: Clicked")
        }

        override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
            Log.e(TAG, "onAdLoadFailed: LoadFailed")
            onClick?.invoke()
        }

        override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
            Log.e(TAG, "onAdDisplayFailed: DisplayFailed")
            onClick?.invoke()

        }

    }

    fun loadInterstitialAds(activity: Activity) {
       // Only installs from the listed installers create and load an ad, and only while none is
       // held, since a non-null instance skips this block; onAdHidden drops the shown one.
       if( verifyInstallerId(activity)&& interstitialAd == null) {
            interstitialAd = MaxInterstitialAd("YOUR_AD_UNIT_ID", activity)
            interstitialAd?.setListener(listener)
        interstitialAd?.loadAd()}
    }

    @JvmStatic
    fun showInterstitialAds(goForward: () -> Unit) {
        // With no ad or one not ready, goForward runs at once rather than waiting for a callback.
        if (interstitialAd != null) {
            if (interstitialAd?.isReady ?: false) {
                interstitialAd?.showAd()
                // Stored so onAdHidden can continue after the user closes the ad.
                onClick = goForward

            } else goForward()
        } else {
            interstitialAd = null
            goForward()
        }
    }
    /**
     * False when no installer is recorded (null).
     */
    fun verifyInstallerId(context: Context): Boolean {
        // A list with valid installers package name
        val validInstallers: List<String> =
            listOf("com.android.vending", "com.google.android.feedback")

        // To get the package name of the installer
        val installer = context.packageManager.getInstallerPackageName(context.packageName)

        // Boolean containing true if installer is valid
        return installer != null && validInstallers.contains(installer)
    }
}
