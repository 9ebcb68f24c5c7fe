/*
 * Runs ScanActivity's deep scan under Robolectric and checks what it lists and what it does with
 * the list. Each case places files in shared public folders, then opens the screen with a type
 * index and a title; these cases use 2 for photos, 3 for audios and 4 for documents. It starts the
 * scan and waits for isScanning to drop before reading listOfMedia. Selection is read both from
 * each item's isChecked and from the shared selectionIsActive flag. Confirmations go through the
 * latest dialog's Yes button.
 */
package com.example.datarecoveryapp

import android.content.Intent
import android.os.Environment
import android.view.View
import com.example.datarecoveryapp.data.apputils.selectionIsActive
import com.example.datarecoveryapp.data.apputils.setDeepScreenTitle
import com.example.datarecoveryapp.ui.activities.scanactivity.ScanActivity
import com.example.datarecoveryapp.ui.activities.showallfilesactivity.ShowAllFilesActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The deep scan, sorting, selecting, deleting, recovering and opening what it found. */
class ScanTest : AppTestSupport() {

    /**
     * The title is set before launch so the new screen can show it in its heading. The index goes
     * in as an int extra under the index_item key.
     */
    private fun open(index: Int, title: String): ScanActivity {
        setDeepScreenTitle(title)
        return launch(ScanActivity::class.java,
            Intent(app, ScanActivity::class.java).putExtra(app.getString(R.string.index_item), index))
    }

    /**
     * Returns only once the activity reports it has stopped scanning, so listOfMedia is complete.
     */
    private fun scan(index: Int, title: String = "Photos") = open(index, title).also {
        it.deepScanBinding.btnStartDeepScan.performClick()
        waitFor { !it.isScanning }
    }

    private fun names(scan: ScanActivity) = scan.listOfMedia!!.map { it.mediaFile.name }

    private fun tap(scan: ScanActivity, position: Int) = items(scan.deepScanBinding.rvVideosFiles)[position].performClick()

    private fun longPress(scan: ScanActivity, position: Int) =
        items(scan.deepScanBinding.rvVideosFiles)[position].performLongClick()

    private fun yes() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.Yes).performClick()

    @Test
    fun aScanListsTheFilesOfItsTypeUnderItsTitle() {
        place(Environment.DIRECTORY_MUSIC, "song.mp3")
        // The text carries a sound marker and no video one, so the registered media provider types
        // this MP4 as audio. The Audios list must still hold only the MP3.
        place(Environment.DIRECTORY_MUSIC, "voice.mp4").writeText("ftypmp42 hdlr soun")
        place(Environment.DIRECTORY_MOVIES, "clip.mp4")
        place(Environment.DIRECTORY_DOCUMENTS, "report.pdf")
        place(Environment.DIRECTORY_DOCUMENTS, "letter.docx")
        place(Environment.DIRECTORY_DOCUMENTS, "archive.zip")

        val audio = scan(3, "Audios")
        assertEquals("Audios", audio.deepScanBinding.tvHeadingText.text)
        assertEquals(listOf("song.mp3"), names(audio))
        assertEquals(1, audio.mediaAdapter!!.itemCount)
        // The zip in Documents must not be listed; only the PDF and the DOCX are, in any order.
        assertEquals(setOf("report.pdf", "letter.docx"), names(scan(4, "Documents")).toSet())
    }

    @Test
    fun aSecondTapStopsTheScan() {
        place(Environment.DIRECTORY_DCIM, "a.jpg")
        val scan = open(2, "Photos")
        scan.deepScanBinding.btnStartDeepScan.performClick()
        // The scan is still running right after the first tap; the second tap must clear the flag
        // at once and restore the start icon.
        assertTrue(scan.isScanning)
        scan.deepScanBinding.btnStartDeepScan.performClick()
        assertFalse(scan.isScanning)
        assertEquals(R.drawable.ic_start_scan_icon, shadowOf(scan.deepScanBinding.ivDeepStartStop.drawable).createdFromResId)
        // Half a second of looper time lets any work queued by the stopped scan run; none of it
        // may add files.
        idleFor(500)
        assertEquals(0, scan.listOfMedia!!.size)
    }

    @Test
    fun eachSortChoiceOrdersTheList() {
        // Sizes of 300, 100 and 200 bytes make size order differ from name order: ascending size
        // gives A, c, b, while ascending name gives A, b, c.
        place(Environment.DIRECTORY_DCIM, "b.jpg", 300)
        place(Environment.DIRECTORY_DCIM, "A.jpg", 100)
        place(Environment.DIRECTORY_DCIM, "c.jpg", 200)
        val scan = scan(2)
        val binding = scan.deepScanBinding
        // Every choice goes through the same cycle: open the filters, pick, apply. The panel then
        // hides and a sorting dialog stays up until the list is reordered.
        mapOf(
            binding.tvNameAsending to listOf("A.jpg", "b.jpg", "c.jpg"),
            binding.tvNameDesending to listOf("c.jpg", "b.jpg", "A.jpg"),
            binding.tvSizeAsending to listOf("A.jpg", "c.jpg", "b.jpg"),
            binding.tvSizeDesending to listOf("b.jpg", "c.jpg", "A.jpg")
        ).forEach { (choice, order) ->
            binding.ivShowFilters.performClick()
            choice.performClick()
            binding.tvApplyFilterBtn.performClick()
            assertEquals(View.GONE, binding.clFilterLayout.visibility)
            val sorting = ShadowDialog.getLatestDialog()
            assertTrue(sorting.isShowing)
            waitFor { !sorting.isShowing && names(scan) == order }
        }
    }

    @Test
    fun longPressSelectsAndTapsToggleUntilNoneIsLeft() {
        place(Environment.DIRECTORY_DCIM, "a.jpg")
        place(Environment.DIRECTORY_DCIM, "b.jpg")
        val scan = scan(2)
        val binding = scan.deepScanBinding
        // A long press enters selection mode, checks that row and shows the delete bar and the
        // select-all box.
        longPress(scan, 0)
        assertEquals(View.VISIBLE, binding.layoutDelRel.visibility)
        assertEquals(View.VISIBLE, binding.cbCheckBox.visibility)
        tap(scan, 1)
        assertEquals(listOf(true, true), scan.listOfMedia!!.map { it.isChecked })
        // With every row checked, the select-all box turns checked too.
        assertTrue(binding.cbCheckBox.isChecked)
        tap(scan, 1)
        // Unchecking the last checked row ends selection mode by itself, without a back press.
        tap(scan, 0)
        assertEquals(listOf(false, false), scan.listOfMedia!!.map { it.isChecked })
        assertFalse(selectionIsActive)
        assertEquals(View.GONE, binding.layoutDelRel.visibility)
        // Taps in selection mode open nothing.
        assertEquals(null, shadowOf(scan).nextStartedActivity)
    }

    @Test
    fun selectAllAndBackStepOutOneLayerAtATime() {
        place(Environment.DIRECTORY_DCIM, "a.jpg")
        place(Environment.DIRECTORY_DCIM, "b.jpg")
        val scan = scan(2)
        val binding = scan.deepScanBinding
        longPress(scan, 0)
        // The box is set pressed, as a real touch leaves it, before its clicks check every row and
        // then clear them all.
        binding.cbCheckBox.isPressed = true
        binding.cbCheckBox.performClick()
        assertEquals(listOf(true, true), scan.listOfMedia!!.map { it.isChecked })
        binding.cbCheckBox.performClick()
        assertEquals(listOf(false, false), scan.listOfMedia!!.map { it.isChecked })

        longPress(scan, 1)
        // Back unwinds one layer per press: selection first, then the filter panel. Only the third
        // press finishes the screen.
        scan.onBackPressed()
        assertFalse(selectionIsActive)
        assertEquals(View.GONE, binding.layoutDelRel.visibility)
        binding.ivShowFilters.performClick()
        scan.onBackPressed()
        assertEquals(View.GONE, binding.clFilterLayout.visibility)
        assertFalse(scan.isFinishing)
        scan.onBackPressed()
        assertTrue(scan.isFinishing)
    }

    @Test
    fun deleteRemovesTheCheckedFilesFromStorageAndList() {
        val gone = place(Environment.DIRECTORY_DCIM, "a.jpg")
        val kept = place(Environment.DIRECTORY_DCIM, "b.jpg")
        val scan = scan(2)
        // Scan order is not fixed here, so the row is found by name.
        longPress(scan, names(scan).indexOf("a.jpg"))
        // The code keeps the Delete button invisible in selection mode; its handler still works.
        scan.deepScanBinding.btnDelete.performClick()
        // Yes removes the checked file from disk and from the list, while the unchecked file
        // stays.
        yes()
        assertFalse(gone.exists())
        assertTrue(kept.exists())
        assertEquals(listOf("b.jpg"), names(scan))
        assertEquals(1, scan.mediaAdapter!!.itemCount)
    }

    @Test
    fun recoverCopiesTheCheckedFilesAndClearsTheSelection() {
        place(Environment.DIRECTORY_DCIM, "a.jpg", 10)
        place(Environment.DIRECTORY_DCIM, "b.jpg", 20)
        val scan = scan(2)
        longPress(scan, 0)
        tap(scan, 1)
        scan.deepScanBinding.btnRecover.performClick()
        yes()
        // Recovered images go to a folder named after the app under Pictures.
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), app.getString(R.string.app_name))
        // Recovery ends after the tap returns, so the test waits for selection mode to close
        // before reading the folder.
        waitFor { !selectionIsActive }
        assertEquals(setOf("a.jpg", "b.jpg"), folder.list()!!.toSet())
        assertEquals(listOf(false, false), scan.listOfMedia!!.map { it.isChecked })
        assertEquals(View.GONE, scan.deepScanBinding.layoutDelRel.visibility)
    }

    @Test
    fun aTapOpensAnImageInThePreviewAndADocumentInAViewer() {
        val photo = place(Environment.DIRECTORY_DCIM, "a.jpg")
        place(Environment.DIRECTORY_DOCUMENTS, "letter.docx")
        val images = scan(2)
        tap(images, 0)
        val preview = shadowOf(images).nextStartedActivity
        assertEquals(ShowAllFilesActivity::class.java.name, preview.component!!.className)
        // The preview receives the image's path as a string extra under the fileitem key.
        assertEquals(photo.path, preview.getStringExtra(app.getString(R.string.fileitem)))

        val documents = scan(4, "Documents")
        tap(documents, 0)
        val viewer = shadowOf(documents).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        // A DOCX reaches the viewer with the Word document type.
        assertEquals("application/msword", viewer.type)
    }
}
