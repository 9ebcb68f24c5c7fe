/*
 * Gives typed access to the views of the media-viewing layout so calling code can reach them
 * without looking each one up by id. Calling code starts with inflate, which builds the view tree
 * from the layout resource, can add it to a parent, and passes the root to bind. bind looks up
 * seventeen child views by id in a fixed order and stores them with the root in final fields
 * through the private constructor. At the first id not found under the root, bind stops and throws
 * a NullPointerException naming that id, so a returned binding never holds a null view.
 */
package com.example.datarecoveryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.datarecoveryapp.R;

public final class ActivityViewMediaBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to RelativeLayout, so the layout's top
   * element must be a RelativeLayout or bind throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final ConstraintLayout clShowFileInfo;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final View hideView;

  @NonNull
  public final ImageView ivAudioImage;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final ImageView ivMediaImage;

  @NonNull
  public final ImageView lineSeperator;

  @NonNull
  public final LinearLayout llAudioLayout;

  @NonNull
  public final LinearLayout llDeleteBtn;

  @NonNull
  public final LinearLayout llDetailsBtn;

  @NonNull
  public final LinearLayout llInfoPar;

  @NonNull
  public final TextView tvHeadingText;

  @NonNull
  public final TextView tvInfoFileCreationTime;

  @NonNull
  public final TextView tvInfoFileName;

  @NonNull
  public final TextView tvInfoFilePath;

  @NonNull
  public final VideoView vvVideoView;

  /**
   * Private, so the only way to get an instance is bind, which calls this only after every lookup
   * has returned a non-null view.
   */
  private ActivityViewMediaBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bannerView, @NonNull ConstraintLayout clShowFileInfo,
      @NonNull ConstraintLayout clToolbar, @NonNull View hideView, @NonNull ImageView ivAudioImage,
      @NonNull ImageView ivBackIcon, @NonNull ImageView ivMediaImage,
      @NonNull ImageView lineSeperator, @NonNull LinearLayout llAudioLayout,
      @NonNull LinearLayout llDeleteBtn, @NonNull LinearLayout llDetailsBtn,
      @NonNull LinearLayout llInfoPar, @NonNull TextView tvHeadingText,
      @NonNull TextView tvInfoFileCreationTime, @NonNull TextView tvInfoFileName,
      @NonNull TextView tvInfoFilePath, @NonNull VideoView vvVideoView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.clShowFileInfo = clShowFileInfo;
    this.clToolbar = clToolbar;
    this.hideView = hideView;
    this.ivAudioImage = ivAudioImage;
    this.ivBackIcon = ivBackIcon;
    this.ivMediaImage = ivMediaImage;
    this.lineSeperator = lineSeperator;
    this.llAudioLayout = llAudioLayout;
    this.llDeleteBtn = llDeleteBtn;
    this.llDetailsBtn = llDetailsBtn;
    this.llInfoPar = llInfoPar;
    this.tvHeadingText = tvHeadingText;
    this.tvInfoFileCreationTime = tvInfoFileCreationTime;
    this.tvInfoFileName = tvInfoFileName;
    this.tvInfoFilePath = tvInfoFilePath;
    this.vvVideoView = vvVideoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root is created detached, with nothing to add it to.
   */
  @NonNull
  public static ActivityViewMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, then adds the root by
    // hand. Inflating with attach set to true would return the parent instead of the layout's
    // root, and bind must search from and cast the layout's own root.
    View root = inflater.inflate(R.layout.activity_view_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewMediaBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break the error path can report
    // exactly which view was missing.
    int id;
    // Labelled block: any break skips the return at its end and falls through to the exception
    // below, so each lookup needs only one null check.
    missingId: {
      id = R.id.bannerView;
      // findChildViewById searches the root's descendants for the id and returns null when it is
      // absent, which is what each check below tests.
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.clShowFileInfo;
      ConstraintLayout clShowFileInfo = ViewBindings.findChildViewById(rootView, id);
      if (clShowFileInfo == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.hideView;
      View hideView = ViewBindings.findChildViewById(rootView, id);
      if (hideView == null) {
        break missingId;
      }

      id = R.id.ivAudioImage;
      ImageView ivAudioImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioImage == null) {
        break missingId;
      }

      id = R.id.ivBackIcon;
      ImageView ivBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBackIcon == null) {
        break missingId;
      }

      // This id comes from a different R class than most lookups here. Its value must match the id
      // used in the inflated layout, otherwise the lookup returns null and bind throws.
      id = com.DataRecovery.DeletedVideoRecovery.DeletedPhotoRecovery.RecoverData.R.id.ivMediaImage;
      ImageView ivMediaImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaImage == null) {
        break missingId;
      }

      id = R.id.lineSeperator;
      ImageView lineSeperator = ViewBindings.findChildViewById(rootView, id);
      if (lineSeperator == null) {
        break missingId;
      }

      id = com.DataRecovery.DeletedVideoRecovery.DeletedPhotoRecovery.RecoverData.R.id.llAudioLayout;
      LinearLayout llAudioLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAudioLayout == null) {
        break missingId;
      }

      id = R.id.llDeleteBtn;
      LinearLayout llDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteBtn == null) {
        break missingId;
      }

      id = R.id.llDetailsBtn;
      LinearLayout llDetailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (llDetailsBtn == null) {
        break missingId;
      }

      id = R.id.llInfoPar;
      LinearLayout llInfoPar = ViewBindings.findChildViewById(rootView, id);
      if (llInfoPar == null) {
        break missingId;
      }

      id = R.id.tvHeadingText;
      TextView tvHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingText == null) {
        break missingId;
      }

      id = R.id.tvInfoFileCreationTime;
      TextView tvInfoFileCreationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoFileCreationTime == null) {
        break missingId;
      }

      id = R.id.tvInfoFileName;
      TextView tvInfoFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoFileName == null) {
        break missingId;
      }

      id = R.id.tvInfoFilePath;
      TextView tvInfoFilePath = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoFilePath == null) {
        break missingId;
      }

      id = com.DataRecovery.DeletedVideoRecovery.DeletedPhotoRecovery.RecoverData.R.id.vvVideoView;
      VideoView vvVideoView = ViewBindings.findChildViewById(rootView, id);
      if (vvVideoView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast of rootView to RelativeLayout
      // happens here, after the child checks.
      return new ActivityViewMediaBinding((RelativeLayout) rootView, bannerView, clShowFileInfo,
          clToolbar, hideView, ivAudioImage, ivBackIcon, ivMediaImage, lineSeperator, llAudioLayout,
          llDeleteBtn, llDetailsBtn, llInfoPar, tvHeadingText, tvInfoFileCreationTime,
          tvInfoFileName, tvInfoFilePath, vvVideoView);
    }
    // Turns the numeric id into its full resource name, for example a name of the form
    // package:id/name, so the message identifies the view and not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
