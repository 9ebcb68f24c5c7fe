/*
 * Gives counts and byte totals for the device's videos, images, audio and documents, and the list
 * of backup files. getListOfRecoverFiles reads the folder on the IO dispatcher and posts it to one
 * shared LiveData on Main. The count methods query on the calling thread and return the row count,
 * or null when no cursor comes back. getMediaFileSize queries on the calling thread, then sums
 * file lengths on Default and hands the total back on Main.
 */
package com.example.datarecoveryapp.ui.activities.homeactivity

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.datarecoveryapp.data.apputils.Utils
import com.example.datarecoveryapp.data.repository.AppRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class HomeActivityViewModel @Inject constructor(
    private val appRepository: AppRepository,
) : ViewModel() {

    /**
     * Every call returns this one instance, so each call refreshes the same observers.
     */
    private val listOfRecoverFiles = MutableLiveData<List<File>>()

    fun getListOfRecoverFiles(context: Context): LiveData<List<File>> {
        viewModelScope.launch(Dispatchers.IO) {
            appRepository.getDeletedFiles(context).also {
                viewModelScope.launch(Dispatchers.Main) {
                    // LiveData.value may only be set on the main thread.
                    listOfRecoverFiles.value = it
                }
            }
        }
        // Returned at once, before the list arrives.
        return listOfRecoverFiles
    }

    fun getVideoSize(context: Context) = with(context) {
        // Gives the row count, or null when the query yields no cursor; the cursor is closed.
        appRepository.loadScanData(this, Utils.video_Uri, Utils.video_Projection)?.use { it.count }
    }


    fun getDocumentSize(context: Context) = with(context) {
        // The sort order does not change the count.
        contentResolver.query(
            Utils.table,
            Utils.column,
            Utils.where, Utils.args, "mime_type ASC"
        )?.use { it.count }
    }


    fun getAudioSize(context: Context) = with(context) {
        appRepository.loadScanData(this, Utils.audio_Uri, Utils.audio_Projection)?.use { it.count }
    }

    fun getImagesSize(context: Context) = with(context) {
        appRepository.loadScanData(this, Utils.image_Uri, Utils.image_Projection)?.use { it.count }
    }

    /**
     * type 1 selects video, 2 images, 3 audio and 4 documents. Any other type queries nothing, and
     * setTotalSize is never called.
     */
    fun getMediaFileSize(context: Context, type: Int, setTotalSize: (Long) -> Unit): Unit =
        with(context) {
            // The query runs on the caller's thread; only the summing is moved off it.
            val cursor = when (type) {
                1 -> appRepository.loadScanData(this, Utils.video_Uri, Utils.video_Projection)
                2 -> appRepository.loadScanData(this, Utils.image_Uri, Utils.image_Projection)
                3 -> appRepository.loadScanData(this, Utils.audio_Uri, Utils.audio_Projection)
                4 -> contentResolver.query(
                    Utils.table, Utils.column, Utils.where, Utils.args, "mime_type ASC"
                )
                else -> null
            }
            viewModelScope.launch(Dispatchers.Default) {
                // The cursor is only read here, and closed once summed.
                cursor?.use {
                    var totalSize: Long = 0
                    while (it.moveToNext()) {
                        // Column 0 is read as a file path; null paths are skipped and missing
                        // files add 0, so rows of 100, null and 250 bytes give 350.
                        if (it.getString(0) != null)
                            totalSize += File(it.getString(0)).length()
                    }
                    viewModelScope.launch(Dispatchers.Main) {
                        setTotalSize(totalSize)
                    }
                }

            }
            // The total arrives later through setTotalSize on Main.
        }






}
