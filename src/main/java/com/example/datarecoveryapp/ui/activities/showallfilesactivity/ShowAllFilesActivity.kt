/*
 * Shows one file whose path arrives as an intent extra, chooses an image, video or audio preview
 * from its extension, and lets the user view its details or delete it. Deletion starts at the
 * dialog in onCreate and runs through delete(File). That method first deletes the MediaStore row
 * matched by path, then falls back to the content URI found by one of the per-type lookups. On a
 * SecurityException it hands a system consent intent to intentSenderLauncher, whose callback may
 * retry and then finishes the activity. The file field, the shared isFileDeleted flag and the
 * player are the state these steps share, and file must be set in onCreate before any of them
 * runs.
 */
package com.example.datarecoveryapp.ui.activities.showallfilesactivity

import android.annotation.SuppressLint
import android.app.RecoverableSecurityException
import android.content.ContentUris
import android.content.Context
import android.content.IntentSender
import android.media.MediaPlayer
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import android.widget.VideoView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.example.datarecoveryapp.R
import com.example.datarecoveryapp.data.apputils.ManagerAlertDialog
import com.example.datarecoveryapp.data.apputils.Utils
import com.example.datarecoveryapp.data.apputils.isFileDeleted
import com.example.datarecoveryapp.data.apputils.showToast
import com.example.datarecoveryapp.databinding.ActivityViewMediaBinding
import com.example.datarecoveryapp.utility.adnetwork.LoadBannerAds

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import kotlin.properties.Delegates

import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
@AndroidEntryPoint(AppCompatActivity::class)
class ShowAllFilesActivity : Hilt_ShowAllFilesActivity() {
    private lateinit var activityViewMediaBinding: ActivityViewMediaBinding
    /**
     * Non-null only while an audio preview holds a prepared player; onDestroy stops and releases
     * it.
     */
    private var player: MediaPlayer? = null
    /**
     * Assigned only when the launching intent carries the path extra; without it the first read,
     * when onCreate sets the heading, throws UninitializedPropertyAccessException.
     */
    lateinit var file :File
    /**
     * Kept as a field so the dialog's own yes and no callbacks can dismiss it after it is created.
     */
    var alertDialog: AlertDialog? = null
    /**
     * A notNull delegate, so reading it before the extra is copied in throws
     * IllegalStateException.
     */
    private var indexValue by Delegates.notNull<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityViewMediaBinding = ActivityViewMediaBinding.inflate(layoutInflater)
        setContentView(activityViewMediaBinding.root)
        activityViewMediaBinding.ivBackIcon.setOnClickListener { finish() }
        loadAds()
        // The extra keys are string resources, so the sender must use the same resource names.
        val item = intent.getStringExtra(getString(R.string.fileitem))
        if (item != null) {
            file = File(item)
            // Falls back to 0 when the intent has no index extra.
            indexValue = intent.getIntExtra(getString(R.string.index_item), 0)
        }
        activityViewMediaBinding.tvHeadingText.text=file.nameWithoutExtension
        // The type is decided by extension alone, and the result is compared with resource
        // strings; for any other type none of the three preview views is made visible.
        val mediaType = Utils.getMediaType(file.extension, this)
        if (mediaType== getString(R.string.image_ext)) {
            // Glide loads the file off the main thread and ties the request to this activity's
            // lifecycle.
            Glide.with(this).load(file).into(findViewById<ImageView>(R.id.ivMediaImage))
            findViewById<View>(R.id.ivMediaImage).visibility = View.VISIBLE
        }
         else if (mediaType== getString(R.string.video_ext)) {
            // Playback starts as soon as the VideoView has prepared the path.
            findViewById<VideoView>(R.id.vvVideoView).setVideoPath(file.path)
            findViewById<VideoView>(R.id.vvVideoView).start()
            findViewById<View>(R.id.vvVideoView).visibility = View.VISIBLE
        }
        else if (mediaType== getString(R.string.audio_ext)) {
            audioPlayer(file.path)
            findViewById<View>(R.id.llAudioLayout).visibility = View.VISIBLE
        }

        // A new dialog is built on every tap; the yes callback deletes the file, asks the media
        // scanner to rescan the parent folder, and then closes the dialog.
        activityViewMediaBinding.llDeleteBtn.setOnClickListener {
            alertDialog = ManagerAlertDialog.makeDeleteDialog(
                this@ShowAllFilesActivity,
                getString(R.string.delete),
                getString(R.string.delete_text),
                isYes = {
                    delete(file)
                    MediaScannerConnection.scanFile(this,
                        arrayOf(file.parent),null,null)
                    if (alertDialog?.isShowing == true) {
                        alertDialog?.dismiss()
                    }
                },
                isNo = {
                    if (alertDialog?.isShowing == true) {
                        alertDialog?.dismiss()
                    }
                })
            alertDialog?.show()
        }
        activityViewMediaBinding.llDetailsBtn.setOnClickListener {
            activityViewMediaBinding.clShowFileInfo.visibility = View.VISIBLE
        }
        activityViewMediaBinding.hideView.setOnClickListener {
            activityViewMediaBinding.clShowFileInfo.visibility= View.GONE
        }
        activityViewMediaBinding.tvInfoFileName.text = file.nameWithoutExtension
        activityViewMediaBinding.tvInfoFilePath.text= file.path
        // lastModified is milliseconds since the epoch and is turned into text before formatting;
        // a file that no longer exists yields 0, so "0" is what gets formatted.
        activityViewMediaBinding.tvInfoFileCreationTime.text =Utils.convertDate (file.lastModified().toString(),getString(R.string.time_format_info))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The safe call skips the release when no audio was shown or when preparing failed.
        player?.apply {
            stop()
            release()
        }
    }

    private fun loadAds() {
        LoadBannerAds.showBannerAds(this, activityViewMediaBinding.bannerView)
    }

    private fun audioPlayer(path:String){
        // prepare() is synchronous and runs on the calling thread; failures are logged and the
        // player released, leaving the preview silent.
        player = MediaPlayer()
        try {
            player?.setDataSource(path)
            player?.prepare()
            player?.start()
        } catch (e:Exception){
            e.printStackTrace()
            player?.release()
            player = null
        }
    }
    /**
     * Registered in a property initializer, so the launcher exists before the activity is started,
     * as registerForActivityResult requires.
     */
    private val intentSenderLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            if (it.resultCode == RESULT_OK){
                // On Q the approved RecoverableSecurityException only grants access, so the
                // deletion is run again. On R and later a createDeleteRequest approval deletes the
                // item itself, and no retry is made.
                if(Build.VERSION.SDK_INT == Build.VERSION_CODES.Q){
                    // lifecycleScope runs on the main dispatcher, so this retry runs on the main
                    // thread.
                    lifecycleScope.launch { delete(file) }
                }
                // Set to true after any approval, without checking whether the file is still on
                // disk.
                isFileDeleted = true
                Toast.makeText(this,getString(R.string.photo_delete_success), Toast.LENGTH_SHORT).show()
                finish()
            }else{
                // A denied or cancelled request leaves the activity open on the same file.
                Toast.makeText(this,getString(R.string.photo_delete_error), Toast.LENGTH_SHORT).show()
            }
        }
    /**
     * Resolves the MediaStore content URI for the file's media type first, so it is ready if
     * path-based deletion fails or raises a SecurityException. It stays null when MediaStore has no
     * row for the file's path.
     */
    fun delete(pathOfFile: File){
        var id: Uri? = null
        // Uses the same extension rule as onCreate, so a file of any other type leaves id null and
        // only the path-based delete can remove it.
        val mediaType = Utils.getMediaType(pathOfFile.extension, this)
        if (mediaType== getString(R.string.image_ext)) {
            id = getImageUri(pathOfFile)
        }
        else if (mediaType== getString(R.string.video_ext)) {
            id = getVideoUri(pathOfFile)
        }
        else if (mediaType== getString(R.string.audio_ext)) {
            id = getAudioUri(pathOfFile)
        }
        try {
            // The path-based MediaStore delete is tried first, and the activity closes at once
            // when the file is gone.
            isFileDeleted = delete(this,file)
            if (isFileDeleted) {
                finish()
            }
            else {
                // The content URI fallback runs only when a lookup found a row for this exact
                // path.
                if (id != null) {
                    applicationContext.contentResolver.delete(id, null, null)
                }
                // The flag is recomputed from the disk, but the activity closes and shows the
                // toast whether or not this second attempt worked.
                isFileDeleted = !pathOfFile.exists()
                finish()
                showToast(this,"Having issue in a file deletion")
            }
        }catch (e:SecurityException){
            var intentSender: IntentSender? = null
            when{
                // R and later ask the user through a system delete request for a found URI; P and
                // Q, and R and later without one, use the action of the RecoverableSecurityException.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && id != null->{
                    intentSender = MediaStore.createDeleteRequest(contentResolver, listOf(id)).intentSender
                }
                // Below P neither branch matches, so intentSender stays null.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P->{
                    val recoverableSecurityException = e as? RecoverableSecurityException
                    intentSender = recoverableSecurityException?.userAction
                        ?.actionIntent?.intentSender
               }
            }
            // When no sender could be built, nothing more happens and the activity stays open.
            intentSender?.let { sender->
                intentSenderLauncher.launch(
                    IntentSenderRequest.Builder(sender).build())
            }
        }
    }
    @SuppressLint("Range")
    private fun getImageUri(pathOfFile: File): Uri? {
        val contentResolver = applicationContext.contentResolver
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME)
        var uri: Uri? = null
        // Only the row for this very path; another folder may hold a file of the same name.
        val cursor = contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            "${MediaStore.Images.Media.DATA}=?",
            arrayOf(pathOfFile.absolutePath),
            null)
        // The resolver returns a null cursor when the query cannot be run, and that is only
        // logged.
        if (cursor != null) {
            cursor.use {
                val idColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                val nameColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
                while (it.moveToNext()) {
                    val id = it.getLong(idColumn)
                    val displayName = it.getString(nameColumn)
                    val imageUri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        id)
                    // If several rows pass the check, the last one read wins.
                    if (pathOfFile.name == displayName) {
                        uri = imageUri
                    }
                }
            }
        } else {
            Log.e("TAG", "Cursor is null!")
        }
        return uri
    }
    /**
     * Works like getImageUri but reads the video collection, so only video rows are found.
     */
    @SuppressLint("Range")
    private fun getVideoUri( pathOfFile: File): Uri? {
        val contentResolver = applicationContext.contentResolver
        val projection = arrayOf(MediaStore.Video.Media._ID, MediaStore.Video.Media.DISPLAY_NAME)
        var uri: Uri? = null
        val cursor = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection,
            "${MediaStore.Video.Media.DATA}=?", arrayOf(pathOfFile.absolutePath), null)
        if (cursor != null) {
            cursor.use {
                val idColumn: Int =
                    it.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
                val nameColumn: Int =
                    it.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)

                while (it.moveToNext()) {
                    val id = it.getLong(idColumn)
                    val displayName= it.getString(nameColumn)
                    val contentUri = ContentUris.withAppendedId(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        id)
                    if (pathOfFile.name == displayName) {
                        uri = contentUri
                    }
                }
            }
        } else {
            Log.e("TAG", "Cursor is null!")
        }
        return uri
    }
    /**
     * Works like getImageUri but reads the audio collection.
     */
    @SuppressLint("Range")
    private fun getAudioUri(  pathOfFile: File): Uri? {
        val contentResolver = applicationContext.contentResolver
        val projection = arrayOf(MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DISPLAY_NAME)
        var uri: Uri? = null
        val cursor = contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection,
            "${MediaStore.Audio.Media.DATA}=?", arrayOf(pathOfFile.absolutePath), null)
        if (cursor != null) {
            cursor.use {
                val idColumn = it.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)
                val nameColumn = it.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)
                while (it.moveToNext()) {
                    val id = it.getLong(idColumn)
                    val displayName= it.getString(nameColumn)
                    val contentUri = ContentUris.withAppendedId(
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                        id)

                    if (pathOfFile.name == displayName) {
                        uri = contentUri
                    }
                }
            }
        } else {
            Log.e("TAG", "Cursor is null!")
        }
        return uri
    }
    /**
     * Queries the video collection with the same path selection and columns as getVideoUri, so it
     * returns the same URI for a given path.
     */
    @SuppressLint("Range")
    private fun getDocumentUri( pathOfFile: File): Uri? {
        val contentResolver = applicationContext.contentResolver
        val projection = arrayOf(MediaStore.Video.Media._ID, MediaStore.Video.Media.DISPLAY_NAME)
        var uri: Uri? = null
        val cursor = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection,
            "${MediaStore.Video.Media.DATA}=?", arrayOf(pathOfFile.absolutePath), null)
        if (cursor != null) {
            cursor.use {
                val idColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
                val nameColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
                while (it.moveToNext()) {
                    val id = it.getLong(idColumn)
                    val displayName= it.getString(nameColumn)
                    val contentUri = ContentUris.withAppendedId(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        id)


                    if (pathOfFile.name ==displayName) {
                        uri = contentUri
                    }
                }
            }
        } else {
            Log.e("TAG", "Cursor is null!")
        }
        return uri
    }
    /**
     * Deletes through the external Files collection, which spans all media types, and matches on
     * the raw _data path. The result is true whenever the file is absent afterwards, including
     * when it was already missing. A SecurityException is not caught here and reaches the caller.
     */
    fun delete(context: Context, file: File): Boolean {
        // Match on the file path
        val selectionArgs = arrayOf(file.absolutePath)
        val contentResolver = context.contentResolver
        // "external" is the primary external volume name the MediaStore Files API accepts.
        val contentUri = MediaStore.Files.getContentUri("external")
        contentResolver.delete(contentUri, "_data=?", selectionArgs)
        // Try once more if the file is still there
        if (file.exists()) {
            contentResolver.delete(contentUri, "_data=?", selectionArgs)
        }
        // The answer depends only on the disk, not on the row counts the two deletes return.
        return !file.exists()
    }
}
