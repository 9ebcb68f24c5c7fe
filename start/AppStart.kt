/*
 * Boots the host setup and fills the shared public folders with small files of four types. It then
 * creates HomeActivity and pumps the main looper so counts from background work can arrive.
 * Finally it prints each tile's title with its count and renders the whole window into a PNG.
 * Host.boot has to run first: it points external storage at the folders' parent and registers the
 * media provider that the app queries.
 */
package com.example.datarecoveryapp

import android.graphics.Bitmap
import android.os.Environment
import android.os.Looper
import android.widget.TextView
import com.example.datarecoveryapp.stubs.Host
import com.example.datarecoveryapp.ui.activities.homeactivity.HomeActivity
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start: Robolectric is the app's host here. Places a few files of each type in the emulated
 * shared storage, launches HomeActivity through the manifest's application, lets the 3 s start
 * delay pass, prints the four tiles and saves the screen to target/home.png.
 * Run: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class AppStart {

    @Test
    fun start() {
        Host.boot()
        mapOf(
            Environment.DIRECTORY_DCIM to listOf("beach.jpg", "party.png", "cat.jpg"),
            Environment.DIRECTORY_MOVIES to listOf("holiday.mp4", "clip.3gp"),
            Environment.DIRECTORY_MUSIC to listOf("song.mp3"),
            Environment.DIRECTORY_DOCUMENTS to listOf("invoice.pdf", "notes.txt")
        ).forEach { (folder, names) ->
            val dir = Environment.getExternalStoragePublicDirectory(folder).apply { mkdirs() }
            // Size comes from name length: beach.jpg has 9 characters, 9 % 5 = 4, so the file is 5
            // × 4096 = 20480 bytes. Every file is between 4096 and 20480 bytes.
            names.forEach { File(dir, it).writeBytes(ByteArray(4096 * (it.length % 5 + 1))) }
        }
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Forty rounds advance the main looper by 4 s in all. Each short real sleep gives worker
        // threads time to post their results.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // Pairs each tile's title view with the view that shows its count.
        val tiles = listOf(
            R.id.tvRecoverVideo to R.id.tvSubHeading2, R.id.tvRecoverImage to R.id.tvSubHeading,
            R.id.tvRecoverAudio to R.id.tvSubHeading3, R.id.tvRecoverDocument to R.id.tvSubHeading4
        )
        tiles.forEach { (title, count) ->
            println(activity.findViewById<TextView>(title).text.toString() + ": " + activity.findViewById<TextView>(count).text)
        }
        val root = activity.window.decorView
        // The bitmap matches the laid-out decor view. Native graphics mode is what makes draw
        // produce real pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        val png = File("target/home.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved to " + png.absolutePath)
    }
}
