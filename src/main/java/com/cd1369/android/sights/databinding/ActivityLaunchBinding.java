/*
 * Binds the two views of the launch layout to typed fields. inflate builds the tree from
 * R.layout.activity_launch and hands the root to bind. bind finds ads_rl and then splash_holder
 * under that root, and throws naming the first one missing.
 */
package com.cd1369.android.sights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cd1369.android.sights.R;

/**
 * Holds the views of R.layout.activity_launch: the splash ad container and the view shown while
 * the app starts.
 */
public final class ActivityLaunchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adsRl;

  @NonNull
  public final TextView splashHolder;

  /**
   * Private; bind is the only caller, and it passes views that are already checked.
   */
  private ActivityLaunchBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adsRl,
      @NonNull TextView splashHolder) {
    this.rootView = rootView;
    this.adsRl = adsRl;
    this.splashHolder = splashHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that attaching is decided only by the flag below.
    View root = inflater.inflate(R.layout.activity_launch, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found is named in the exception.
    missingId: {
      // ads_rl is looked up first, so when both views are missing the exception names ads_rl.
      id = R.id.ads_rl;
      RelativeLayout adsRl = ViewBindings.findChildViewById(rootView, id);
      if (adsRl == null) {
        break missingId;
      }

      id = R.id.splash_holder;
      TextView splashHolder = ViewBindings.findChildViewById(rootView, id);
      if (splashHolder == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityLaunchBinding((RelativeLayout) rootView, adsRl, splashHolder);
    }
    // Resolves the stored int id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
