/*
 * A foreground service that sets up file watching over the shared media folders. On API 26 and
 * later it first creates the notification channel, then posts the ongoing notification and sets
 * MyApplication.isServiceRunning. On the first start only, it makes one MediaFileObserver for each
 * listed shared folder that exists. Each observer gets its own holding folder, while all of them
 * share the single backup folder named by video_backup. onDestroy stops every observer and clears
 * the flag.
 */
package com.example.datarecoveryapp.data.mediafileobserver

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.example.datarecoveryapp.MyApplication
import com.example.datarecoveryapp.R
import java.io.File

/**
 * A foreground service that keeps a copy of the media in the shared folders, so that a file deleted
 * while it runs lands in the backup folder that Home lists.
 */
class MediaService : Service() {

    /**
     * Lets onDestroy stop the observers; an empty list also means watching has not begun.
     */
    private val observers = ArrayList<MediaFileObserver>()

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java).createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            )
        }
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_disc)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.keeping_deleted_media))
            .build()
        startForeground(NOTIFICATION_ID, notification)
        MyApplication.isServiceRunning = true
        // onStartCommand runs again on every start request, so this guard stops a repeat start
        // from adding a second observer for the same folder.
        if (observers.isEmpty()) {
            val appFiles = getExternalFilesDir(null)
            val backup = File(appFiles, getString(R.string.video_backup))
            // Folders missing at start are skipped and are not picked up if they appear later.
            WATCHED_FOLDERS.map { Environment.getExternalStoragePublicDirectory(it) }
                .filter { it.isDirectory }
                .forEach { folder ->
                    val holding = File(appFiles, "$HOLDING_FOLDER/${folder.name}")
                    observers += MediaFileObserver(folder, holding, backup, this).apply { startWatching() }
                }
        }
        // START_STICKY asks the system to recreate the service after it kills it.
        return START_STICKY
    }

    override fun onDestroy() {
        observers.forEach { it.stopWatching() }
        observers.clear()
        MyApplication.isServiceRunning = false
        super.onDestroy()
    }

    companion object {
        private const val CHANNEL_ID = "media_keeper"
        private const val NOTIFICATION_ID = 7
        private const val HOLDING_FOLDER = "held"
        private val WATCHED_FOLDERS = listOf(
            Environment.DIRECTORY_DCIM,
            Environment.DIRECTORY_PICTURES,
            Environment.DIRECTORY_MOVIES,
            Environment.DIRECTORY_MUSIC,
            Environment.DIRECTORY_DOWNLOADS,
            Environment.DIRECTORY_DOCUMENTS
        )
    }
}
