package com.example.datarecoveryapp.stubs

import android.Manifest
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Environment
import androidx.core.content.FileProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/**
 * Plays the parts of the Android host that Robolectric leaves out, for the tests and the start:
 * one shared storage root (Robolectric puts the public folders and the external storage directory
 * apart; a device has the folders in that root), the storage permissions granted, the media
 * provider (MediaStoreStandIn) registered for "media", and the manifest's content providers
 * created as Android would create them.
 */
object Host {

    fun boot() {
        val app = RuntimeEnvironment.getApplication()
        val sharedRoot = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).parentFile!!
        ShadowEnvironment.setExternalStorageDirectory(sharedRoot.toPath())
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, "media")
        // Each run is a new process on Android, but Robolectric keeps library statics from one
        // test to the next: FileProvider's roots, cached by authority, would be the last test's.
        val roots = FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
        (roots.get(null) as MutableMap<*, *>).clear()
        installManifestProviders()
    }

    /**
     * Android creates the manifest's content providers before Application.onCreate; Robolectric
     * creates none of them. This creates them, highest initOrder first, with the manifest's
     * ProviderInfo (authority, meta-data): androidx.startup's InitializationProvider then starts
     * ProcessLifecycleOwner.
     */
    private fun installManifestProviders(): List<ContentProvider> {
        val app = RuntimeEnvironment.getApplication()
        val info = app.packageManager.getPackageInfo(
            app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA
        )
        return info.providers.orEmpty().sortedByDescending { it.initOrder }.map { p ->
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(p.name) as Class<ContentProvider>
            Robolectric.buildContentProvider(cls).create(p).get()
        }
    }
}
