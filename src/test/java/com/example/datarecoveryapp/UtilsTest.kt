/*
 * Calls the Utils helpers and openAnyFile directly, outside any screen flow, and checks what they
 * return or do. It covers the extension-to-type lookup, the two list sorts, the viewer intent's
 * MIME type and date formatting. It also covers recovery's copy into a per-type folder, whose
 * completion arrives through a callback that the test waits on.
 */
package com.example.datarecoveryapp

import android.os.Environment
import com.example.datarecoveryapp.data.apputils.Utils
import com.example.datarecoveryapp.data.apputils.openAnyFile
import com.example.datarecoveryapp.data.modelclass.MediaModel
import com.example.datarecoveryapp.ui.activities.homeactivity.HomeActivity
import java.io.File
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The rules under the screens: types by extension, the sorts, dates and recovery's copies. */
class UtilsTest : AppTestSupport() {

    @Test
    fun eachExtensionGivesItsTypeWhateverItsCase() {
        assertEquals(app.getString(R.string.image_ext), Utils.getMediaType("JPG", app))
        assertEquals(app.getString(R.string.video_ext), Utils.getMediaType("mp4", app))
        assertEquals(app.getString(R.string.audio_ext), Utils.getMediaType("Mp3", app))
        assertEquals(app.getString(R.string.document_ext), Utils.getMediaType("docx", app))
        // An extension outside the four groups gives null.
        assertNull(Utils.getMediaType("zip", app))
    }

    @Test
    fun sortsOrderByNameIgnoringCaseAndBySize() {
        val dir = File(app.cacheDir, "sort").apply { mkdirs() }
        fun model(name: String, size: Int) = MediaModel(File(dir, name).apply { writeBytes(ByteArray(size)) }, false)
        // Lengths of 1, 3 and 2 bytes make the size order differ from the name order.
        val list = arrayListOf(model("b.jpg", 1), model("C.jpg", 3), model("a.jpg", 2))
        Utils.sortFileAlphabetically(list)
        assertEquals(listOf("a.jpg", "b.jpg", "C.jpg"), list.map { it.mediaFile.name })
        Utils.sortFileBySize(list)
        // By size, ascending: b (1 byte), a (2), C (3).
        assertEquals(listOf("b.jpg", "a.jpg", "C.jpg"), list.map { it.mediaFile.name })
    }

    @Test
    fun aViewerGetsTheTypeOfArchivesAndVideosAndItsLackIsSaid() {
        val home = launch(HomeActivity::class.java)
        fun typeFor(name: String): String? {
            openAnyFile(home, app, place(Environment.DIRECTORY_DOWNLOADS, name))
            return shadowOf(app).nextStartedActivity.type
        }
        assertEquals("application/zip", typeFor("a.zip"))
        assertEquals("application/x-rar-compressed", typeFor("a.rar"))
        assertEquals("video/*", typeFor("a.mkv"))

        // With activity checking on, Robolectric throws when no activity handles the intent, so
        // the app falls back to this toast.
        shadowOf(app).checkActivities(true)
        openAnyFile(home, app, place(Environment.DIRECTORY_DOWNLOADS, "a.rtf"))
        assertEquals("Default viewer not working", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aDateIsShownInThePattern() {
        // UTC makes the result the same in any host time zone. The input is epoch milliseconds
        // passed as a string.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        assertEquals("2023-11-14 22:13", Utils.convertDate("1700000000000", "yyyy-MM-dd HH:mm"))
    }

    @Test
    fun recoveryCopiesIntoTheTypesFolderAndKeepsAnExistingFile() {
        val song = place(Environment.DIRECTORY_DOWNLOADS, "song.mp3", 40)
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), app.getString(R.string.app_name))
        // A 5-byte file of the same name already sits in the Music recovery folder that index 3
        // selects.
        val existing = place(folder.path, "song.mp3", 5)
        var done = false
        Utils.recoverMediaFiles(listOf(song), launch(HomeActivity::class.java), 3) { done = true }
        waitFor { done }
        assertEquals(5L, existing.length())
        // The copy takes the name with (1) before the extension. The existing file keeps its 5
        // bytes and the source keeps its 40.
        assertEquals(40L, File(folder, "song(1).mp3").length())
        assertEquals(40L, song.length())
    }
}
