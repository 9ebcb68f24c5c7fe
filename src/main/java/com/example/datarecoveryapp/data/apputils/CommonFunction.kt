/*
 * Shared UI helpers and app-wide state: a log and toast wrapper, two yes/no dialogs built on the
 * exit_screen_dialog binding, a viewer launcher that maps a file path to a MIME type and hands it
 * to another app through a FileProvider URI, and a non-cancelable progress dialog. The top-level
 * vars are mutable globals that any code in the app can read and change; the helpers here do not
 * touch them.
 */
package com.example.datarecoveryapp.data.apputils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.example.datarecoveryapp.R
import com.example.datarecoveryapp.databinding.ExitScreenDialogBinding
import java.io.File

/**
 * Top-level mutable values shared across screens; they keep these initial values until other code
 * assigns them, and reset only when the process restarts.
 */
var selectionIsActive = false
var totalSelection = 0
var lastItemVisibility = View.GONE
var deepScreenTitle = "None"
var isFileDeleted = false

/**
 * Logs every message at error level under the fixed tag "Tag", whatever its real severity.
 */
fun showLog(value: String) {
    Log.e("Tag", "message: $value")
}

fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/**
 * Yes finishes homeActivity without dismissing the dialog, while No only dismisses it. The dialog
 * is returned so the caller can keep or dismiss it.
 */
fun AppCompatActivity.showExitDialog(headingValue: String, exitValue: String, homeActivity: Activity): AlertDialog {
    val binding = ExitScreenDialogBinding.inflate(layoutInflater)
    val view = binding.root
    val dialog = Utils.showDialog(view, homeActivity)
    binding.tvDialogHeading.text = headingValue
    binding.tvExitText.text = exitValue
    binding.Yes.setOnClickListener {
        homeActivity.finish()
    }
    binding.No.setOnClickListener {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
    return dialog
}

/**
 * Yes runs yesClick(true) before dismissing, so the callback runs while the dialog is still open;
 * it is never called with false, and No just dismisses. Nothing is returned, so callers cannot
 * dismiss it themselves.
 */
fun showDeleteRecoverDialog(
    appCompatActivity: AppCompatActivity,
    headingValue: String,
    exitValue: String,
    activity: Activity,
    yesClick: (exit: Boolean) -> Unit
) {
    val binding = ExitScreenDialogBinding.inflate(appCompatActivity.layoutInflater)
    val view = binding.root
    val dialog = Utils.showDialog(view, activity)

    binding.tvDialogHeading.text = headingValue
    binding.tvExitText.text = exitValue

    binding.Yes.setOnClickListener {
        yesClick.invoke(true)
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
    binding.No.setOnClickListener {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}

/**
 * Needs a FileProvider registered under "<packageName>.provider". If the file is outside its
 * configured paths, getUriForFile throws IllegalArgumentException, which is caught below and shown
 * as a toast, as is a type that no installed app views.
 */
fun openAnyFile(activity: AppCompatActivity, context: Context, file: File) {
    try {
        val uri: Uri = FileProvider.getUriForFile(
            context,
            context.applicationContext.packageName + ".provider", file
        )
        val intent = Intent(Intent.ACTION_VIEW)
        // NEW_TASK lets this start from the passed context even when it is not an activity; the
        // read grant lets the viewer open the content URI.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val stringUrl = file.toString()
        // Branches test substrings anywhere in the full path and the first match wins:
        // "/sdcard/a.docs/b.pdf" contains ".doc" and is sent as application/msword, and a .3gp
        // file is caught by the audio branch before the video one.
        when {
            stringUrl.contains(".doc") || stringUrl.contains(".docx") -> {
                // Word document
                intent.setDataAndType(uri, "application/msword")
            }
            stringUrl.contains(".pdf") -> {
                // PDF file
                intent.setDataAndType(uri, "application/pdf")
            }
            stringUrl.contains(".ppt") || stringUrl.contains(".pptx") -> {
                // Powerpoint file
                intent.setDataAndType(uri, "application/vnd.ms-powerpoint")
            }
            stringUrl.contains(".xls") || stringUrl.contains(".xlsx") -> {
                // Excel file
                intent.setDataAndType(uri, "application/vnd.ms-excel")
            }
            stringUrl.contains(".zip") || stringUrl.contains(".rar") -> {
                // Archive file
                intent.setDataAndType(uri, if (stringUrl.contains(".zip")) "application/zip" else "application/x-rar-compressed")
            }
            stringUrl.contains(".rtf") -> {
                // RTF file
                intent.setDataAndType(uri, "application/rtf")
            }
            stringUrl.contains(".wav") || stringUrl.contains(".mp3") || stringUrl.contains(".aac") || stringUrl.contains(
                ".oog"
            ) || stringUrl.contains(".m4a") ||
                    stringUrl.contains(".3gp") || stringUrl.contains(".amr") || stringUrl.contains(".flac") || stringUrl.contains(
                ".ogg"
            ) -> {
                // Audio file
                intent.setDataAndType(uri, "audio/x-wav")
            }
            stringUrl.contains(".gif") -> {
                // GIF file
                intent.setDataAndType(uri, "image/gif")
            }
            stringUrl.contains(".jpg") || stringUrl.contains(".jpeg") || stringUrl.contains(
                ".png"
            ) -> {
                // Image file
                intent.setDataAndType(uri, "image/jpeg")
            }
            stringUrl.contains(".txt") -> {
                // Text file
                intent.setDataAndType(uri, "text/plain")
            }
            stringUrl.contains(".3gp") || stringUrl.contains(".mpg") || stringUrl.contains(
                ".mpeg"
            ) || stringUrl.contains(".mpe") ||
                    stringUrl.contains(".mp4") || stringUrl.contains(".avi") || stringUrl.contains(".mkv") -> {
                // Video files
                intent.setDataAndType(uri, "video/*")
            }
            else -> {
                intent.setDataAndType(uri, "*/*")
            }
        }
        context.startActivity(intent)
    } catch (e: IllegalArgumentException) {
        Toast.makeText(context, "Default viewer not working", Toast.LENGTH_LONG).show()
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(context, "Default viewer not working", Toast.LENGTH_LONG).show()
    }
}

/**
 * Builds, but does not show, a non-cancelable dialog with a transparent window around the
 * progress_dialog layout; the caller must show and dismiss it.
 */
fun showSortDialog(context: Context): AlertDialog {
    val dialog: AlertDialog = AlertDialog.Builder(context).create()
    dialog.setCancelable(false)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.setView(LayoutInflater.from(context).inflate(R.layout.progress_dialog, null))
    return dialog
}
