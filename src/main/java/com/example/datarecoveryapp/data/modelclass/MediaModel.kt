/*
 * A found file paired with the selection mark that MediaAdapter flips.
 */
package com.example.datarecoveryapp.data.modelclass

import java.io.File

data class MediaModel(val mediaFile: File, var isChecked: Boolean)
