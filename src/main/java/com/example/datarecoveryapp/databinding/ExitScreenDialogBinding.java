/*
 * Gives typed access to the exit dialog's four text views: two choices and two text fields.
 * inflate builds the tree from the layout resource and passes the root to bind. bind finds No,
 * Yes, the heading and the exit text in that order and builds the binding only when all four
 * exist. Otherwise it throws a NullPointerException naming the first id that was missing.
 */
package com.example.datarecoveryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.datarecoveryapp.R;

public final class ExitScreenDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Capitalised field names No and Yes mirror the layout ids that bind looks up.
   */
  @NonNull
  public final TextView No;

  @NonNull
  public final TextView Yes;

  @NonNull
  public final TextView tvDialogHeading;

  @NonNull
  public final TextView tvExitText;

  private ExitScreenDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView No,
      @NonNull TextView Yes, @NonNull TextView tvDialogHeading, @NonNull TextView tvExitText) {
    this.rootView = rootView;
    this.No = No;
    this.Yes = Yes;
    this.tvDialogHeading = tvDialogHeading;
    this.tvExitText = tvExitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitScreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred to addView below, so the returned root is the dialog's own LinearLayout
    // rather than the parent.
    View root = inflater.inflate(R.layout.exit_screen_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitScreenDialogBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps to the exception after this block, and id still holds the id that failed.
    missingId: {
      id = R.id.No;
      TextView No = ViewBindings.findChildViewById(rootView, id);
      if (No == null) {
        break missingId;
      }

      id = R.id.Yes;
      TextView Yes = ViewBindings.findChildViewById(rootView, id);
      if (Yes == null) {
        break missingId;
      }

      id = R.id.tvDialogHeading;
      TextView tvDialogHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogHeading == null) {
        break missingId;
      }

      id = R.id.tvExitText;
      TextView tvExitText = ViewBindings.findChildViewById(rootView, id);
      if (tvExitText == null) {
        break missingId;
      }

      // Reached only when all four views were found. The root is cast to LinearLayout here, so the
      // layout's top element must be one.
      return new ExitScreenDialogBinding((LinearLayout) rootView, No, Yes, tvDialogHeading,
          tvExitText);
    }
    // Resolves the numeric id to its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
