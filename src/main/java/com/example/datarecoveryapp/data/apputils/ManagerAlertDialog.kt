/*
 * Builds a two-button confirmation dialog from the exit_screen_dialog layout and wires each button
 * to a callback supplied by the caller.
 */
package com.example.datarecoveryapp.data.apputils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.example.datarecoveryapp.R

object ManagerAlertDialog {

    fun makeDeleteDialog(
        context: Context,
        label: String,
        titleText: String,
        isYes: () -> Unit,
        isNo: () -> Unit
    ): AlertDialog {

        val dialog: AlertDialog = AlertDialog.Builder(context).create()
        // Back presses and outside taps do not close it, so it closes only through a callback or
        // the returned dialog.
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view: View = LayoutInflater.from(context).inflate(R.layout.exit_screen_dialog, null)
        val yes = view.findViewById<TextView>(R.id.Yes)
        val no = view.findViewById<TextView>(R.id.No)
        val tvDialogHeading = view.findViewById<TextView>(R.id.tvDialogHeading)
        val tvExitText = view.findViewById<TextView>(R.id.tvExitText)
        tvDialogHeading.text = label
        tvExitText.text = titleText
        dialog.setView(view)

        // Neither listener dismisses the dialog, so isYes and isNo must close it through the
        // returned reference if it should go away.
        yes.setOnClickListener {
            isYes.invoke()
        }

        no.setOnClickListener {
            isNo.invoke()
        }

        // Returned unshown; the caller must call show().
        return dialog
    }
}
