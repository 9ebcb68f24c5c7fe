/*
 * Drives HomeActivity over files written to the shared folders. It checks the count and total size
 * for each type, the service start, a Home closed during its 3 s start delay, tiles that open
 * ScanActivity or show a toast, and the confirm-before-exit dialog.
 */
package com.example.datarecoveryapp

import android.os.Environment
import android.text.format.Formatter
import android.view.View
import com.example.datarecoveryapp.data.apputils.deepScreenTitle
import com.example.datarecoveryapp.data.mediafileobserver.MediaService
import com.example.datarecoveryapp.stubs.MediaStoreStandIn
import com.example.datarecoveryapp.ui.activities.homeactivity.HomeActivity
import com.example.datarecoveryapp.ui.activities.scanactivity.ScanActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The Home screen, opening a type from it, and leaving it. */
class HomeTest : AppTestSupport() {

    @Test
    fun homeShowsTheCountsAndSizesOfEachTypeAndStartsTheService() {
        place(Environment.DIRECTORY_DCIM, "a.jpg", 300)
        place(Environment.DIRECTORY_PICTURES, "b.png", 700)
        place(Environment.DIRECTORY_MOVIES, "c.mp4")
        place(Environment.DIRECTORY_MUSIC, "d.mp3")
        place(Environment.DIRECTORY_DOCUMENTS, "e.pdf")
        // f.zip has no known extension, so it counts toward no type.
        place(Environment.DIRECTORY_DOCUMENTS, "f.zip")

        val home = launchHome().activityMainBinding.mainLayout
        assertEquals(View.INVISIBLE, home.progressBar.visibility)
        assertEquals(View.VISIBLE, home.cllMain.visibility)
        // DCIM and Pictures both feed the photo tile, so a.jpg and b.png make 2 items.
        assertEquals("2 items", home.tvSubHeading.text)
        assertEquals("1 items", home.tvSubHeading2.text)
        assertEquals("1 items", home.tvSubHeading3.text)
        assertEquals("1 items", home.tvSubHeading4.text)
        // 300 + 700 bytes give 1000, formatted the way the app formats sizes.
        assertEquals(Formatter.formatFileSize(app, 1000), home.tvPhotoSizeValue.text)
        // Each of these files has place's default size of 100 bytes.
        assertEquals(Formatter.formatFileSize(app, 100), home.tvVideoSizeValue.text)
        assertEquals(Formatter.formatFileSize(app, 100), home.tvAudioSizeValue.text)
        assertEquals(Formatter.formatFileSize(app, 100), home.tvDocumentSizeValue.text)
        // Android 11 and later cannot list documents: the tile is hidden.
        assertEquals(View.GONE, home.btnDocuments.visibility)
        // Home asks for MediaService on launch.
        assertEquals(MediaService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        waitFor { MediaStoreStandIn.handedOut.all { it.isClosed } }
    }

    @Test
    fun aHomeClosedWithinItsStartDelayDoesNothingMore() {
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        // The activity is destroyed before the 3 s delay runs out, so the content must stay hidden
        // afterward.
        controller.pause().stop().destroy()
        idleFor(3000)
        assertEquals(View.GONE, controller.get().activityMainBinding.mainLayout.cllMain.visibility)
    }

    @Test
    fun aTileOpensTheScanOfItsTypeOrSaysThereIsNone() {
        place(Environment.DIRECTORY_DCIM, "a.jpg")
        val home = launchHome()

        home.activityMainBinding.mainLayout.btnPhotos.performClick()
        idleFor(100)
        val scan = shadowOf(home).nextStartedActivity
        assertEquals(ScanActivity::class.java.name, scan.component!!.className)
        // The Photos tile passes index 2, the image index that the scan and recovery code use, and
        // sets the scan title.
        assertEquals(2, scan.getIntExtra(app.getString(R.string.index_item), 0))
        assertEquals(app.getString(R.string.Images), deepScreenTitle)

        home.activityMainBinding.mainLayout.btnVideos.performClick()
        idleFor(100)
        // With no video placed, a toast shows and no activity starts.
        assertEquals("No videos found", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun backAsksBeforeLeaving() {
        val home = launchHome()
        home.onBackPressedDispatcher.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // No closes the dialog and Home stays open. Yes finishes Home.
        dialog.findViewById<View>(R.id.No).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(home.isFinishing)

        home.onBackPressedDispatcher.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.Yes).performClick()
        assertTrue(home.isFinishing)
    }
}
