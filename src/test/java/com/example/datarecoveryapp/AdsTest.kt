/*
 * Tests LoadInterstitialAppLovin by reading its private static fields through reflection, and
 * checks the banners that the scan and preview screens add. Before each test interstitialAd is
 * cleared, so every test starts with no ad. With no installer recorded, no ad is made and the
 * action runs at once. With an installer set, the test drives the stored MaxAdListener by hand.
 */
package com.example.datarecoveryapp

import android.content.Intent
import android.os.Environment
import android.widget.FrameLayout
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.ads.MaxAdView
import com.callator.voice_app_locker_2022.adsManager.LoadInterstitialAppLovin
import com.example.datarecoveryapp.ui.activities.scanactivity.ScanActivity
import com.example.datarecoveryapp.ui.activities.showallfilesactivity.ShowAllFilesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** Interstitials only for listed installers, every end state goes on; banners in their frames. */
class AdsTest : AppTestSupport() {

    /**
     * The fields are static, so get and set take null as the receiver.
     */
    private fun field(name: String) = LoadInterstitialAppLovin::class.java.getDeclaredField(name).apply { isAccessible = true }

    private fun interstitial() = field("interstitialAd").get(null)

    @Before
    fun noAdYet() = field("interstitialAd").set(null, null)

    @Test
    fun withNoInstallerNoAdIsMadeAndTheActionGoesOnAtOnce() {
        val scan = launch(ScanActivity::class.java)
        assertFalse(LoadInterstitialAppLovin.verifyInstallerId(app))
        assertNull(interstitial())
        var wentOn = false
        LoadInterstitialAppLovin.showInterstitialAds { wentOn = true }
        assertTrue(wentOn)
        // The scan screen's banner frame holds a MaxAdView as its first child.
        assertTrue(scan.deepScanBinding.bannerView.getChildAt(0) is MaxAdView)

        val file = place(Environment.DIRECTORY_DCIM, "a.jpg")
        val preview = launch(ShowAllFilesActivity::class.java,
            Intent(app, ShowAllFilesActivity::class.java).putExtra(app.getString(R.string.fileitem), file.path))
        assertTrue(preview.findViewById<FrameLayout>(R.id.bannerView).getChildAt(0) is MaxAdView)
    }

    @Test
    fun aPlayStoreInstallGetsOneAdAndEveryEndStateGoesOn() {
        // The installer record is what makes an interstitial get created on launch.
        app.packageManager.setInstallerPackageName(app.packageName, "com.android.vending")
        val scan = launch(ScanActivity::class.java)
        val ad = interstitial()
        assertNotNull(ad)
        LoadInterstitialAppLovin.loadInterstitialAds(scan)
        // Loading again while an ad is held keeps the same object.
        assertSame(ad, interstitial())

        // No ad network answers here: the test gives the ad's end states to the listener the code set.
        var wentOn = 0
        LoadInterstitialAppLovin.onClick = { wentOn++ }
        val listener = field("listener").get(null) as MaxAdListener
        listener.onAdLoaded(null)
        listener.onAdClicked(null)
        // Being loaded or clicked does not run the action.
        assertEquals(0, wentOn)
        listener.onAdLoadFailed("YOUR_AD_UNIT_ID", null)
        listener.onAdDisplayFailed(null, null)
        listener.onAdHidden(null)
        // Load failure, display failure and hiding each run the action once, giving 3.
        assertEquals(3, wentOn)

        // A closed ad is spent: the next screen loads a new one, and its end states do not repeat
        // the action that already went on.
        assertNull(interstitial())
        LoadInterstitialAppLovin.loadInterstitialAds(scan)
        assertNotSame(ad, interstitial())
        listener.onAdLoadFailed("YOUR_AD_UNIT_ID", null)
        assertEquals(3, wentOn)
    }
}
