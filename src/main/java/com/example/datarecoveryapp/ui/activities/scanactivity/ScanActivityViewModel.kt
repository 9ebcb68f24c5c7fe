/*
 * Streams the files of one media type from MediaStore to the screen through callbacks, and lets
 * the screen cancel the scan.
 */
package com.example.datarecoveryapp.ui.activities.scanactivity

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.datarecoveryapp.data.apputils.Utils
import com.example.datarecoveryapp.data.repository.AppRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ScanActivityViewModel @Inject constructor(
    private val appRepository: AppRepository,
) : ViewModel() {

    private var scanningJob: Job? = null

    /**
     * Reads the MediaStore table of the type index (1 videos, 2 images, 3 audios, 4 documents) off
     * the main thread and hands each file that exists to onFile, then calls onComplete; both on
     * the main thread.
     */
    fun getEachFile(context: Context, index: Int, onFile: (File) -> Unit, onComplete: () -> Unit) {
        // Only the latest job is kept. A second call replaces the reference, so stopScanningJob
        // cancels only that newest job.
        scanningJob = viewModelScope.launch(Dispatchers.IO) {
            val cursor = when (index) {
                1 -> appRepository.loadScanData(context, Utils.video_Uri, Utils.video_Projection)
                2 -> appRepository.loadScanData(context, Utils.image_Uri, Utils.image_Projection)
                3 -> appRepository.loadScanData(context, Utils.audio_Uri, Utils.audio_Projection)
                // Documents query the Files table with the MIME-type IN filter. An index outside
                // 1..4 gives a null cursor, so only onComplete runs.
                4 -> context.contentResolver.query(Utils.table, Utils.column, Utils.where, Utils.args, null)
                else -> null
            }
            cursor?.use {
                while (it.moveToNext()) {
                    // Checks for cancellation on each row, so stopScanningJob ends the loop at the
                    // next row instead of after the last one.
                    ensureActive()
                    // Column 0 holds the path. A null path, or a file no longer on disk, is
                    // skipped.
                    val file = it.getString(0)?.let { path -> File(path) }
                    if (file != null && file.exists()) {
                        withContext(Dispatchers.Main) { onFile(file) }
                    }
                }
            }
            // Cancellation throws out of the loop before this point, so a stopped scan skips
            // onComplete; use still closes the cursor.
            withContext(Dispatchers.Main) { onComplete() }
        }
    }

    fun stopScanningJob(onStopped: () -> Unit) {
        scanningJob?.cancel()
        // onStopped runs at once and does not wait for the job to end.
        onStopped()
    }
}
