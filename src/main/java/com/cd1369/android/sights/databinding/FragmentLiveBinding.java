/*
 * Holds typed references to the fragment_live layout: a LinearLayout root, a TabLayout and a
 * ViewPager2. The inflate overloads produce the root and pass it to bind, which looks up
 * live_indicator and then live_pager. If both are found, it builds the binding; if one is missing,
 * it throws a NullPointerException that names the first missing id.
 */
package com.cd1369.android.sights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cd1369.android.sights.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout liveIndicator;

  @NonNull
  public final ViewPager2 livePager;

  private FragmentLiveBinding(@NonNull LinearLayout rootView, @NonNull TabLayout liveIndicator,
      @NonNull ViewPager2 livePager) {
    this.rootView = rootView;
    this.liveIndicator = liveIndicator;
    this.livePager = livePager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and false, so the root comes back detached and without
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so root is always the LinearLayout and never the parent;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.live_indicator;
      // If live_indicator is missing, live_pager is never looked up, and the message names
      // live_indicator.
      TabLayout liveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (liveIndicator == null) {
        break missingId;
      }

      id = R.id.live_pager;
      ViewPager2 livePager = ViewBindings.findChildViewById(rootView, id);
      if (livePager == null) {
        break missingId;
      }

      // The cast requires fragment_live's root to be a LinearLayout.
      return new FragmentLiveBinding((LinearLayout) rootView, liveIndicator, livePager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
