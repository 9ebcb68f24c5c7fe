/*
 * Drives the home screen's backup list: files are placed in the backup folder, the list is
 * awaited, and a tap either deletes through the dialog's Yes or starts a viewer.
 */
package com.example.datarecoveryapp

import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Home lists the files kept in the backup folder; a tap deletes one or opens a document. */
class RecentlyDeletedTest : AppTestSupport() {

    @Test
    fun aKeptPhotoIsListedAndYesDeletesIt() {
        val photo = place(backupFolder(), "kept.jpg")
        // Zero-length file: two files are placed but only one row is awaited, so the list leaves
        // this one out.
        place(backupFolder(), "empty.png", 0)
        val home = launchHome().activityMainBinding.mainLayout
        waitFor { home.rvRecentlyDeletedFiles.adapter?.itemCount == 1 }
        assertEquals(View.GONE, home.tvNoDeletedFiles.visibility)

        items(home.rvRecentlyDeletedFiles)[0].performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.Yes).performClick()
        assertFalse(photo.exists())
        // The row leaves the list only after the file is gone, so the count is awaited.
        waitFor { home.rvRecentlyDeletedFiles.adapter?.itemCount == 0 }
    }

    @Test
    fun aKeptDocumentOpensInAViewer() {
        place(backupFolder(), "kept.pdf")
        val home = launchHome()
        val list = home.activityMainBinding.mainLayout.rvRecentlyDeletedFiles
        waitFor { list.adapter?.itemCount == 1 }

        items(list)[0].performClick()
        // A document is opened, not deleted: the next started activity is a view intent typed by
        // its extension.
        val viewer = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("application/pdf", viewer.type)
    }
}
