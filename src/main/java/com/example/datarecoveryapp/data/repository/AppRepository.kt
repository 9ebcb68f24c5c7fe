/*
 * Reads a backup folder in the app's external files directory and runs unfiltered content queries;
 * a private helper asks for storage permissions through a dialog.
 */
package com.example.datarecoveryapp.data.repository

import android.Manifest
import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import com.example.datarecoveryapp.R
import java.io.File

class AppRepository {

    fun getDeletedFiles(context: Context): List<File> {
        // With no external files directory, the folder name becomes a relative path; a missing
        // folder yields an empty list.
        return File(
            context.getExternalFilesDir(null)?.absolutePath,
            context.getString(R.string.video_backup)
        ).listFiles()?.asList() ?: emptyList()
    }

    /**
     * Null selection and sort order return every row in the provider's default order.
     */
    fun loadScanData(context: Context, mediaStoreUri: Uri, mediaProjection: Array<String>): Cursor? =
        context.contentResolver.query(mediaStoreUri, mediaProjection, null, null, null)


    private fun showAlertDialog(context: Context) {
        val alert = AlertDialog.Builder(context)
        alert.setTitle("Permission Request")
        alert.setCancelable(true)
        alert.setMessage("Please provide permission to Proceed")
        alert.setPositiveButton("Grant") { dialog, _ ->
            dialog.dismiss()
            // The context must be an Activity, or the cast throws; 100 comes back as the request
            // code with the result.
            ActivityCompat.requestPermissions(
                (context as Activity),
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), 100
            )
        }
        alert.setNegativeButton("Cancel") { dialog, _ ->
            dialog.cancel()
        }
        alert.show()
    }

}
