/*
 * Tests the keep-deleted-media path. MediaFileObserver is driven through direct onEvent calls.
 * Home is checked to start MediaService only when ActivityManager does not list it as running. The
 * started service is checked to go to the foreground and copy an existing file into its holding
 * folder.
 */
package com.example.datarecoveryapp

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.os.Environment
import android.os.FileObserver
import com.example.datarecoveryapp.data.mediafileobserver.MediaFileObserver
import com.example.datarecoveryapp.data.mediafileobserver.MediaService
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The service keeps deleted media in the backup folder that Home lists. */
class MediaServiceTest : AppTestSupport() {

    @Test
    fun aPhotoDeletedWhileWatchedEndsUpInTheBackupListedOnHome() {
        val dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        val holding = File(app.getExternalFilesDir(null), "held").apply { mkdirs() }
        val observer = MediaFileObserver(dcim, holding, File(backupFolder()), app)

        val photo = place(Environment.DIRECTORY_DCIM, "photo.jpg", 50)
        // Direct calls replace file-system events, so the result does not depend on timing.
        observer.onEvent(FileObserver.CLOSE_WRITE, photo.name)
        // .dat has no media type, so onEvent ignores both its write and its delete.
        val note = place(Environment.DIRECTORY_DCIM, "note.dat", 50)
        observer.onEvent(FileObserver.CLOSE_WRITE, note.name)
        photo.delete()
        observer.onEvent(FileObserver.DELETE, photo.name)
        note.delete()
        observer.onEvent(FileObserver.DELETE, note.name)

        // Only photo.jpg reaches backup, with all 50 of its bytes.
        assertEquals(listOf("photo.jpg"), File(backupFolder()).list()!!.toList())
        assertEquals(50L, File(backupFolder(), "photo.jpg").length())
        val list = launchHome().activityMainBinding.mainLayout.rvRecentlyDeletedFiles
        // Home lists that one backed-up file.
        waitFor { list.adapter?.itemCount == 1 }
    }

    @Test
    fun homeStartsTheServiceOnceAndNotWhileItRuns() {
        launch(com.example.datarecoveryapp.ui.activities.homeactivity.HomeActivity::class.java)
        // The first launch starts the service.
        assertEquals(MediaService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        val running = ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, MediaService::class.java) }
        // With the service now listed as running, no second start follows once the 3 s delay has
        // passed.
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setServices(listOf(running))
        idleFor(3000)
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun theStartedServiceGoesToTheForegroundAndWatchesTheSharedFolders() {
        place(Environment.DIRECTORY_MUSIC, "song.mp3", 30)
        val controller = org.robolectric.Robolectric.buildService(MediaService::class.java).create().startCommand(0, 1)
        assertTrue(MyApplication.isServiceRunning)
        assertTrue(shadowOf(controller.get()).isLastForegroundNotificationAttached)
        val held = File(app.getExternalFilesDir(null), "held/Music/song.mp3")
        // The existing file is copied on startWatching's background thread, hence the wait; the
        // path follows held/<folder name>.
        waitFor { held.length() == 30L }
        controller.destroy()
        assertFalse(MyApplication.isServiceRunning)
    }
}
