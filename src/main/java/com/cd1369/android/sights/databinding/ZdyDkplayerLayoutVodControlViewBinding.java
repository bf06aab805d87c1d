/*
 * Holds direct references to the child views of the zdy_dkplayer_layout_vod_control_view layout,
 * whose root is a FrameLayout. inflate builds the view tree and hands it to bind. bind looks up
 * each required child by id in a fixed order and throws with the resource name of the first one it
 * does not find. Only bind calls the private constructor, and only after every lookup has
 * succeeded, so each public field is non-null once an instance exists. Callers read these fields
 * or getRoot instead of calling findViewById themselves.
 */
package com.cd1369.android.sights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cd1369.android.sights.R;

public final class ZdyDkplayerLayoutVodControlViewBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot. bind casts whatever view it is given to
     * FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView beisu;

    @NonNull
    public final LinearLayout bottomContainer;

    @NonNull
    public final ProgressBar bottomProgress;

    @NonNull
    public final TextView currTime;

    @NonNull
    public final LinearLayout fullLayout;

    @NonNull
    public final ImageView fullscreen;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivPlayFull;

    @NonNull
    public final ImageView ivPlayTo;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView totalTime;

    @NonNull
    public final TextView tvCheckStep;

    @NonNull
    public final TextView tvPlaySoucre;

    /**
     * Only reached from bind after all thirteen child views were found, so none of the arguments
     * is null.
     */
    private ZdyDkplayerLayoutVodControlViewBinding(@NonNull FrameLayout rootView,
            @NonNull TextView beisu, @NonNull LinearLayout bottomContainer,
            @NonNull ProgressBar bottomProgress, @NonNull TextView currTime,
            @NonNull LinearLayout fullLayout, @NonNull ImageView fullscreen,
            @NonNull ImageView ivPlay, @NonNull ImageView ivPlayFull, @NonNull ImageView ivPlayTo,
            @NonNull SeekBar seekBar, @NonNull TextView totalTime, @NonNull TextView tvCheckStep,
            @NonNull TextView tvPlaySoucre) {
        this.rootView = rootView;
        this.beisu = beisu;
        this.bottomContainer = bottomContainer;
        this.bottomProgress = bottomProgress;
        this.currTime = currTime;
        this.fullLayout = fullLayout;
        this.fullscreen = fullscreen;
        this.ivPlay = ivPlay;
        this.ivPlayFull = ivPlayFull;
        this.ivPlayTo = ivPlayTo;
        this.seekBar = seekBar;
        this.totalTime = totalTime;
        this.tvCheckStep = tvCheckStep;
        this.tvPlaySoucre = tvPlaySoucre;
    }

    /**
     * Returns the FrameLayout root, which callers add to or read from the view hierarchy.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZdyDkplayerLayoutVodControlViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZdyDkplayerLayoutVodControlViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false, and attaching is done separately with addView so the
        // returned root is the layout's own root and not the parent. When attachToParent is true,
        // a parent must be supplied.
        View root = inflater.inflate(R.layout.zdy_dkplayer_layout_vod_control_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated tree. This works for views inflated elsewhere, provided they
     * contain every required id.
     */
    @NonNull
    public static ZdyDkplayerLayoutVodControlViewBinding bind(@NonNull View rootView) {
        // Holds the id being looked up at each step, so after a break it names the view that was
        // not found.
        int id;
        // Labelled block: any failed lookup breaks straight to the error path, skipping the
        // remaining lookups and the constructor.
        missingId: {
            id = R.id.beisu;
            // findChildViewById returns null when no child with that id is found, and that null is
            // the signal to stop.
            TextView beisu = ViewBindings.findChildViewById(rootView, id);
            if (beisu == null) {
                break missingId;
            }

            id = R.id.bottom_container;
            LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.bottom_progress;
            ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
            if (bottomProgress == null) {
                break missingId;
            }

            id = R.id.curr_time;
            TextView currTime = ViewBindings.findChildViewById(rootView, id);
            if (currTime == null) {
                break missingId;
            }

            id = R.id.full_layout;
            LinearLayout fullLayout = ViewBindings.findChildViewById(rootView, id);
            if (fullLayout == null) {
                break missingId;
            }

            id = R.id.fullscreen;
            ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
            if (fullscreen == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.iv_play_full;
            ImageView ivPlayFull = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayFull == null) {
                break missingId;
            }

            id = R.id.iv_play_to;
            ImageView ivPlayTo = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayTo == null) {
                break missingId;
            }

            id = R.id.seekBar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.total_time;
            TextView totalTime = ViewBindings.findChildViewById(rootView, id);
            if (totalTime == null) {
                break missingId;
            }

            id = R.id.tv_check_step;
            TextView tvCheckStep = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckStep == null) {
                break missingId;
            }

            id = R.id.tv_play_soucre;
            TextView tvPlaySoucre = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaySoucre == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast throws ClassCastException if the
            // root view is not a FrameLayout.
            return new ZdyDkplayerLayoutVodControlViewBinding((FrameLayout) rootView, beisu,
                    bottomContainer, bottomProgress, currTime, fullLayout, fullscreen, ivPlay,
                    ivPlayFull, ivPlayTo, seekBar, totalTime, tvCheckStep, tvPlaySoucre);
        }
        // Example: if the seekBar lookup fails, id still holds R.id.seekBar, and getResourceName
        // returns its full name in the form package:id/seekBar, which is appended to the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
