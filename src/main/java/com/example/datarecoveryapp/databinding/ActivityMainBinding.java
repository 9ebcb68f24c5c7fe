/*
 * Binds the main screen layout, whose root ConstraintLayout is exposed both through getRoot and as
 * drawerLayout, and wraps its main_layout child in a nested MainContentBinding. Only that one
 * child is looked up here; views inside it are resolved by MainContentBinding.bind, and any
 * failure there surfaces from that call.
 */
package com.example.datarecoveryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.datarecoveryapp.R;

public final class ActivityMainBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final MainContentBinding mainLayout;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout drawerLayout, @NonNull MainContentBinding mainLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself serves as drawerLayout; this cast runs before any lookup, so a root
      // of another type fails with ClassCastException before main_layout is searched.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      id = R.id.main_layout;
      View mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }
      // The found child is handed to MainContentBinding.bind, so mainLayout gives typed access to
      // that child's own views rather than a plain View.
      MainContentBinding binding_mainLayout = MainContentBinding.bind(mainLayout);

      return new ActivityMainBinding((ConstraintLayout) rootView, drawerLayout, binding_mainLayout
      );
    }
    // Reached only when main_layout is absent; the message carries its full resource name, ending
    // in :id/main_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
