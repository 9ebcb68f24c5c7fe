/*
 * Home screen of a data recovery app. After a 3 s delay and an interstitial callback, it reveals
 * the main layout, asks for storage permission, starts MediaService if it is not running, fills
 * the four category counts and storage bars, and lists recently deleted files from the view
 * model's LiveData. Tapping a category tile goes through permission, an interstitial and a count
 * check before opening ScanActivity with a numeric index. Tapping a listed file either opens it or
 * offers to delete it; a deletion sets the shared isFileDeleted flag and calls onResume, which
 * re-queries the list. Back press shows an interstitial and then an exit dialog.
 */
package com.example.datarecoveryapp.ui.activities.homeactivity

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.example.datarecoveryapp.R
import com.example.datarecoveryapp.adapters.MediaAdapter
import com.example.datarecoveryapp.data.apputils.ManagerAlertDialog
import com.example.datarecoveryapp.data.apputils.Utils
import com.example.datarecoveryapp.data.apputils.openAnyFile
import com.example.datarecoveryapp.data.apputils.isFileDeleted
import com.example.datarecoveryapp.data.apputils.setDeepScreenTitle
import com.example.datarecoveryapp.data.apputils.showLog
import com.example.datarecoveryapp.data.apputils.showToast
import com.example.datarecoveryapp.data.mediafileobserver.MediaService
import com.example.datarecoveryapp.data.modelclass.MediaModel
import com.example.datarecoveryapp.databinding.ActivityMainBinding
import com.example.datarecoveryapp.ui.activities.scanactivity.ScanActivity
import com.example.datarecoveryapp.utility.AdsUtility
import com.google.android.material.navigation.NavigationView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.permissionx.guolindev.PermissionX
import com.callator.voice_app_locker_2022.adsManager.LoadInterstitialAppLovin
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt entry point that acts as the adapter's click callback and the navigation listener. Its
 * fields cache per-category counts and headings between refreshes.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class HomeActivity : Hilt_HomeActivity(), MediaAdapter.fileClicked,
    NavigationView.OnNavigationItemSelectedListener {
    /**
     * Item counts per category, filled by updateListRowItem from the view model's size getters.
     * They keep their last value when a getter returns null.
     */
    private var imageSize = 0
    private var audioSize = 0
    private var videoSize = 0
    private var documentSize = 0
    /**
     * Subtitle texts for the image, video, audio and document rows, in that order. A value is null
     * when its count is zero.
     */
    private var headingOne: String? = null
    private var headingTwo: String? = null
    private var headingThree:  String? = null
    private var headingFour: String? = null
    /**
     * Count used by the tile listeners to decide between opening ScanActivity and showing a toast.
     * It is shared by all four tiles, so a null lookup leaves the value from the previous tap in
     * place.
     */
    var size = 0
    lateinit var context: Context
    var alertDialog: AlertDialog? = null
    private val homeActivityViewModel: HomeActivityViewModel by viewModels()
    var listOfMedia: ArrayList<MediaModel>? = null
    var mediaAdapter: MediaAdapter? = null
    /**
     * Coroutine scope backed by a plain Job and not tied to the lifecycle; onDestroy cancels it
     * explicitly.
     */
    private val scope = CoroutineScope(Job())
    lateinit var activityMainBinding: ActivityMainBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityMainBinding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(activityMainBinding.root)
        context = this@HomeActivity

        // Short splash delay before the interstitial and the main content
        scope.launch(Dispatchers.Main) {
            delay(3000)
        }.invokeOnCompletion {
            // This handler runs once the 3 s delay ends or the job is cancelled; onDestroy cancels
            // it, and then nothing more runs. The content is revealed and the rest of the setup
            // starts only inside the interstitial callback.
            if (it != null) return@invokeOnCompletion
            // Everything below waits for the ad helper to invoke this lambda, so the progress bar
            // stays visible until then.
            LoadInterstitialAppLovin.showInterstitialAds {
                activityMainBinding.mainLayout.progressBar.visibility = View.INVISIBLE
                activityMainBinding.mainLayout.cllMain.visibility = View.VISIBLE

                discAnimation()
                loadAds()
                val menuIcon = findViewById<ImageView>(R.id.ivMenu)
                menuIcon.setOnClickListener {
                }
                // Setup runs inside the permission callback. Because clickHandle is only called
                // here and in onResume, the category tiles have no listeners before a permission
                // request has completed.
                requestPermission{
                    Log.e("TAG", "onCreate: call", )
                    checkServiceRunning()
                    updateListRowItem()
                    fileSize()
                    clickHandle()
                }
            }
        }


        // Registering this callback replaces the default back behaviour. The activity only
        // finishes through the exit dialog's Yes button.
        onBackPressedDispatcher.addCallback {
            LoadInterstitialAppLovin.showInterstitialAds {
                showExitDialog()

            }
        }


    }

    /**
     * Each category's byte total is turned into a percentage of total phone storage for its bar.
     * For example, 2 GB of videos on 64 GB storage gives 200/64 = 3.125, truncated to 3.
     */
    fun fileSize() {
        val totalSize = Utils.phoneStorageTotal()
        // The codes 1 to 4 pair with video, photo, audio and document views here, the same numbers
        // the tiles pass to ScanActivity.
        homeActivityViewModel.getMediaFileSize(context, 1) {
            val progressCount = ((it * 100).toFloat() / totalSize).toInt()
            findViewById<LinearProgressIndicator>(R.id.pbVideos).progress = progressCount
            findViewById<TextView>(R.id.tvVideoSizeValue).text =
                Utils.getBytesToString(context, it)
        }
        homeActivityViewModel.getMediaFileSize(context, 2) {
            val progressCount = ((it * 100).toFloat() / totalSize).toInt()
            findViewById<LinearProgressIndicator>(R.id.pbPhotos).progress = progressCount
            findViewById<TextView>(R.id.tvPhotoSizeValue).text =
                Utils.getBytesToString(context, it)
        }
        homeActivityViewModel.getMediaFileSize(context, 3) {
            val progressCount = ((it * 100).toFloat() / totalSize).toInt()
            findViewById<LinearProgressIndicator>(R.id.pbAudios).progress = progressCount
            findViewById<TextView>(R.id.tvAudioSizeValue).text =
                Utils.getBytesToString(context, it)
        }
        homeActivityViewModel.getMediaFileSize(context, 4) {
            val progressCount = ((it * 100).toFloat() / totalSize).toInt()
            findViewById<LinearProgressIndicator>(R.id.pbDocuments).progress = progressCount
            findViewById<TextView>(R.id.tvDocumentSizeValue).text =
                Utils.getBytesToString(context, it)
        }

        // The observer is bound to this activity's lifecycle, so it fires on every emission while
        // started. Each emission rebuilds the list and the adapter from scratch.
        val itemsLiveData = homeActivityViewModel.getListOfRecoverFiles(context)
        itemsLiveData.observe(this) { filteredFiles ->
            lifecycleScope.launch(Dispatchers.Main) {
                // The empty-state text shows while no file of non-zero length is listed.
                if(filteredFiles.any { it.length() > 0 }){
                    activityMainBinding.mainLayout.tvNoDeletedFiles.visibility=View.GONE
                } else activityMainBinding.mainLayout.tvNoDeletedFiles.visibility=View.VISIBLE

                // Only files with non-zero length are kept, the same test the empty-state check
                // uses, so the text and the list agree.
                listOfMedia = ArrayList()
                filteredFiles.forEach {
                    if (it.length() > 0) {
                        listOfMedia?.add(MediaModel(it, false))
                    }
                }
                listOfMedia?.let {
                    mediaAdapter = MediaAdapter(context, this@HomeActivity, false, it)
                }
                // If listOfMedia were null the previous adapter would stay attached; here it is
                // always freshly assigned just above.
                activityMainBinding.mainLayout.rvRecentlyDeletedFiles.adapter = mediaAdapter
            }
        }
    }

    /**
     * Wires the category tiles. Each tap requests permission, shows an interstitial, then looks up
     * the item count and either opens ScanActivity or shows a toast.
     */
    fun clickHandle(){


        // for video
        activityMainBinding.mainLayout.btnVideos.setOnClickListener {
                requestPermission {
                    LoadInterstitialAppLovin.showInterstitialAds {
                        // A null count keeps the value left by an earlier tap, which may belong to
                        // another category.
                        homeActivityViewModel.getVideoSize(context)?.let {
                            size = it
                        }
                        if (size > 0) {
                            requestPermission {
                                val title = getString(R.string.Videos)
                                setDeepScreenTitle(title)
                                val intent = Intent(context, ScanActivity::class.java)
                                // Index 1 here matches the video code used in fileSize.
                                intent.putExtra(getString(R.string.index_item), 1)
                                startActivity(intent)
                            }
                        } else {
                            showToast(this@HomeActivity,"No videos found")
                        }
                    }
                }

            }

        /// for images
        activityMainBinding.mainLayout.btnPhotos.setOnClickListener {
            requestPermission {
                LoadInterstitialAppLovin.showInterstitialAds {

                    homeActivityViewModel.getImagesSize(context)?.let {
                        size = it
                    }
                    if (size > 0) {
                        requestPermission {
                            val title = getString(R.string.Images)
                            setDeepScreenTitle(title)
                            val intent = Intent(context, ScanActivity::class.java)
                            // Index 2 marks images, matching the photo code in fileSize.
                            intent.putExtra(getString(R.string.index_item), 2)
                            startActivity(intent)
                        }
                    } else {
                        showToast(this@HomeActivity, "No images found")
                    }
                }
            }
        }

        // for audio

        activityMainBinding.mainLayout.btnAudios.setOnClickListener {
            requestPermission {
                LoadInterstitialAppLovin.showInterstitialAds {

                    homeActivityViewModel.getAudioSize(context)?.let {
                        size = it
                    }
                    if (size > 0) {
                        requestPermission {
                            val title = getString(R.string.Audios)
                            setDeepScreenTitle(title)
                            val intent = Intent(context, ScanActivity::class.java)
                            // Index 3 marks audio, matching the audio code in fileSize.
                            intent.putExtra(getString(R.string.index_item), 3)
                            startActivity(intent)
                        }

                    } else {
                        showToast(this@HomeActivity, "No audios found")

                    }
                }
            }
        }


        // When Utils.checkVersion() returns true, the document tile, its row and its progress bar
        // are hidden, and no listener is set on the button.
        if (Utils.checkVersion()) {
            activityMainBinding.mainLayout.btnDocuments.visibility = View.GONE
            activityMainBinding.mainLayout.documentLayout.visibility = View.INVISIBLE
            activityMainBinding.mainLayout.documentProgressLayout.visibility = View.INVISIBLE


        } else {

            activityMainBinding.mainLayout.btnDocuments.setOnClickListener {
                requestPermission {
                    LoadInterstitialAppLovin.showInterstitialAds {

                        homeActivityViewModel.getDocumentSize(context)?.let {
                            size = it
                        }
                        if (size > 0) {
                            requestPermission {
                                val title = getString(R.string.Documents)
                                setDeepScreenTitle(title)
                                val intent = Intent(context, ScanActivity::class.java)
                                // Index 4 marks documents, matching the document code in fileSize.
                                intent.putExtra(getString(R.string.index_item), 4)
                                startActivity(intent)

                            }
                        } else {
                            showToast(this@HomeActivity, "No files found")

                        }

                    }
                }
            }


        }

    }



    /**
     * Runs after onCreate and whenever the screen returns. If a deletion set isFileDeleted, only
     * the counts and the deleted-file list are refreshed. Otherwise the full setup runs through
     * Utils.runOnForground.
     */
    override fun onResume() {
        super.onResume()
        requestPermission {
            // isFileDeleted is a shared flag from apputils; onFileClick sets it to true after
            // deleting a file.
            if (isFileDeleted) {
                updateListRowItem()
                val itemsLiveData = homeActivityViewModel.getListOfRecoverFiles(context)
                itemsLiveData.observe(this) { filteredFiles ->
                    runOnUiThread {
                        if(filteredFiles.any { it.length() > 0 }){
                            activityMainBinding.mainLayout.tvNoDeletedFiles.visibility=View.GONE
                        } else activityMainBinding.mainLayout.tvNoDeletedFiles.visibility=View.VISIBLE
                        listOfMedia = ArrayList()
                        filteredFiles.forEach {
                            if (it.length() > 0) {
                                listOfMedia?.add(MediaModel(it, false))
                            }
                        }
                        listOfMedia?.let {
                            mediaAdapter = MediaAdapter(context, this, false, it)
                        }
                        activityMainBinding.mainLayout.rvRecentlyDeletedFiles.adapter = mediaAdapter
                    }
                }
            } else {


                Utils.runOnForground(this) {
                    Log.e("TAG", "on: call", )
                    checkServiceRunning()
                    updateListRowItem()
                    fileSize()
                    clickHandle()
                }
            }
        }
    }

    /**
     * Cancelling the scope makes the splash job's completion handler receive a non-null cause and
     * return without showing the ad or the content.
     */
    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    /**
     * Builds the exit confirmation. It cannot be cancelled by back or an outside tap, so only its
     * two buttons close it.
     */
    fun showExitDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.exit_screen_dialog)
        dialog.setCancelable(false)
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.transparentColor)))
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The dialog is shown only while this activity is not finishing, because showing a window
        // on a finishing activity can throw.
        if (!isFinishing) {
            dialog.show()
        }
        // The buttons are nullable because findViewById returns null if the layout lacks these
        // ids. In that case the dialog has no way to close.
        val Yes_button: TextView? = dialog.findViewById(R.id.Yes)
        val no_button: TextView? = dialog.findViewById(R.id.No)
        no_button?.setOnClickListener {
            dialog.dismiss()
        }
        Yes_button?.setOnClickListener {

            dialog.dismiss()
            // Finishing from Yes is the only path out of the activity that goes through back
            // navigation.
            finish()
        }
    }

    override fun OnLongClick() {

    }

    /**
     * A file whose type maps to the document label is opened with an external viewer. Any other
     * type gets a delete confirmation. Exceptions from either path are logged and not rethrown.
     */
    override fun onFileClick(file: File) {
        try {
            if (Utils.getMediaType(file.extension, context) == getString(R.string.document_ext)) {
                openAnyFile(this,context, file)
            } else {
                alertDialog = ManagerAlertDialog.makeDeleteDialog(
                    this,
                    getString(R.string.delete),
                    getString(R.string.delete_text),
                    { // positive function here
                        // The file is deleted only if it still exists. The flag is then set so
                        // that the direct onResume call takes the refresh branch and rebuilds the
                        // list.
                        if (file.exists()) {
                            file.delete()
                            isFileDeleted = true
                            onResume()
                        }
                        // alertDialog is the field assigned below, so both handlers dismiss the
                        // same dialog instance once makeDeleteDialog has returned.
                        if (alertDialog != null) {
                            if (alertDialog!!.isShowing) {
                                alertDialog!!.dismiss()
                            }
                        }
                    }
                ) {
                    // negative function here
                    if (alertDialog != null) {
                        if (alertDialog!!.isShowing) {
                            alertDialog!!.dismiss()
                        }
                    }
                }
                alertDialog?.show()
            }
        } catch (e: Exception) {
            showLog(e.message.toString())
        }
    }

    /**
     * No menu id is handled; every selection is reported as consumed by returning true.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            else -> {}
        }
        return true
    }

    /**
     * Asks for read and write external storage through PermissionX. Denied permissions first get a
     * rationale dialog, and permanently denied ones get a dialog pointing to settings. The lambda
     * receives whether every permission was granted.
     */
    fun requestPermission(
        permissionGranted: (Boolean) -> Unit
    ) {
        PermissionX.init(this)
            .permissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    getString(R.string.core_fundamentals_per),
                    getString(R.string.per_ok),
                    getString(R.string.per_cancel)
                )
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    getString(R.string.necessary_permission),
                    getString(R.string.per_ok),
                    getString(R.string.per_cancel)
                )
            }
            .request { allGranted, grantedList, deniedList ->
                permissionGranted(allGranted)
            }
    }



    /**
     * Spins the ring view forever around its own centre, with points at 0.5 of the width and
     * height, one full turn every 1500 ms.
     */
    fun discAnimation() {
        val set = AnimationSet(true)
        val decelerateInterpolator = DecelerateInterpolator()
        set.setInterpolator(decelerateInterpolator)
        // fillAfter with fill enabled keeps the last transformed frame if the animation ends.
        set.fillAfter = true
        set.isFillEnabled = true
        set.repeatCount = Animation.INFINITE
        val rotate = RotateAnimation(
            0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f
        )
        rotate.duration = 1500
        // The rotation child carries its own infinite repeat, so the spin continues independently
        // of the set's settings.
        rotate.repeatCount = RotateAnimation.INFINITE
        set.addAnimation(rotate)
        activityMainBinding.mainLayout.ringcircle.startAnimation(set)
    }

    /**
     * Interstitials are preloaded only when the package checked by isPackageInstalled is present
     * and enabled.
     */
    fun loadAds() {
        if (isPackageInstalled(packageManager)) {
            LoadInterstitialAppLovin.loadInterstitialAds(this)
        }
    }

    /**
     * Returns the enabled flag of the named package. A NameNotFoundException, meaning the package
     * is not installed, yields false.
     */
    private fun isPackageInstalled(packageManager: PackageManager): Boolean {
        return try {
            packageManager.getApplicationInfo("com.android.vending", 0).enabled
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }



    /**
     * Reads the four item counts and writes an "N items" subtitle per category row. tvSubHeading
     * shows images, 2 shows videos, 3 shows audio and 4 shows documents.
     */
    fun updateListRowItem() {

        homeActivityViewModel.getImagesSize(context)?.let {
            imageSize = it
        }
        homeActivityViewModel.getVideoSize(context)?.let {
            videoSize = it
        }
        homeActivityViewModel.getAudioSize(context)?.let {
            audioSize = it
        }
        homeActivityViewModel.getDocumentSize(context)?.let {
            documentSize = it
        }
        // A zero count gives a null heading, which shows as blank text.
        if (imageSize > 0) {
            headingOne = "$imageSize " + getString(R.string.items)
        } else headingOne = null
        if (videoSize > 0) {
            headingTwo = "$videoSize " + getString(R.string.items)
        } else headingTwo = null
        if (audioSize > 0) {
            headingThree = "$audioSize " + getString(R.string.items)
        } else headingThree = null
        if (documentSize > 0) {
            headingFour = "$documentSize " + getString(R.string.items)
        } else headingFour = null



        activityMainBinding.mainLayout.tvSubHeading.text = headingOne
        activityMainBinding.mainLayout.tvSubHeading2.text = headingTwo
        activityMainBinding.mainLayout.tvSubHeading3.text = headingThree
        activityMainBinding.mainLayout.tvSubHeading4.text = headingFour
    }

    /**
     * Starts MediaService only when AdsUtility reports it is not already running, so repeated
     * calls from onCreate and onResume do not start it twice. From Android O on, a
     * background-capable start must go through startForegroundService, which obliges the service
     * to call startForeground promptly. The application context keeps the start independent of
     * this activity.
     */
    fun checkServiceRunning() {
        if (!AdsUtility.isMyServiceRunning(
                MediaService::class.java,
                this
            )
        ) {
            val serviceIntent = Intent(this,
                MediaService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                applicationContext.startForegroundService(serviceIntent)
            } else applicationContext.startService(serviceIntent)
        }
    }
}
