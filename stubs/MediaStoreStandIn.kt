package com.example.datarecoveryapp.stubs

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Environment
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-in for Android's media provider (authority "media"), which is not here: Robolectric's own
 * fake keeps its rows apart from the files on disk. This one answers the app's MediaStore queries
 * from the files really present in the emulated shared storage (the app's own Android/ folder
 * left out, as on a device): each query rebuilds an in-memory SQLite table from them, so the
 * app's selections, arguments and sort orders run as SQL. Its tables: external/images/media,
 * external/video/media, external/audio/media and external/file, each optionally with /<_id>.
 * delete removes the files that match. The tests and the start register it for "media".
 */
class MediaStoreStandIn : ContentProvider() {

    private lateinit var db: SQLiteDatabase
    private val ids = HashMap<String, Long>()

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE files (_data TEXT, _id INTEGER, _display_name TEXT, mime_type TEXT, " +
                "size INTEGER, date_modified INTEGER)"
        )
        return true
    }

    @Synchronized
    override fun query(
        uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?
    ): Cursor {
        val (where, args) = scope(uri, selection, selectionArgs)
        // Copied out, so that a later query's rebuild cannot change what this cursor shows.
        db.query("files", projection, where, args, null, null, sortOrder).use { rows ->
            val copy = MatrixCursor(rows.columnNames)
            while (rows.moveToNext()) {
                copy.addRow((0 until rows.columnCount).map { column ->
                    when (rows.getType(column)) {
                        Cursor.FIELD_TYPE_NULL -> null
                        Cursor.FIELD_TYPE_INTEGER -> rows.getLong(column)
                        else -> rows.getString(column)
                    }
                })
            }
            handedOut += copy
            return copy
        }
    }

    @Synchronized
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        val (where, args) = scope(uri, selection, selectionArgs)
        val files = db.query("files", arrayOf("_data"), where, args, null, null, null).use { rows ->
            generateSequence { if (rows.moveToNext()) File(rows.getString(0)) else null }.toList()
        }
        return files.count { it.delete() }
    }

    /** Rebuilds the table from the disk; gives the selection narrowed to the uri's table and row. */
    private fun scope(uri: Uri, selection: String?, selectionArgs: Array<String>?): Pair<String, Array<String>> {
        rebuild()
        val segments = uri.pathSegments
        val clauses = ArrayList<String>()
        val args = ArrayList<String>()
        if (!selection.isNullOrBlank()) {
            clauses += "($selection)"
            args += selectionArgs.orEmpty()
        }
        when (segments.getOrNull(1)) {
            "images", "video", "audio" -> {
                clauses += "mime_type LIKE ?"
                args += segments[1].removeSuffix("s") + "/%"
            }
            "file" -> {}
            else -> throw IllegalArgumentException("Unknown URI $uri")
        }
        val id = segments.getOrNull(if (segments[1] == "file") 2 else 3)
        if (id != null) {
            clauses += "_id = ?"
            args += id
        }
        return clauses.joinToString(" AND ") to args.toTypedArray()
    }

    private fun rebuild() {
        db.delete("files", null, null)
        val root = Environment.getExternalStorageDirectory()
        root.walkTopDown().onEnter { it != File(root, "Android") }.filter { it.isFile }.forEach { file ->
            db.insert("files", null, ContentValues().apply {
                put("_data", file.path)
                put("_id", ids.getOrPut(file.path) { ids.size + 1L })
                put("_display_name", file.name)
                put("mime_type", mimeType(file))
                put("size", file.length())
                put("date_modified", file.lastModified() / 1000)
            })
        }
    }

    /** By extension; an MP4 with a sound track and no video track is audio, as the scanner finds. */
    private fun mimeType(file: File): String? {
        val extension = file.extension.lowercase()
        if (extension == "mp4") {
            val header = String(file.readBytes().take(4096).toByteArray(), Charsets.ISO_8859_1)
            return if ("soun" in header && "vide" !in header) "audio/mp4" else "video/mp4"
        }
        return MIME_TYPES[extension]
    }

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0

    companion object {
        /** Every cursor handed to the app, so that a test can see that the app closed each. */
        val handedOut: MutableList<Cursor> = CopyOnWriteArrayList()

        private val MIME_TYPES = mapOf(
            "jpg" to "image/jpeg", "jpeg" to "image/jpeg", "png" to "image/png", "gif" to "image/gif",
            "webp" to "image/webp", "bmp" to "image/bmp",
            "3gp" to "video/3gpp", "mkv" to "video/x-matroska", "avi" to "video/avi", "webm" to "video/webm",
            "mp3" to "audio/mpeg", "wav" to "audio/x-wav", "aac" to "audio/aac", "m4a" to "audio/mp4",
            "ogg" to "audio/ogg", "flac" to "audio/flac", "amr" to "audio/amr",
            "pdf" to "application/pdf", "doc" to "application/msword",
            "docx" to "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "xls" to "application/vnd.ms-excel",
            "xlsx" to "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "ppt" to "application/vnd.ms-powerpoint",
            "pptx" to "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "txt" to "text/plain", "rtf" to "application/rtf"
        )
    }
}
