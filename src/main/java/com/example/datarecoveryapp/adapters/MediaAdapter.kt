/*
 * Shows a list of MediaModel files as thumbnail cells and turns taps and long presses into
 * selection changes and callbacks. Audio and document files get a fixed placeholder, and every
 * other file is handed to Glide. Each cell's delete mark mirrors isChecked. Selection works only
 * when isDeepScan is true: a long press checks the item and starts selection, and later taps
 * toggle items. The counters it changes (totalSelection, selectionIsActive, lastItemVisibility)
 * are top-level values, so every adapter instance shares them. Every tap reports the file through
 * onFileClick, whether or not selection is on.
 */
package com.example.datarecoveryapp.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.datarecoveryapp.R
import com.example.datarecoveryapp.data.apputils.Utils
import com.example.datarecoveryapp.data.apputils.lastItemVisibility
import com.example.datarecoveryapp.data.apputils.selectionIsActive
import com.example.datarecoveryapp.data.apputils.totalSelection
import com.example.datarecoveryapp.data.modelclass.MediaModel
import com.example.datarecoveryapp.databinding.ImagePreviewBinding
import java.io.File

/**
 * Shows files as thumbnails. On the deep-scan list (isDeepScan) a long press starts selection mode
 * and taps then toggle items; the selection state lives in CommonFunction.kt's shared values.
 */
class MediaAdapter(
    private val context: Context,
    private val listener: fileClicked,
    private val isDeepScan: Boolean,
    private var list: ArrayList<MediaModel>
) : RecyclerView.Adapter<MediaAdapter.ViewHolder>() {

    /**
     * OnLongClick fires only after a long press on a deep-scan list has marked the item.
     * onFileClick fires on every tap, after any toggle.
     */
    interface fileClicked {
        fun OnLongClick()
        fun onFileClick(file: File)
    }

    class ViewHolder(val binding: ImagePreviewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Keeps the caller's list object rather than a copy, and notifyDataSetChanged rebinds every
     * row.
     */
    fun updateList(list: ArrayList<MediaModel>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ImagePreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val media = list[position]
        val binding = holder.binding
        // getMediaType returns null for an unknown extension, and null matches neither branch, so
        // such files also go to Glide.
        when (Utils.getMediaType(media.mediaFile.extension, context)) {
            context.getString(R.string.audio_ext) -> binding.imageView.setImageResource(R.drawable.ic_audio_placeholder)
            context.getString(R.string.document_ext) -> binding.imageView.setImageResource(R.drawable.ic_document_placeholder)
            // Glide draws images, and a frame for videos.
            else -> Glide.with(context).load(media.mediaFile).into(binding.imageView)
        }
        // Set on every bind because holders are recycled: without it, a reused cell would keep the
        // previous item's mark.
        binding.delete.visibility = if (media.isChecked) View.VISIBLE else View.INVISIBLE

        // These listeners capture this bind's media, so a recycled cell acts on the item it now
        // shows.
        binding.root.setOnLongClickListener {
            // Returning false leaves the long press unconsumed outside deep scan.
            if (!isDeepScan) return@setOnLongClickListener false
            // The guard stops an already checked item from being counted twice: a second long
            // press on it leaves totalSelection at 1.
            if (!media.isChecked) {
                media.isChecked = true
                totalSelection++
            }
            selectionIsActive = true
            binding.delete.visibility = View.VISIBLE
            listener.OnLongClick()
            true
        }
        binding.root.setOnClickListener {
            // Until a long press sets selectionIsActive, taps only open the file.
            if (isDeepScan && selectionIsActive) {
                media.isChecked = !media.isChecked
                // For example, checking two items and then unchecking one leaves totalSelection at
                // 1.
                if (media.isChecked) totalSelection++ else totalSelection--
                lastItemVisibility = if (media.isChecked) View.VISIBLE else View.INVISIBLE
                binding.delete.visibility = lastItemVisibility
            }
            // This runs after the toggle, so the listener sees the updated isChecked and
            // totalSelection.
            listener.onFileClick(media.mediaFile)
        }
    }
}
