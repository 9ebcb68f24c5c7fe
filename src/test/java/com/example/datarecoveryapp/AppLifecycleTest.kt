package com.example.datarecoveryapp

import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import com.applovin.sdk.AppLovinSdk
import com.example.datarecoveryapp.ui.activities.homeactivity.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** The manifest's application starts through Hilt and follows the process lifecycle. */
class AppLifecycleTest : AppTestSupport() {

    @Test
    fun appStartsThroughHiltAndTracksTheForeground() {
        assertTrue(app is MyApplication)
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertEquals("max", AppLovinSdk.getInstance(app).mediationProvider)

        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        assertTrue(MyApplication.forground)
        // The content shows only once the Hilt view model has answered.
        idleFor(3000)
        waitFor { controller.get().activityMainBinding.mainLayout.tvPhotoSizeValue.text.isNotEmpty() }
        assertEquals(View.VISIBLE, controller.get().activityMainBinding.mainLayout.cllMain.visibility)

        controller.pause()
        // The 1 s idle gives the flag time to drop after pause. Resume sets it back with no wait.
        idleFor(1000)
        assertFalse(MyApplication.forground)
        controller.resume()
        assertTrue(MyApplication.forground)
        controller.close()
    }
}
