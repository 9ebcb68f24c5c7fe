/*
 * Keeps typed references to the splash screen's views: a start control, four images and a
 * containing linear layout. inflate builds R.layout.activity_splash and passes the root to bind,
 * which looks up the six children in a fixed order. Only when every lookup succeeds is the private
 * constructor called; the first missing child stops the process with a NullPointerException naming
 * its resource. getRoot returns the same ConstraintLayout the children were found under.
 */
package com.example.datarecoveryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.datarecoveryapp.R;

public final class ActivitySplashBinding implements ViewBinding {

    /**
     * Typed as TextView, so this start control is a text view under the btnGetStarted id, not a
     * Button.
     */
    public final TextView btnGetStarted;

    public final ImageView ivArrowBin;

    public final ImageView ivAudio;

    public final ImageView ivImage;

    public final ImageView ivVideo;

    public final LinearLayout mainStartLayout;

    private final ConstraintLayout rootView;

    /**
     * Private; bind is the only caller and passes only views it has already checked for null.
     */
    private ActivitySplashBinding(ConstraintLayout rootView, TextView btnGetStarted,
            ImageView ivArrowBin, ImageView ivAudio, ImageView ivImage, ImageView ivVideo,
            LinearLayout mainStartLayout) {
        this.rootView = rootView;
        this.btnGetStarted = btnGetStarted;
        this.ivArrowBin = ivArrowBin;
        this.ivAudio = ivAudio;
        this.ivImage = ivImage;
        this.ivVideo = ivVideo;
        this.mainStartLayout = mainStartLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so the layout's own root comes back for bind; the
        // optional addView afterward requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Any null result breaks out of the labeled block with id still set, so the exception
            // names that view; ivVideo, for example, is reported only if the four views before it
            // were all found.
            id = R.id.btnGetStarted;
            TextView btnGetStarted = ViewBindings.findChildViewById(rootView, id);
            if (btnGetStarted == null) {
                break missingId;
            }

            id = R.id.ivArrowBin;
            ImageView ivArrowBin = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowBin == null) {
                break missingId;
            }

            id = R.id.ivAudio;
            ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
            if (ivAudio == null) {
                break missingId;
            }

            id = R.id.ivImage;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.ivVideo;
            ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivVideo == null) {
                break missingId;
            }

            id = R.id.mainStartLayout;
            LinearLayout mainStartLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainStartLayout == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all six children are found, so
            // a root of another type fails with ClassCastException.
            return new ActivitySplashBinding((ConstraintLayout) rootView, btnGetStarted, ivArrowBin,
                    ivAudio, ivImage, ivVideo, mainStartLayout);
        }
        // Builds the error text from the full resource name of the failing id, so a missing
        // mainStartLayout yields a message ending in :id/mainStartLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
