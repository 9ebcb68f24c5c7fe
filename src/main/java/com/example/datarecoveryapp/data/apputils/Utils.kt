package com.example.datarecoveryapp.data.apputils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.format.Formatter
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.example.datarecoveryapp.MyApplication
import com.example.datarecoveryapp.R
import com.example.datarecoveryapp.data.modelclass.MediaModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Sets the heading that the scan screen shows. It stands apart from CommonFunction.kt, where a
 * function of this name would clash with the JVM setter of deepScreenTitle.
 */
fun setDeepScreenTitle(title: String) {
    deepScreenTitle = title
}

object Utils {
    // Column 0 of every projection is the file path: the callers read it as one.
    val video_Uri: Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    val video_Projection = arrayOf(MediaStore.Video.Media.DATA)
    val image_Uri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    val image_Projection = arrayOf(MediaStore.Images.Media.DATA)
    val audio_Uri: Uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
    val audio_Projection = arrayOf(MediaStore.Audio.Media.DATA)

    // Documents have no table of their own: the Files table, filtered by MIME type.
    val table: Uri = MediaStore.Files.getContentUri("external")
    val column = arrayOf(MediaStore.Files.FileColumns.DATA)
    val args = arrayOf(
        "application/pdf",
        "application/msword",
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        "application/vnd.ms-excel",
        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
        "application/vnd.ms-powerpoint",
        "application/vnd.openxmlformats-officedocument.presentationml.presentation",
        "application/rtf",
        "text/plain"
    )
    val where = MediaStore.Files.FileColumns.MIME_TYPE + " IN (" + args.joinToString { "?" } + ")"

    private val imageExtensions = setOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic")
    private val videoExtensions = setOf("mp4", "3gp", "mkv", "avi", "mov", "mpg", "mpeg", "webm")
    private val audioExtensions = setOf("mp3", "wav", "aac", "m4a", "ogg", "flac", "amr", "opus")
    private val documentExtensions = setOf("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "rtf", "txt")

    fun phoneStorageTotal(): Long = Environment.getExternalStorageDirectory().totalSpace

    fun getBytesToString(context: Context, bytes: Long): String = Formatter.formatFileSize(context, bytes)

    /**
     * One of the strings image_ext, video_ext, audio_ext and document_ext, or null for any other
     * extension.
     */
    fun getMediaType(extension: String, context: Context): String? =
        when (extension.lowercase(Locale.ROOT)) {
            in imageExtensions -> context.getString(R.string.image_ext)
            in videoExtensions -> context.getString(R.string.video_ext)
            in audioExtensions -> context.getString(R.string.audio_ext)
            in documentExtensions -> context.getString(R.string.document_ext)
            else -> null
        }

    /**
     * From Android 11 on, other apps' documents can no longer be listed.
     */
    fun checkVersion(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    fun runOnForground(activity: Activity, block: () -> Unit) {
        if (MyApplication.forground) {
            activity.runOnUiThread(block)
        }
    }

    fun showDialog(view: View, activity: Activity): AlertDialog {
        val dialog = AlertDialog.Builder(activity).setView(view).create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (!activity.isFinishing) {
            dialog.show()
        }
        return dialog
    }

    fun sortFileAlphabetically(list: MutableList<MediaModel>) {
        list.sortBy { it.mediaFile.name.lowercase(Locale.ROOT) }
    }

    fun sortFileBySize(list: MutableList<MediaModel>) {
        list.sortBy { it.mediaFile.length() }
    }

    fun convertDate(millisText: String, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millisText.toLong()))

    /**
     * Copies the files into the shared folder of the type index (1 videos, 2 images, 3 audios,
     * 4 documents), in a sub-folder named after the app. An existing file is kept: the copy takes
     * the next free name.
     */
    fun recoverMediaFiles(files: List<File>, activity: Activity, index: Int, onDone: () -> Unit) {
        val type = when (index) {
            1 -> Environment.DIRECTORY_MOVIES
            2 -> Environment.DIRECTORY_PICTURES
            3 -> Environment.DIRECTORY_MUSIC
            else -> Environment.DIRECTORY_DOCUMENTS
        }
        val folder = File(Environment.getExternalStoragePublicDirectory(type), activity.getString(R.string.app_name))
        CoroutineScope(Dispatchers.IO).launch {
            val copies = files.filter { it.exists() }.map { file ->
                var target = File(folder, file.name)
                var copy = 1
                while (target.exists()) {
                    target = File(folder, "${file.nameWithoutExtension}(${copy++}).${file.extension}")
                }
                file.copyTo(target).path
            }
            MediaScannerConnection.scanFile(activity, copies.toTypedArray(), null, null)
            withContext(Dispatchers.Main) { onDone() }
        }
    }
}
