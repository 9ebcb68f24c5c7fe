/*
 * Keeps typed references to the phone-storage screen's two buttons, two row containers and three
 * text views. inflate builds R.layout.activity_phone_storage, optionally adds it to a parent, and
 * passes the root to bind. bind looks up the seven children in a fixed order and constructs the
 * binding only if every one is found; otherwise it throws a NullPointerException naming the first
 * missing id. The fields are final and all belong to the tree returned by getRoot.
 */
package com.example.datarecoveryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.datarecoveryapp.R;

public final class ActivityPhoneStorageBinding implements ViewBinding {

    public final Button btnBootNow;

    public final Button btnClearCache;

    public final LinearLayout llFree;

    public final LinearLayout llUsed;

    public final TextView tvFreeSpaceValue;

    public final TextView tvPhoneStorage;

    public final TextView tvUsedSpaceValue;

    private final ConstraintLayout rootView;

    /**
     * Private so that only bind, after checking every view for null, can create an instance.
     */
    private ActivityPhoneStorageBinding(ConstraintLayout rootView, Button btnBootNow,
            Button btnClearCache, LinearLayout llFree, LinearLayout llUsed,
            TextView tvFreeSpaceValue, TextView tvPhoneStorage, TextView tvUsedSpaceValue) {
        this.rootView = rootView;
        this.btnBootNow = btnBootNow;
        this.btnClearCache = btnClearCache;
        this.llFree = llFree;
        this.llUsed = llUsed;
        this.tvFreeSpaceValue = tvFreeSpaceValue;
        this.tvPhoneStorage = tvPhoneStorage;
        this.tvUsedSpaceValue = tvUsedSpaceValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhoneStorageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhoneStorageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is the layout's root, not the parent;
        // when attachToParent is true it is added by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_phone_storage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhoneStorageBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it names the view that was not
        // found.
        int id;
        missingId: {
            // The order of these lookups decides which id is reported: if both btnClearCache and
            // llUsed are absent, only btnClearCache is named because the block is left at its
            // check.
            id = R.id.btnBootNow;
            Button btnBootNow = ViewBindings.findChildViewById(rootView, id);
            if (btnBootNow == null) {
                break missingId;
            }

            id = R.id.btnClearCache;
            Button btnClearCache = ViewBindings.findChildViewById(rootView, id);
            if (btnClearCache == null) {
                break missingId;
            }

            id = R.id.llFree;
            LinearLayout llFree = ViewBindings.findChildViewById(rootView, id);
            if (llFree == null) {
                break missingId;
            }

            id = R.id.llUsed;
            LinearLayout llUsed = ViewBindings.findChildViewById(rootView, id);
            if (llUsed == null) {
                break missingId;
            }

            id = R.id.tvFreeSpaceValue;
            TextView tvFreeSpaceValue = ViewBindings.findChildViewById(rootView, id);
            if (tvFreeSpaceValue == null) {
                break missingId;
            }

            id = R.id.tvPhoneStorage;
            TextView tvPhoneStorage = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneStorage == null) {
                break missingId;
            }

            id = R.id.tvUsedSpaceValue;
            TextView tvUsedSpaceValue = ViewBindings.findChildViewById(rootView, id);
            if (tvUsedSpaceValue == null) {
                break missingId;
            }

            // Runs only when all seven lookups returned views; the cast to ConstraintLayout throws
            // ClassCastException if the layout's root is some other type.
            return new ActivityPhoneStorageBinding((ConstraintLayout) rootView, btnBootNow,
                    btnClearCache, llFree, llUsed, tvFreeSpaceValue, tvPhoneStorage,
                    tvUsedSpaceValue);
        }
        // getResourceName turns the failing id into its full package:id/name form, for example one
        // ending in :id/tvFreeSpaceValue, which is appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
