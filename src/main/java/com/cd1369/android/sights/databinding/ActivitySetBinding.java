/*
 * Gives typed access to the views of R.layout.activity_set: a RelativeLayout root with an
 * ImageView, a LinearLayout and three TextViews. inflate produces the tree, bind looks up each
 * child by ID and builds the instance, and getRoot returns the root with its concrete type.
 */
package com.cd1369.android.sights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cd1369.android.sights.R;

public final class ActivitySetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout jcxbb;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvBanben;

  private ActivitySetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout jcxbb, @NonNull TextView title, @NonNull TextView tvAppName,
      @NonNull TextView tvBanben) {
    this.rootView = rootView;
    this.back = back;
    this.jcxbb = jcxbb;
    this.title = title;
    this.tvAppName = tvAppName;
    this.tvBanben = tvBanben;
  }

  /**
   * Overrides ViewBinding.getRoot with a RelativeLayout return type, so callers can use
   * RelativeLayout members without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind must receive the inflated view, not parent; passing false to the inflater guarantees
    // that, and the optional addView is done afterwards.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    int id;
    // The IDs back and title also appear in ActivityVideoBinding, but each binding searches only
    // the tree under its own rootView, so the lookups do not collide.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.jcxbb;
      LinearLayout jcxbb = ViewBindings.findChildViewById(rootView, id);
      if (jcxbb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_banben;
      TextView tvBanben = ViewBindings.findChildViewById(rootView, id);
      if (tvBanben == null) {
        break missingId;
      }

      // The root is cast only after all five children are found; if the layout's root were not a
      // RelativeLayout, this line would throw ClassCastException.
      return new ActivitySetBinding((RelativeLayout) rootView, back, jcxbb, title, tvAppName,
          tvBanben);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
