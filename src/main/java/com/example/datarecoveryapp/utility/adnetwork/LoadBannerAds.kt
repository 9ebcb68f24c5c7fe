/*
 * Adds a new AppLovin MAX banner, 50 dp tall and converted to pixels (150 px at density 3), to the
 * given frame and loads it. Each call adds another banner.
 */
package com.example.datarecoveryapp.utility.adnetwork

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.applovin.mediation.ads.MaxAdView
import com.example.datarecoveryapp.BuildConfig

object LoadBannerAds {

    fun showBannerAds(activity: Activity, bannerView: FrameLayout) {
        val adView = MaxAdView(BuildConfig.APPLOVIN_BANNER_AD_ID, activity)
        val height = (50 * activity.resources.displayMetrics.density).toInt()
        adView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        bannerView.addView(adView)
        adView.loadAd()
    }
}
