/*
 * Wraps the header layout, which exposes no child views, so the binding holds only its root.
 * inflate builds the tree, can add it to a parent, and passes the root to bind, which checks it
 * and casts it.
 */
package com.example.datarecoveryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.datarecoveryapp.R;

public final class DataRecoveryHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DataRecoveryHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataRecoveryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataRecoveryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the header's own root and not the
    // parent, which bind then casts.
    View root = inflater.inflate(R.layout.data_recovery_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataRecoveryHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only guard against a null root. It
    // throws a NullPointerException whose message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The header's top element must be a LinearLayout, or this cast throws ClassCastException.
    return new DataRecoveryHeaderBinding((LinearLayout) rootView);
  }
}
