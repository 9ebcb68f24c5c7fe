package com.example.datarecoveryapp.data.mediafileobserver

import android.content.Context
import android.os.FileObserver
import com.example.datarecoveryapp.data.apputils.Utils
import java.io.File
import kotlin.concurrent.thread

/**
 * Watches one shared folder. Each media file in it is copied into holding; when the file is
 * deleted or moved away, its held copy moves into backup.
 */
@Suppress("DEPRECATION") // FileObserver(File) needs API 29
class MediaFileObserver(
    private val folder: File,
    private val holding: File,
    private val backup: File,
    private val context: Context
) : FileObserver(folder.path, CLOSE_WRITE or MOVED_TO or DELETE or MOVED_FROM) {

    override fun startWatching() {
        super.startWatching()
        // The files already there are kept too, off the caller's thread.
        thread { folder.listFiles()?.filter { it.isFile }?.forEach { onEvent(CLOSE_WRITE, it.name) } }
    }

    override fun onEvent(event: Int, path: String?) {
        if (path == null || Utils.getMediaType(File(path).extension, context) == null) return
        val file = File(folder, path)
        val held = File(holding, path)
        when (event and ALL_EVENTS) {
            CLOSE_WRITE, MOVED_TO -> if (file.isFile) file.copyTo(held, overwrite = true)
            DELETE, MOVED_FROM -> if (held.exists()) {
                backup.mkdirs()
                held.renameTo(File(backup, path))
            }
        }
    }
}
