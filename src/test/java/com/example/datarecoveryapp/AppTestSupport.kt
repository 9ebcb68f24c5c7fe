package com.example.datarecoveryapp

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.datarecoveryapp.data.apputils.selectionIsActive
import com.example.datarecoveryapp.data.apputils.totalSelection
import com.example.datarecoveryapp.stubs.Host
import com.example.datarecoveryapp.ui.activities.homeactivity.HomeActivity
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The app as the host runs it: manifest application, Hilt, real layouts, the MediaStore stand-in. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestSupport {
    val app get() = RuntimeEnvironment.getApplication()
    private val controllers = ArrayList<ActivityController<*>>()

    @Before
    fun bootHost() {
        Host.boot()
        selectionIsActive = false
        totalSelection = 0
    }

    @After
    fun closeActivities() = controllers.forEach { it.close() }

    /** Writes a file of `size` bytes into a shared folder (DCIM, Movies, ...) or any folder. */
    fun place(folder: String, name: String, size: Int = 100): File {
        val dir = if (folder.startsWith("/")) File(folder) else Environment.getExternalStoragePublicDirectory(folder)
        return File(dir.apply { mkdirs() }, name).apply { writeBytes(ByteArray(size)) }
    }

    fun backupFolder() = File(app.getExternalFilesDir(null), app.getString(R.string.video_backup)).path

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T {
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers += controller
        return controller.get()
    }

    /** Home after its 3 s start delay, with the work it started on other threads done. */
    fun launchHome(): HomeActivity = launch(HomeActivity::class.java).also {
        idleFor(3000)
        waitFor { it.activityMainBinding.mainLayout.tvPhotoSizeValue.text.isNotEmpty() }
    }

    fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Runs the main looper until the condition holds; background threads get 10 s. */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("condition not met in 10 s")
    }

    /** The RecyclerView's items, laid out so that they can be tapped. */
    fun items(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }
}
