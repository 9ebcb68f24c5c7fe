/*
 * Builds typed references to the views of the main_content layout. inflate creates the view tree
 * from R.layout.main_content and hands its root to bind. bind looks up fifty-four descendant views
 * by id and passes them, together with the root, to the private constructor, which stores each one
 * in a final field. A binding therefore keeps the same views for its whole life, and no binding is
 * created unless every lookup succeeds. On the first id that cannot be found, bind throws a
 * NullPointerException naming that id.
 */
package com.example.datarecoveryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.datarecoveryapp.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Instances come only from the static bind method, because the constructor is private; inflate
 * also goes through bind. All fields are final, and no method changes them after construction.
 */
public final class MainContentBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout. getRoot returns it as is, so it is the
   * top of the tree that every public field below was found in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout audioLayout;

  @NonNull
  public final LinearLayout audioProgressLayout;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final MaterialCardView btnAudios;

  @NonNull
  public final MaterialCardView btnDocuments;

  @NonNull
  public final MaterialCardView btnPhotos;

  @NonNull
  public final MaterialCardView btnVideos;

  /**
   * Filled from R.id.cll_main. Field names are the camel-case form of the layout ids, so cll_main
   * becomes cllMain and tv_title_toolbar becomes tvTitleToolbar.
   */
  @NonNull
  public final ConstraintLayout cllMain;

  @NonNull
  public final LinearLayout documentLayout;

  @NonNull
  public final LinearLayout documentProgressLayout;

  /**
   * The Guideline fields are views like the others, so bind requires them to be present too, even
   * though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivLineSeparator;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout llMyFiles;

  @NonNull
  public final HorizontalScrollView menuScrollView;

  /**
   * The four pb fields are Material LinearProgressIndicator views. progressBar further down is a
   * plain framework ProgressBar, so the two kinds expose different APIs.
   */
  @NonNull
  public final LinearProgressIndicator pbAudios;

  @NonNull
  public final LinearProgressIndicator pbDocuments;

  @NonNull
  public final LinearProgressIndicator pbPhotos;

  @NonNull
  public final LinearProgressIndicator pbVideos;

  @NonNull
  public final LinearLayout photoLayout;

  @NonNull
  public final LinearLayout photoProgressLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Guideline progressGuideLine;

  @NonNull
  public final ImageView ringcircle;

  /**
   * The list view is only located here. Its adapter and layout manager are not set by this class
   * and must be attached by whoever uses the binding.
   */
  @NonNull
  public final RecyclerView rvRecentlyDeletedFiles;

  @NonNull
  public final TextView tvAudioSizeValue;

  @NonNull
  public final TextView tvDocumentSizeValue;

  @NonNull
  public final TextView tvMenuHeading;

  @NonNull
  public final TextView tvMenuHeading2;

  @NonNull
  public final TextView tvMenuHeading3;

  @NonNull
  public final TextView tvMenuHeading4;

  @NonNull
  public final TextView tvMyFiles;

  @NonNull
  public final TextView tvNoDeletedFiles;

  @NonNull
  public final TextView tvPhotoSizeValue;

  @NonNull
  public final TextView tvRecentlyDeleted;

  @NonNull
  public final TextView tvRecoverAudio;

  @NonNull
  public final TextView tvRecoverDocument;

  @NonNull
  public final TextView tvRecoverImage;

  @NonNull
  public final TextView tvRecoverVideo;

  @NonNull
  public final TextView tvSubHeading;

  @NonNull
  public final TextView tvSubHeading2;

  @NonNull
  public final TextView tvSubHeading3;

  @NonNull
  public final TextView tvSubHeading4;

  @NonNull
  public final TextView tvTitleToolbar;

  @NonNull
  public final TextView tvVideoSizeValue;

  @NonNull
  public final LinearLayout videoLayout;

  @NonNull
  public final LinearLayout videoProgressLayout;

  /**
   * Called only from bind. Many parameters share a type, for example more than twenty TextViews in
   * a row. Swapping two arguments in the call from bind would still compile but put views in the
   * wrong fields, so parameter order must match that call exactly.
   */
  private MainContentBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout audioLayout,
      @NonNull LinearLayout audioProgressLayout, @NonNull FrameLayout bannerView,
      @NonNull MaterialCardView btnAudios, @NonNull MaterialCardView btnDocuments,
      @NonNull MaterialCardView btnPhotos, @NonNull MaterialCardView btnVideos,
      @NonNull ConstraintLayout cllMain, @NonNull LinearLayout documentLayout,
      @NonNull LinearLayout documentProgressLayout, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull Guideline guideline4, @NonNull Guideline guideline5,
      @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView ivLineSeparator,
      @NonNull ImageView ivMenu, @NonNull LinearLayout llMyFiles,
      @NonNull HorizontalScrollView menuScrollView, @NonNull LinearProgressIndicator pbAudios,
      @NonNull LinearProgressIndicator pbDocuments, @NonNull LinearProgressIndicator pbPhotos,
      @NonNull LinearProgressIndicator pbVideos, @NonNull LinearLayout photoLayout,
      @NonNull LinearLayout photoProgressLayout, @NonNull ProgressBar progressBar,
      @NonNull Guideline progressGuideLine, @NonNull ImageView ringcircle,
      @NonNull RecyclerView rvRecentlyDeletedFiles, @NonNull TextView tvAudioSizeValue,
      @NonNull TextView tvDocumentSizeValue, @NonNull TextView tvMenuHeading,
      @NonNull TextView tvMenuHeading2, @NonNull TextView tvMenuHeading3,
      @NonNull TextView tvMenuHeading4, @NonNull TextView tvMyFiles,
      @NonNull TextView tvNoDeletedFiles, @NonNull TextView tvPhotoSizeValue,
      @NonNull TextView tvRecentlyDeleted, @NonNull TextView tvRecoverAudio,
      @NonNull TextView tvRecoverDocument, @NonNull TextView tvRecoverImage,
      @NonNull TextView tvRecoverVideo, @NonNull TextView tvSubHeading,
      @NonNull TextView tvSubHeading2, @NonNull TextView tvSubHeading3,
      @NonNull TextView tvSubHeading4, @NonNull TextView tvTitleToolbar,
      @NonNull TextView tvVideoSizeValue, @NonNull LinearLayout videoLayout,
      @NonNull LinearLayout videoProgressLayout) {
    // Plain stores with no checks; nullness is guaranteed only by bind, which breaks out before it
    // reaches the constructor if any lookup returned null.
    this.rootView = rootView;
    this.audioLayout = audioLayout;
    this.audioProgressLayout = audioProgressLayout;
    this.bannerView = bannerView;
    this.btnAudios = btnAudios;
    this.btnDocuments = btnDocuments;
    this.btnPhotos = btnPhotos;
    this.btnVideos = btnVideos;
    this.cllMain = cllMain;
    this.documentLayout = documentLayout;
    this.documentProgressLayout = documentProgressLayout;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.ivLineSeparator = ivLineSeparator;
    this.ivMenu = ivMenu;
    this.llMyFiles = llMyFiles;
    this.menuScrollView = menuScrollView;
    this.pbAudios = pbAudios;
    this.pbDocuments = pbDocuments;
    this.pbPhotos = pbPhotos;
    this.pbVideos = pbVideos;
    this.photoLayout = photoLayout;
    this.photoProgressLayout = photoProgressLayout;
    this.progressBar = progressBar;
    this.progressGuideLine = progressGuideLine;
    this.ringcircle = ringcircle;
    this.rvRecentlyDeletedFiles = rvRecentlyDeletedFiles;
    this.tvAudioSizeValue = tvAudioSizeValue;
    this.tvDocumentSizeValue = tvDocumentSizeValue;
    this.tvMenuHeading = tvMenuHeading;
    this.tvMenuHeading2 = tvMenuHeading2;
    this.tvMenuHeading3 = tvMenuHeading3;
    this.tvMenuHeading4 = tvMenuHeading4;
    this.tvMyFiles = tvMyFiles;
    this.tvNoDeletedFiles = tvNoDeletedFiles;
    this.tvPhotoSizeValue = tvPhotoSizeValue;
    this.tvRecentlyDeleted = tvRecentlyDeleted;
    this.tvRecoverAudio = tvRecoverAudio;
    this.tvRecoverDocument = tvRecoverDocument;
    this.tvRecoverImage = tvRecoverImage;
    this.tvRecoverVideo = tvRecoverVideo;
    this.tvSubHeading = tvSubHeading;
    this.tvSubHeading2 = tvSubHeading2;
    this.tvSubHeading3 = tvSubHeading3;
    this.tvSubHeading4 = tvSubHeading4;
    this.tvTitleToolbar = tvTitleToolbar;
    this.tvVideoSizeValue = tvVideoSizeValue;
    this.videoLayout = videoLayout;
    this.videoProgressLayout = videoProgressLayout;
  }

  /**
   * Returns the same object that was passed to bind. The return type narrows ViewBinding's View to
   * ConstraintLayout, so callers get the layout type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Because LayoutInflater has no parent to
   * generate LayoutParams from, the layout_ attributes on the layout's root element are not
   * applied until the view is later added somewhere.
   */
  @NonNull
  public static MainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true, addView is
   * called on parent, so a null parent throws at that point.
   */
  @NonNull
  public static MainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that inflate returns the inflated root itself. With true it would
    // return parent, and bind would then search the wrong tree. A non-null parent is still used to
    // build the root's LayoutParams, so attaching it afterwards gives the same layout as attaching
    // here.
    View root = inflater.inflate(R.layout.main_content, parent, false);
    // Attaches only after inflation has finished. The binding's fields are still filled from the
    // inflated root, not from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id makes this call throw, so a caller of inflate either gets a complete binding
    // or an exception, never a half-filled one.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one made by inflate, as long as the root is a
   * ConstraintLayout and every required id exists below it. If the root has another type, the cast
   * before the constructor call throws ClassCastException. If an id is missing, a
   * NullPointerException is thrown instead.
   */
  @NonNull
  public static MainContentBinding bind(@NonNull View rootView) {
    // Every lookup leaves the block with the id of the first missing view.
    int id;
    // Each break jumps past the return to the error path below, with id still set to the id that
    // failed. The return is reached only when every lookup found a view. Lookups run in field
    // order, so when several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.audioLayout;
      // ViewBindings.findChildViewById searches the views under rootView and skips rootView
      // itself. It yields null when no view with the id exists there, and that null is what
      // triggers the break.
      LinearLayout audioLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioLayout == null) {
        break missingId;
      }

      id = R.id.audioProgressLayout;
      LinearLayout audioProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioProgressLayout == null) {
        break missingId;
      }

      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      // Example of the error path: if audioLayout and audioProgressLayout are found but this one
      // is not, id holds R.id.bannerView at the break, and the exception message names bannerView.
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.btnAudios;
      MaterialCardView btnAudios = ViewBindings.findChildViewById(rootView, id);
      if (btnAudios == null) {
        break missingId;
      }

      id = R.id.btnDocuments;
      MaterialCardView btnDocuments = ViewBindings.findChildViewById(rootView, id);
      if (btnDocuments == null) {
        break missingId;
      }

      id = R.id.btnPhotos;
      MaterialCardView btnPhotos = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotos == null) {
        break missingId;
      }

      id = R.id.btnVideos;
      MaterialCardView btnVideos = ViewBindings.findChildViewById(rootView, id);
      if (btnVideos == null) {
        break missingId;
      }

      // The layout id uses an underscore, R.id.cll_main, while the field is cllMain. Renaming the
      // id in the layout means changing this line and the field name.
      id = R.id.cll_main;
      ConstraintLayout cllMain = ViewBindings.findChildViewById(rootView, id);
      if (cllMain == null) {
        break missingId;
      }

      id = R.id.documentLayout;
      LinearLayout documentLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentLayout == null) {
        break missingId;
      }

      id = R.id.documentProgressLayout;
      LinearLayout documentProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentProgressLayout == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.ivLineSeparator;
      ImageView ivLineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (ivLineSeparator == null) {
        break missingId;
      }

      // This id is read from the R class in
      // com.DataRecovery.DeletedVideoRecovery.DeletedPhotoRecovery.RecoverData rather than
      // com.example.datarecoveryapp.R. The lookup succeeds only if that value equals the id
      // actually assigned in the inflated layout.
      id = com.DataRecovery.DeletedVideoRecovery.DeletedPhotoRecovery.RecoverData.R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.llMyFiles;
      LinearLayout llMyFiles = ViewBindings.findChildViewById(rootView, id);
      if (llMyFiles == null) {
        break missingId;
      }

      id = R.id.menuScrollView;
      HorizontalScrollView menuScrollView = ViewBindings.findChildViewById(rootView, id);
      if (menuScrollView == null) {
        break missingId;
      }

      // Like ivMenu, the four pb ids and the four size-value ids come from the other package's R
      // class. The same match with the inflated layout is needed for each of them.
      id = com.DataRecovery.DeletedVideoRecovery.DeletedPhotoRecovery.RecoverData.R.id.pbAudios;
      LinearProgressIndicator pbAudios = ViewBindings.findChildViewById(rootView, id);
      if (pbAudios == null) {
        break missingId;
      }

      id = com.DataRecovery.DeletedVideoRecovery.DeletedPhotoRecovery.RecoverData.R.id.pbDocuments;
      LinearProgressIndicator pbDocuments = ViewBindings.findChildViewById(rootView, id);
      if (pbDocuments == null) {
        break missingId;
      }

      id = com.DataRecovery.DeletedVideoRecovery.DeletedPhotoRecovery.RecoverData.R.id.pbPhotos;
      LinearProgressIndicator pbPhotos = ViewBindings.findChildViewById(rootView, id);
      if (pbPhotos == null) {
        break missingId;
      }

      id = com.DataRecovery.DeletedVideoRecovery.DeletedPhotoRecovery.RecoverData.R.id.pbVideos;
      LinearProgressIndicator pbVideos = ViewBindings.findChildViewById(rootView, id);
      if (pbVideos == null) {
        break missingId;
      }

      id = R.id.photoLayout;
      LinearLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.photoProgressLayout;
      LinearLayout photoProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoProgressLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Declared as ProgressBar. findChildViewById is generic and its result is assigned without
      // an explicit cast, so a view of another class with this id would cause a ClassCastException
      // on this line rather than a break.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressGuideLine;
      Guideline progressGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (progressGuideLine == null) {
        break missingId;
      }

      id = R.id.ringcircle;
      ImageView ringcircle = ViewBindings.findChildViewById(rootView, id);
      if (ringcircle == null) {
        break missingId;
      }

      // A missing list view is treated like any other missing view: the whole bind fails, and no
      // binding is returned without it.
      id = R.id.rvRecentlyDeletedFiles;
      RecyclerView rvRecentlyDeletedFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentlyDeletedFiles == null) {
        break missingId;
      }

      // Another id from the other package's R class. A mismatch here would surface as a
      // missing-view exception naming tvAudioSizeValue.
      id = com.DataRecovery.DeletedVideoRecovery.DeletedPhotoRecovery.RecoverData.R.id.tvAudioSizeValue;
      TextView tvAudioSizeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioSizeValue == null) {
        break missingId;
      }

      id = com.DataRecovery.DeletedVideoRecovery.DeletedPhotoRecovery.RecoverData.R.id.tvDocumentSizeValue;
      TextView tvDocumentSizeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentSizeValue == null) {
        break missingId;
      }

      id = R.id.tvMenuHeading;
      TextView tvMenuHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuHeading == null) {
        break missingId;
      }

      id = R.id.tvMenuHeading2;
      TextView tvMenuHeading2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuHeading2 == null) {
        break missingId;
      }

      id = R.id.tvMenuHeading3;
      TextView tvMenuHeading3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuHeading3 == null) {
        break missingId;
      }

      id = R.id.tvMenuHeading4;
      TextView tvMenuHeading4 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuHeading4 == null) {
        break missingId;
      }

      id = R.id.tvMyFiles;
      TextView tvMyFiles = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFiles == null) {
        break missingId;
      }

      id = R.id.tvNoDeletedFiles;
      TextView tvNoDeletedFiles = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDeletedFiles == null) {
        break missingId;
      }

      id = com.DataRecovery.DeletedVideoRecovery.DeletedPhotoRecovery.RecoverData.R.id.tvPhotoSizeValue;
      TextView tvPhotoSizeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoSizeValue == null) {
        break missingId;
      }

      id = R.id.tvRecentlyDeleted;
      TextView tvRecentlyDeleted = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentlyDeleted == null) {
        break missingId;
      }

      id = R.id.tvRecoverAudio;
      TextView tvRecoverAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvRecoverAudio == null) {
        break missingId;
      }

      id = R.id.tvRecoverDocument;
      TextView tvRecoverDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvRecoverDocument == null) {
        break missingId;
      }

      id = R.id.tvRecoverImage;
      TextView tvRecoverImage = ViewBindings.findChildViewById(rootView, id);
      if (tvRecoverImage == null) {
        break missingId;
      }

      id = R.id.tvRecoverVideo;
      TextView tvRecoverVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvRecoverVideo == null) {
        break missingId;
      }

      id = R.id.tvSubHeading;
      TextView tvSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeading == null) {
        break missingId;
      }

      id = R.id.tvSubHeading2;
      TextView tvSubHeading2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeading2 == null) {
        break missingId;
      }

      id = R.id.tvSubHeading3;
      TextView tvSubHeading3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeading3 == null) {
        break missingId;
      }

      id = R.id.tvSubHeading4;
      TextView tvSubHeading4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeading4 == null) {
        break missingId;
      }

      // The layout id is tv_title_toolbar, stored in the field tvTitleToolbar.
      id = R.id.tv_title_toolbar;
      TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      // Taken from the other package's R class, like the other three size-value ids.
      id = com.DataRecovery.DeletedVideoRecovery.DeletedPhotoRecovery.RecoverData.R.id.tvVideoSizeValue;
      TextView tvVideoSizeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSizeValue == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      LinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // Last lookup. If it succeeds, every local holds a non-null view and control falls through
      // to the return.
      id = R.id.videoProgressLayout;
      LinearLayout videoProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoProgressLayout == null) {
        break missingId;
      }

      // The cast is safe only for a ConstraintLayout root. The argument list follows the field
      // order exactly, which the constructor's parameter order must mirror.
      return new MainContentBinding((ConstraintLayout) rootView, audioLayout, audioProgressLayout,
          bannerView, btnAudios, btnDocuments, btnPhotos, btnVideos, cllMain, documentLayout,
          documentProgressLayout, guideline2, guideline3, guideline4, guideline5, imageView,
          imageView2, imageView3, imageView4, ivLineSeparator, ivMenu, llMyFiles, menuScrollView,
          pbAudios, pbDocuments, pbPhotos, pbVideos, photoLayout, photoProgressLayout, progressBar,
          progressGuideLine, ringcircle, rvRecentlyDeletedFiles, tvAudioSizeValue, tvDocumentSizeValue,
          tvMenuHeading, tvMenuHeading2, tvMenuHeading3, tvMenuHeading4, tvMyFiles, tvNoDeletedFiles,
          tvPhotoSizeValue, tvRecentlyDeleted, tvRecoverAudio, tvRecoverDocument, tvRecoverImage,
          tvRecoverVideo, tvSubHeading, tvSubHeading2, tvSubHeading3, tvSubHeading4, tvTitleToolbar,
          tvVideoSizeValue, videoLayout, videoProgressLayout);
    }
    // Reached only by a break, so id is the first missing one. getResourceName turns it into the
    // package:type/entry form, for example <package>:id/bannerView. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used because the binding's fields are declared @NonNull. The
    // message ends with the resolved name, for example "Missing required view with ID:
    // <package>:id/bannerView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
