/*
 * Keeps direct references to every view of the deep-scan screen so callers reach each widget
 * without repeated lookups. Both inflate methods build R.layout.activity_deep_scan and hand its
 * root to bind. bind looks up each required child by id in a fixed order, and only when all
 * twenty-six are found does it pass them, with the root, to the private constructor. The first
 * child that cannot be found ends the lookups and raises a NullPointerException naming that
 * child's resource. All fields are final and point into the one inflated view tree whose top is
 * returned by getRoot.
 */
package com.example.datarecoveryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.datarecoveryapp.R;

/**
 * Satisfies the ViewBinding contract: getRoot hands back the top-level ConstraintLayout that bind
 * received, and the public fields are children found beneath it.
 */
public final class ActivityDeepScanBinding implements ViewBinding {

    public final FrameLayout bannerView;

    public final LinearLayout btnDelete;

    public final LinearLayout btnRecover;

    /**
     * Declared as a ConstraintLayout rather than a button widget, so it is the container view
     * found under the btnStartDeepScan id that callers work with.
     */
    public final ConstraintLayout btnStartDeepScan;

    public final CheckBox cbCheckBox;

    public final ConstraintLayout clFilterLayout;

    public final ConstraintLayout clToolbar;

    /**
     * A Guideline is a zero-size ConstraintLayout helper; it is held here because bind requires
     * the guideline6 id to be present like any other child.
     */
    public final Guideline guideline6;

    public final ImageView ivBackIcon;

    public final ImageView ivDeepStartStop;

    public final ImageView ivDiscRotation;

    public final ImageView ivLineSeparator2;

    public final ImageView ivShowFilters;

    public final LottieAnimationView laLottieAnimation;

    public final LinearLayout layoutDelRel;

    public final LinearLayout linearLayout;

    public final LinearLayout linearLayout2;

    /**
     * Found by the main_layout id among the root's children, so it is a separate view from
     * rootView even though both are ConstraintLayouts.
     */
    public final ConstraintLayout mainLayout;

    public final RecyclerView rvVideosFiles;

    public final TextView tvApplyFilterBtn;

    public final TextView tvHeadingText;

    public final TextView tvNameAsending;

    public final TextView tvNameDesending;

    public final TextView tvSelectAll;

    public final TextView tvSizeAsending;

    public final TextView tvSizeDesending;

    /**
     * Private and reachable only through getRoot; it is the same view passed to bind, cast to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * Private, so bind is the only way to create an instance; the arguments are stored without
     * null checks because bind passes only views it has already checked for null.
     */
    private ActivityDeepScanBinding(ConstraintLayout rootView,
            FrameLayout bannerView, LinearLayout btnDelete, LinearLayout btnRecover,
            ConstraintLayout btnStartDeepScan, CheckBox cbCheckBox,
            ConstraintLayout clFilterLayout, ConstraintLayout clToolbar, Guideline guideline6,
            ImageView ivBackIcon, ImageView ivDeepStartStop, ImageView ivDiscRotation,
            ImageView ivLineSeparator2, ImageView ivShowFilters,
            LottieAnimationView laLottieAnimation, LinearLayout layoutDelRel,
            LinearLayout linearLayout, LinearLayout linearLayout2, ConstraintLayout mainLayout,
            RecyclerView rvVideosFiles, TextView tvApplyFilterBtn, TextView tvHeadingText,
            TextView tvNameAsending, TextView tvNameDesending, TextView tvSelectAll,
            TextView tvSizeAsending, TextView tvSizeDesending) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.btnDelete = btnDelete;
        this.btnRecover = btnRecover;
        this.btnStartDeepScan = btnStartDeepScan;
        this.cbCheckBox = cbCheckBox;
        this.clFilterLayout = clFilterLayout;
        this.clToolbar = clToolbar;
        this.guideline6 = guideline6;
        this.ivBackIcon = ivBackIcon;
        this.ivDeepStartStop = ivDeepStartStop;
        this.ivDiscRotation = ivDiscRotation;
        this.ivLineSeparator2 = ivLineSeparator2;
        this.ivShowFilters = ivShowFilters;
        this.laLottieAnimation = laLottieAnimation;
        this.layoutDelRel = layoutDelRel;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.mainLayout = mainLayout;
        this.rvVideosFiles = rvVideosFiles;
        this.tvApplyFilterBtn = tvApplyFilterBtn;
        this.tvHeadingText = tvHeadingText;
        this.tvNameAsending = tvNameAsending;
        this.tvNameDesending = tvNameDesending;
        this.tvSelectAll = tvSelectAll;
        this.tvSizeAsending = tvSizeAsending;
        this.tvSizeDesending = tvSizeDesending;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeepScanBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout_ attributes are not
        // turned into LayoutParams until the root is later added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeepScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes inflate return the layout's own root rather
        // than the parent, which is what bind needs; the parent, when given, still supplies
        // LayoutParams for that root.
        View root = inflater.inflate(R.layout.activity_deep_scan, parent, false);
        // Attaching is done by hand after inflation; with attachToParent true the parent must be
        // non-null, otherwise addView is called on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeepScanBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // lookup that failed, which the error message below reports.
        int id;
        // Each failed lookup breaks out of this block, skipping the constructor call and falling
        // through to the exception, so the first missing view in this order is the one reported.
        missingId: {
            id = R.id.bannerView;
            // Example: if the layout lacks btnDelete, this lookup succeeds, the next one returns
            // null with id set to R.id.btnDelete, and no later view is searched.
            FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.btnDelete;
            LinearLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.btnRecover;
            LinearLayout btnRecover = ViewBindings.findChildViewById(rootView, id);
            if (btnRecover == null) {
                break missingId;
            }

            id = R.id.btnStartDeepScan;
            ConstraintLayout btnStartDeepScan = ViewBindings.findChildViewById(rootView, id);
            if (btnStartDeepScan == null) {
                break missingId;
            }

            id = R.id.cbCheckBox;
            CheckBox cbCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (cbCheckBox == null) {
                break missingId;
            }

            id = R.id.clFilterLayout;
            ConstraintLayout clFilterLayout = ViewBindings.findChildViewById(rootView, id);
            if (clFilterLayout == null) {
                break missingId;
            }

            id = R.id.clToolbar;
            ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
            if (clToolbar == null) {
                break missingId;
            }

            id = R.id.guideline6;
            Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
            if (guideline6 == null) {
                break missingId;
            }

            id = R.id.ivBackIcon;
            ImageView ivBackIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivBackIcon == null) {
                break missingId;
            }

            id = R.id.ivDeepStartStop;
            ImageView ivDeepStartStop = ViewBindings.findChildViewById(rootView, id);
            if (ivDeepStartStop == null) {
                break missingId;
            }

            // This id is read from a separately qualified R class instead of the imported one; the
            // lookup succeeds only when that value matches the id the inflated layout gives the
            // view.
            id = com.DataRecovery.DeletedVideoRecovery.DeletedPhotoRecovery.RecoverData.R.id.ivDiscRotation;
            ImageView ivDiscRotation = ViewBindings.findChildViewById(rootView, id);
            if (ivDiscRotation == null) {
                break missingId;
            }

            id = R.id.ivLineSeparator2;
            ImageView ivLineSeparator2 = ViewBindings.findChildViewById(rootView, id);
            if (ivLineSeparator2 == null) {
                break missingId;
            }

            id = com.DataRecovery.DeletedVideoRecovery.DeletedPhotoRecovery.RecoverData.R.id.ivShowFilters;
            ImageView ivShowFilters = ViewBindings.findChildViewById(rootView, id);
            if (ivShowFilters == null) {
                break missingId;
            }

            // The id is matched by its resource constant, so the XML name la_lottie_animation is
            // what must exist in the layout even though the field is named laLottieAnimation.
            id = R.id.la_lottie_animation;
            LottieAnimationView laLottieAnimation = ViewBindings.findChildViewById(rootView, id);
            if (laLottieAnimation == null) {
                break missingId;
            }

            id = R.id.layoutDelRel;
            LinearLayout layoutDelRel = ViewBindings.findChildViewById(rootView, id);
            if (layoutDelRel == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            // Same id-to-field mapping: main_layout in the layout becomes the mainLayout field.
            id = R.id.main_layout;
            ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.rvVideosFiles;
            RecyclerView rvVideosFiles = ViewBindings.findChildViewById(rootView, id);
            if (rvVideosFiles == null) {
                break missingId;
            }

            id = R.id.tvApplyFilterBtn;
            TextView tvApplyFilterBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyFilterBtn == null) {
                break missingId;
            }

            id = R.id.tvHeadingText;
            TextView tvHeadingText = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadingText == null) {
                break missingId;
            }

            id = R.id.tvNameAsending;
            TextView tvNameAsending = ViewBindings.findChildViewById(rootView, id);
            if (tvNameAsending == null) {
                break missingId;
            }

            id = R.id.tvNameDesending;
            TextView tvNameDesending = ViewBindings.findChildViewById(rootView, id);
            if (tvNameDesending == null) {
                break missingId;
            }

            id = R.id.tvSelectAll;
            TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectAll == null) {
                break missingId;
            }

            id = R.id.tvSizeAsending;
            TextView tvSizeAsending = ViewBindings.findChildViewById(rootView, id);
            if (tvSizeAsending == null) {
                break missingId;
            }

            id = R.id.tvSizeDesending;
            TextView tvSizeDesending = ViewBindings.findChildViewById(rootView, id);
            if (tvSizeDesending == null) {
                break missingId;
            }

            // The root is cast only after all children are found; a root that is not a
            // ConstraintLayout fails here with ClassCastException rather than the missing-view
            // error.
            return new ActivityDeepScanBinding((ConstraintLayout) rootView, bannerView, btnDelete,
                    btnRecover, btnStartDeepScan, cbCheckBox, clFilterLayout, clToolbar,
                    guideline6, ivBackIcon, ivDeepStartStop, ivDiscRotation, ivLineSeparator2,
                    ivShowFilters, laLottieAnimation, layoutDelRel, linearLayout, linearLayout2,
                    mainLayout, rvVideosFiles, tvApplyFilterBtn, tvHeadingText, tvNameAsending,
                    tvNameDesending, tvSelectAll, tvSizeAsending, tvSizeDesending);
        }
        // getResourceName yields the full name in package:type/entry form, so a missing btnDelete
        // produces a message ending in :id/btnDelete.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException with the resource name is raised instead of returning a binding
        // with null fields, so callers can rely on every field being non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
