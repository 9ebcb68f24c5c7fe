/*
 * Runs a screen that scans storage for media through ScanActivityViewModel, lists what it reports
 * in a MediaAdapter, and lets the user select, delete, recover, open or sort those files. The
 * start button toggles a scan. Starting builds a fresh listOfMedia and adapter, adds each reported
 * file, and refreshes the adapter in the closing callback; pressing it again stops the job.
 * Selection state lives in the top-level selectionIsActive and totalSelection values, and delete,
 * recover, select-all and back clear it. The filter panel only records sortValue, and sortFilter
 * does the sort on the IO scope before posting the update to the main scope.
 */
package com.example.datarecoveryapp.ui.activities.scanactivity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.example.datarecoveryapp.R
import com.example.datarecoveryapp.adapters.MediaAdapter
import com.example.datarecoveryapp.data.apputils.Utils
import com.example.datarecoveryapp.data.apputils.deepScreenTitle
import com.example.datarecoveryapp.data.apputils.isFileDeleted
import com.example.datarecoveryapp.data.apputils.lastItemVisibility
import com.example.datarecoveryapp.data.apputils.openAnyFile
import com.example.datarecoveryapp.data.apputils.selectionIsActive
import com.example.datarecoveryapp.data.apputils.showDeleteRecoverDialog
import com.example.datarecoveryapp.data.apputils.showLog
import com.example.datarecoveryapp.data.apputils.showSortDialog
import com.example.datarecoveryapp.data.apputils.totalSelection
import com.example.datarecoveryapp.data.modelclass.MediaModel
import com.example.datarecoveryapp.databinding.ActivityDeepScanBinding
import com.example.datarecoveryapp.ui.activities.showallfilesactivity.ShowAllFilesActivity
import com.example.datarecoveryapp.utility.adnetwork.LoadBannerAds
import com.callator.voice_app_locker_2022.adsManager.LoadInterstitialAppLovin
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class ScanActivity : Hilt_ScanActivity(), MediaAdapter.fileClicked {

    /**
     * Inflated first in onCreate. Every listener and loadAds reach views through it, so none of
     * them may run before that.
     */
    lateinit var deepScanBinding: ActivityDeepScanBinding
    /**
     * Holds one of the four keys set by onFilterClickListener. The starting text "null" matches no
     * branch in sortFilter, so applying without a choice only refreshes the adapter.
     */
    private var sortValue: String = "null"
    /**
     * Stays null until the first scan starts, so every use goes through ?. and select-all before a
     * scan sets totalSelection to 0.
     */
    var listOfMedia: ArrayList<MediaModel>? = null
    var mediaAdapter: MediaAdapter? = null
    /**
     * True from scan start until stop or the closing callback. The start button and onResume read
     * it to choose between stopping and starting.
     */
    var isScanning = false
    /**
     * sortFilter sorts on scopeIO and posts the list update through scopeMain. Both are cancelled
     * in onDestroy.
     */
    private val scopeIO = CoroutineScope(Job())
    private val scopeMain = CoroutineScope(Job())
    /**
     * Set from the intent at the start of onCreate, before any click or onResume can read it;
     * Delegates.notNull throws if it is read earlier. It goes to the view model, the recover call
     * and the mp4 filter.
     */
    var indexValue by Delegates.notNull<Int>()
        private set
    private val scanActivityViewModel: ScanActivityViewModel by viewModels()
    private lateinit var mContext: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding must be set before setContentView and before the listeners below, which all
        // reach views through it.
        deepScanBinding = ActivityDeepScanBinding.inflate(layoutInflater)
        setContentView(deepScanBinding.root)
        mContext = applicationContext
        deepScanBinding.tvHeadingText.text = deepScreenTitle
        deepScanBinding.ivBackIcon.setOnClickListener {
            resetScreen()
        }

        loadAds()

        deepScanBinding.btnDelete.setOnClickListener {
            showDeleteRecoverDialog(this, getString(R.string.delete), getString(R.string.delete_text), this) {
                // Checked items are collected first and removed afterwards, because removing from
                // an ArrayList inside its own forEach throws ConcurrentModificationException.
                val deleteList: ArrayList<MediaModel> = ArrayList()
                listOfMedia?.forEach { media ->
                    if (media.isChecked && media.mediaFile.exists()) {
                        deleteList.add(media)
                        media.mediaFile.delete()
                    }
                }

                deleteList.forEach {
                    listOfMedia?.remove(it)
                }
                // Detaching and reattaching the adapter makes the RecyclerView rebuild its rows
                // from the shortened list.
                deepScanBinding.rvVideosFiles.adapter = null
                deepScanBinding.rvVideosFiles.adapter = mediaAdapter
                selectionIsActive = false
                totalSelection = 0
                deepScanBinding.ivShowFilters.visibility = View.VISIBLE
                deepScanBinding.tvSelectAll.visibility = View.GONE
                deepScanBinding.cbCheckBox.visibility = View.GONE
                deepScanBinding.layoutDelRel.visibility = View.GONE
                deepScanBinding.cbCheckBox.isChecked = false

            }
        }

        deepScanBinding.btnRecover.setOnClickListener {
            showDeleteRecoverDialog(this, getString(R.string.recover), getString(R.string.recover_text), this) {
                // Every checked file is sent, with no exists() check, and indexValue is passed
                // along to Utils.recoverMediaFiles.
                val recoveryList: ArrayList<File> = ArrayList()
                listOfMedia?.forEach { media ->
                    if (media.isChecked) {
                        recoveryList.add(media.mediaFile)
                    }
                }
                Utils.recoverMediaFiles(recoveryList, this, indexValue) {
                    // Clears selection after recovery; checkAllFiles only flips flags, so
                    // updateList is what redraws the rows.
                    totalSelection = 0
                    checkAllFiles(false)
                    if (listOfMedia != null) {
                        mediaAdapter?.updateList(listOfMedia!!)
                    }
                    selectionIsActive = false
                    deepScanBinding.ivShowFilters.visibility = View.VISIBLE
                    deepScanBinding.tvSelectAll.visibility = View.GONE
                    deepScanBinding.cbCheckBox.visibility = View.GONE
                    deepScanBinding.layoutDelRel.visibility = View.GONE
                    deepScanBinding.cbCheckBox.isChecked = false
                }
            }
        }

        deepScanBinding.cbCheckBox.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (compoundButton.isPressed) {
                if (isChecked) {
                    // Selecting all makes the count equal to the list size, which onFileClick
                    // later compares against.
                    totalSelection = listOfMedia?.size ?: 0
                    selectionIsActive = true
                    checkAllFiles(true)
                } else {
                    totalSelection = 0
                    checkAllFiles(false)
                }
                listOfMedia?.let { mediaAdapter?.updateList(it) }
            }
        }

        // The listener is a property initializer, so it already exists here. Its body reads
        // deepScanBinding only when clicked.
        deepScanBinding.tvNameAsending.setOnClickListener(onFilterClickListener)
        deepScanBinding.tvNameDesending.setOnClickListener(onFilterClickListener)
        deepScanBinding.tvSizeAsending.setOnClickListener(onFilterClickListener)
        deepScanBinding.tvSizeDesending.setOnClickListener(onFilterClickListener)

        deepScanBinding.tvApplyFilterBtn.setOnClickListener {
            // Hiding the panel and sorting happen in the callback given to the interstitial
            // helper, not directly on click.
            LoadInterstitialAppLovin.showInterstitialAds {
                deepScanBinding.clFilterLayout.visibility = View.GONE
                sortFilter()
            }
        }

        deepScanBinding.ivShowFilters.setOnClickListener {
            deepScanBinding.clFilterLayout.visibility = View.VISIBLE
        }
        deepScanBinding.clFilterLayout.setOnClickListener {
            deepScanBinding.clFilterLayout.visibility = View.GONE
        }

        indexValue = intent.getIntExtra(getString(R.string.index_item), 0)
        deepScanBinding.btnStartDeepScan.setOnClickListener {
            deepScanBinding.laLottieAnimation.visibility = View.GONE
            // A running scan is stopped here and the method returns early. onScanComplete runs in
            // the stop callback to restore the start icon.
            if (isScanning) {
                scanActivityViewModel.stopScanningJob {
                    onScanComplete()
                }
                isScanning = false
                deepScanBinding.ivShowFilters.visibility = View.VISIBLE
                deepScanBinding.ivDiscRotation.clearAnimation()
                return@setOnClickListener
            }
            discAnimation()
            deepScanBinding.ivLineSeparator2.visibility = View.VISIBLE
            deepScanBinding.ivShowFilters.visibility = View.GONE
            deepScanBinding.ivDeepStartStop.setImageResource(R.drawable.ic_stop_icon)
            isScanning = true
            // Each scan replaces the list and adapter, so results from an earlier scan are
            // dropped.
            listOfMedia = ArrayList()
            mediaAdapter = MediaAdapter(this, this, true, listOfMedia!!)
            deepScanBinding.rvVideosFiles.adapter = mediaAdapter
                scanActivityViewModel.getEachFile(mContext, indexValue, { file ->
                    if (indexValue == 3) {
                        if (file.extension != "mp4") {
                            listOfMedia?.add(MediaModel(file, false))
                        }
                    } else {
                        listOfMedia?.add(MediaModel(file, false))
                    }
                }, {
                    // The second lambda takes no argument. It pushes the filled list to the
                    // adapter once, then resets the scan state and controls.
                    listOfMedia?.let { media ->
                        mediaAdapter?.updateList(media)
                    }
                    onScanComplete()

                    isScanning = false
                    findViewById<ImageView>(R.id.ivShowFilters).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.ivDiscRotation).clearAnimation()
                })
        }
    }

    override fun onResume() {
        super.onResume()
        // When the shared isFileDeleted value is true on resume, this runs the same toggle as the
        // start button: a running scan is stopped, otherwise a fresh scan begins.
        if (isFileDeleted) {
            deepScanBinding.laLottieAnimation.visibility = View.GONE
            if (isScanning) {
                scanActivityViewModel.stopScanningJob {
                    onScanComplete()
                }
                isScanning = false
                deepScanBinding.ivShowFilters.visibility = View.VISIBLE
                deepScanBinding.ivDiscRotation.clearAnimation()
                return
            }
            discAnimation()
            deepScanBinding.ivLineSeparator2.visibility = View.VISIBLE
            deepScanBinding.ivShowFilters.visibility = View.GONE
            deepScanBinding.ivDeepStartStop.setImageResource(R.drawable.ic_stop_icon)
            isScanning = true
            listOfMedia = ArrayList()
            // Uses applicationContext for the adapter and the view model, whereas the button path
            // passes this and mContext.
            mediaAdapter = MediaAdapter(applicationContext, this, true, listOfMedia!!)
            deepScanBinding.rvVideosFiles.adapter = mediaAdapter
                scanActivityViewModel.getEachFile(applicationContext, indexValue, { file ->
                    if (indexValue == 3) {
                        if (file.extension != "mp4") {
                            listOfMedia?.add(MediaModel(file, false))
                        }
                    } else {
                        listOfMedia?.add(MediaModel(file, false))
                    }
                }, {
                    listOfMedia?.let { media ->
                        mediaAdapter?.updateList(media)
                    }
                    onScanComplete()

                    isScanning = false
                    findViewById<ImageView>(R.id.ivShowFilters).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.ivDiscRotation).clearAnimation()
                })

        }

    }

    /**
     * Selection mode is entered from the adapter. It shows the select-all and delete/recover
     * controls and hides the filter icon.
     */
    override fun OnLongClick() {
        deepScanBinding.tvSelectAll.visibility = View.VISIBLE
        deepScanBinding.cbCheckBox.visibility = View.VISIBLE
        deepScanBinding.layoutDelRel.visibility = View.VISIBLE
        deepScanBinding.ivShowFilters.visibility = View.GONE
        if (Utils.checkVersion()) {
            deepScanBinding.btnDelete.visibility = View.INVISIBLE
        } else {
            deepScanBinding.btnDelete.visibility = View.INVISIBLE
        }
    }

    /**
     * Back goes through resetScreen, which may consume the press instead of leaving the screen.
     */
    override fun onBackPressed() {
        resetScreen()
    }

    override fun onFileClick(file: File) {
        if (selectionIsActive) {
            // A click that leaves nothing selected exits selection mode, but only while the shared
            // lastItemVisibility is INVISIBLE.
            if (totalSelection == 0 && lastItemVisibility == View.INVISIBLE) {
                selectionIsActive = false
                deepScanBinding.cbCheckBox.isChecked = false
                deepScanBinding.tvSelectAll.visibility = View.GONE
                deepScanBinding.cbCheckBox.visibility = View.GONE
                deepScanBinding.layoutDelRel.visibility = View.GONE
                findViewById<ImageView>(R.id.ivShowFilters).visibility = View.VISIBLE
                return
            }

            // Keeps select-all in step with the count. For example, 5 selected out of 5 checks the
            // box, 4 out of 5 unchecks it, and a null list also unchecks it.
            deepScanBinding.cbCheckBox.isChecked = totalSelection == listOfMedia?.size

        } else {
            try {
                val currentFileExt = file.extension
                // Document types open directly through openAnyFile. Any other type opens
                // ShowAllFilesActivity with the file path and index 0 after the interstitial
                // callback.
                val currentFileType = Utils.getMediaType(currentFileExt, mContext)
                if (currentFileType == getString(R.string.document_ext)) {
                    openAnyFile(this, mContext, file)
                } else {
                    LoadInterstitialAppLovin.showInterstitialAds {
                        val intent = Intent(this@ScanActivity, ShowAllFilesActivity::class.java)
                        intent.putExtra(getString(R.string.fileitem), file.path)
                        intent.putExtra(getString(R.string.index_item), 0)
                        startActivity(intent)
                    }
                }
            } catch (e: Exception) {
                // Any exception while resolving or opening a file is logged and dropped, so the
                // click has no visible effect.
                showLog(e.message.toString())
            }
        }
    }

    /**
     * Clears all four buttons, then highlights the clicked one and stores its key. The sort itself
     * waits for the apply button.
     */
    private val onFilterClickListener = View.OnClickListener { view ->
        resetAllBtnFilters()
        when (view.id) {
            deepScanBinding.tvNameAsending.id -> {
                sortValue = "nameAscending"
                deepScanBinding.tvNameAsending.background =
                    AppCompatResources.getDrawable(mContext, R.drawable.selected_back)
                deepScanBinding.tvNameAsending.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.white
                    )
                )
            }
            deepScanBinding.tvNameDesending.id -> {
                sortValue = "nameDescending"
                deepScanBinding.tvNameDesending.background =
                    AppCompatResources.getDrawable(mContext, R.drawable.selected_back)
                deepScanBinding.tvNameDesending.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.white
                    )
                )
            }
            deepScanBinding.tvSizeAsending.id -> {
                sortValue = "sizeAscending"
                deepScanBinding.tvSizeAsending.background =
                    AppCompatResources.getDrawable(mContext, R.drawable.selected_back)
                deepScanBinding.tvSizeAsending.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.white
                    )
                )
            }
            deepScanBinding.tvSizeDesending.id -> {
                sortValue = "sizeDescending"
                deepScanBinding.tvSizeDesending.background =
                    AppCompatResources.getDrawable(mContext, R.drawable.selected_back)
                deepScanBinding.tvSizeDesending.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.white
                    )
                )
            }
        }
    }

    /**
     * The dialog is lazy, so it is built on the first read at the next line. Each call makes its
     * own dialog, which the main-scope block later dismisses.
     */
    fun sortFilter() {
        val sortAlertDialog by lazy { showSortDialog(this) }
        if (!isFinishing && !sortAlertDialog.isShowing) {
            sortAlertDialog.show()
        }
        scopeIO.launch(Dispatchers.IO) {
            // The one-second wait runs before any branch, so even an unmatched sortValue keeps the
            // dialog up for about a second.
            delay(1000)
            when (sortValue) {
                "nameAscending" -> {
                    // Sorts in place on the IO dispatcher, with no extra coroutine.
                    listOfMedia?.let { Utils.sortFileAlphabetically(it) }
                }
                "nameDescending" -> {
                    // Descending by name is the alphabetical sort followed by a reverse. join() waits
                    // for both before the list update below.
                    launch {
                        listOfMedia?.let { Utils.sortFileAlphabetically(it) }
                        listOfMedia?.reverse()
                    }.join()
                }
                "sizeDescending" -> {
                    val sizeDescending = launch(Dispatchers.Default) {
                        listOfMedia?.let { Utils.sortFileBySize(it) }
                    }
                    delay(1100)
                    sizeDescending.cancel()
                    sizeDescending.join()
                    // reverse() flips whatever order the size sort left, so [a, b, c] becomes [c,
                    // b, a].
                    listOfMedia?.let { it.reverse() }

                }
                "sizeAscending" -> {
                    val sizeAscending = launch {
                        listOfMedia?.let { Utils.sortFileBySize(it) }
                    }
                    delay(1100)
                    sizeAscending.cancel()
                    sizeAscending.join()
                }
            }

            // Adapter updates and the dialog dismiss are posted to Dispatchers.Main, because views
            // may only be touched on the UI thread.
            scopeMain.launch(Dispatchers.Main) {
                listOfMedia?.let { mediaAdapter?.updateList(it) }
                if (!isFinishing && sortAlertDialog.isShowing) {
                    sortAlertDialog.dismiss()
                }
            }
        }
    }

    /**
     * Only changes the isChecked flags. Callers call updateList afterwards so the rows redraw.
     */
    fun checkAllFiles(value: Boolean) {
        listOfMedia?.forEach { media ->
            media.isChecked = value
        }
    }

    /**
     * Only swaps the icon back; callers reset isScanning, the filter icon and the disc animation.
     */
    fun onScanComplete() {
        deepScanBinding.ivDeepStartStop.setImageResource(R.drawable.ic_start_scan_icon)
    }

    /**
     * Restores every filter button to its unselected drawable and color, so that only one appears
     * chosen after a click.
     */
    private fun resetAllBtnFilters() {
        deepScanBinding.tvNameAsending.background =
            AppCompatResources.getDrawable(mContext, R.drawable.unselected_back)
        deepScanBinding.tvNameAsending.setTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.selected_color
            )
        )
        deepScanBinding.tvNameDesending.background =
            AppCompatResources.getDrawable(mContext, R.drawable.unselected_back)
        deepScanBinding.tvNameDesending.setTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.selected_color
            )
        )
        deepScanBinding.tvSizeAsending.background =
            AppCompatResources.getDrawable(mContext, R.drawable.unselected_back)
        deepScanBinding.tvSizeAsending.setTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.selected_color
            )
        )
        deepScanBinding.tvSizeDesending.background =
            AppCompatResources.getDrawable(mContext, R.drawable.unselected_back)
        deepScanBinding.tvSizeDesending.setTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.selected_color
            )
        )
    }

    /**
     * Back is handled in layers. Selection mode is cleared first; otherwise an open filter panel
     * is hidden; only then does the default back run. For example, in selection mode with the
     * panel open, the first press leaves selection and the second closes the panel.
     */
    private fun resetScreen() {
        if (selectionIsActive) {
            totalSelection = 0
            checkAllFiles(false)
            listOfMedia?.let { mediaAdapter?.updateList(it) }
            selectionIsActive = false
            deepScanBinding.tvSelectAll.visibility = View.GONE
            deepScanBinding.ivShowFilters.visibility = View.VISIBLE
            deepScanBinding.cbCheckBox.visibility = View.GONE
            deepScanBinding.layoutDelRel.visibility = View.GONE
            deepScanBinding.cbCheckBox.isChecked = false
        } else if (deepScanBinding.clFilterLayout.visibility == View.VISIBLE) {
            deepScanBinding.clFilterLayout.visibility = View.GONE
        } else {
            super.onBackPressed()
        }
    }

    /**
     * One full turn about the image centre every 1500 ms, repeating until clearAnimation. The
     * endless repeat comes from rotate.repeatCount; the set's own repeatCount is not applied
     * to its children.
     */
    private fun discAnimation() {
        val rotate = RotateAnimation(
            0.0f,
            360.0f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        // Passing true shares the set's DecelerateInterpolator with rotate, so each 1500 ms turn
        // slows toward its end. fillAfter keeps the last frame when the animation is cleared or
        // ends.
        val animationSet = AnimationSet(true)
        animationSet.interpolator = DecelerateInterpolator()
        animationSet.fillAfter = true
        animationSet.isFillEnabled = true
        animationSet.repeatCount = Animation.INFINITE
        rotate.duration = 1500
        rotate.repeatCount = Animation.INFINITE
        animationSet.addAnimation(rotate)
        deepScanBinding.ivDiscRotation.startAnimation(animationSet)
    }

    /**
     * Cancelling both scopes stops a pending sortFilter at its next suspension point, such as the
     * delays, and drops any adapter update not yet run.
     */
    override fun onDestroy() {
        super.onDestroy()
        scopeIO.cancel()
        scopeMain.cancel()
    }

    /**
     * Called from onCreate after inflation, because the banner needs deepScanBinding.bannerView.
     */
    private fun loadAds() {
        LoadInterstitialAppLovin.loadInterstitialAds(this)
        LoadBannerAds.showBannerAds(this, deepScanBinding.bannerView)
    }

}
