/*
 * Opens ShowAllFilesActivity with a file path extra. It checks the image, video and audio views,
 * the details panel, deletion after the dialog's Yes, and a clean teardown for audio that cannot
 * play.
 */
package com.example.datarecoveryapp

import android.content.Intent
import android.os.Environment
import android.view.View
import com.example.datarecoveryapp.ui.activities.showallfilesactivity.ShowAllFilesActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior

/** The preview of one found file, its details and its deletion. */
class PreviewTest : AppTestSupport() {

    private fun preview(path: String) = launch(ShowAllFilesActivity::class.java,
        Intent(app, ShowAllFilesActivity::class.java).putExtra(app.getString(R.string.fileitem), path))

    @Test
    fun anImageShowsWithItsDetailsAndDeleteRemovesIt() {
        // The fixed modification time gives the expected creation-time text, computed below with
        // the same pattern.
        val photo = place(Environment.DIRECTORY_DCIM, "sunset.jpg").apply { setLastModified(1_700_000_000_000) }
        val screen = preview(photo.path)
        val binding = screen.findViewById<View>(R.id.clShowFileInfo)
        // The heading shows the file name without its extension.
        assertEquals("sunset", screen.findViewById<android.widget.TextView>(R.id.tvHeadingText).text)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ivMediaImage).visibility)

        // The details button reveals the info panel with the name, full path and formatted time.
        screen.findViewById<View>(R.id.llDetailsBtn).performClick()
        assertEquals(View.VISIBLE, binding.visibility)
        assertEquals("sunset", screen.findViewById<android.widget.TextView>(R.id.tvInfoFileName).text)
        assertEquals(photo.path, screen.findViewById<android.widget.TextView>(R.id.tvInfoFilePath).text)
        val date = SimpleDateFormat(app.getString(R.string.time_format_info), Locale.getDefault()).format(Date(1_700_000_000_000))
        assertEquals(date, screen.findViewById<android.widget.TextView>(R.id.tvInfoFileCreationTime).text)

        // Deleting asks first. Yes removes the file and closes the screen.
        screen.findViewById<View>(R.id.llDeleteBtn).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.Yes).performClick()
        assertFalse(photo.exists())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aVideoAndAnAudioFileEachGetTheirPlayer() {
        val video = preview(place(Environment.DIRECTORY_MOVIES, "clip.mp4").path)
        // A video shows the video view and hides the image.
        assertEquals(View.VISIBLE, video.findViewById<View>(R.id.vvVideoView).visibility)
        assertEquals(View.GONE, video.findViewById<View>(R.id.ivMediaImage).visibility)
        val audio = preview(place(Environment.DIRECTORY_MUSIC, "song.mp3").path)
        // An audio file shows the audio layout and hides the video view.
        assertEquals(View.VISIBLE, audio.findViewById<View>(R.id.llAudioLayout).visibility)
        assertEquals(View.GONE, audio.findViewById<View>(R.id.vvVideoView).visibility)
    }

    @Test
    fun anAudioFileThatCannotPlayLeavesTheScreenCleanly() {
        // As on a device, the player refuses a call made in the wrong state.
        ShadowMediaPlayer.setCreateListener { _, player -> player.invalidStateBehavior = InvalidStateBehavior.ASSERT }
        // The file holds only zero bytes, so it is not playable audio. Setup followed by destroy
        // must still finish without an exception.
        val broken = place(Environment.DIRECTORY_MUSIC, "broken.mp3")
        Robolectric.buildActivity(ShowAllFilesActivity::class.java,
            Intent(app, ShowAllFilesActivity::class.java).putExtra(app.getString(R.string.fileitem), broken.path)).setup().destroy()
    }

    @Test
    fun deletingAFileMediaStoreDoesNotListLeavesItsNamesakeAlone() {
        // Two files share a name, one in DCIM and one in the backup folder. Deleting the backup
        // one must leave the DCIM file in place.
        val listed = place(Environment.DIRECTORY_DCIM, "sunset.jpg")
        val unlisted = place(backupFolder(), "sunset.jpg")
        preview(unlisted.path).findViewById<View>(R.id.llDeleteBtn).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.Yes).performClick()
        assertTrue(listed.exists())
    }
}
