/*
 * Holds typed references to the eight views of the fragment_home layout, whose root is a
 * RelativeLayout. The inflate overloads inflate that layout and feed the root to bind, which
 * resolves each id in a fixed order. A fully resolved set of views goes to the private
 * constructor, while the first absent id aborts with a NullPointerException naming it. The
 * instance only keeps the references it was given and returns the root unchanged from getRoot.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cd1369.android.sights.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout homeIndicator;

  @NonNull
  public final ViewPager2 homePager;

  @NonNull
  public final ImageView msgBtn;

  @NonNull
  public final LinearLayout searchBtn;

  @NonNull
  public final TextView zjbfDjs;

  @NonNull
  public final TextView zjbfJxbf;

  @NonNull
  public final LinearLayoutCompat zjbfLayout;

  @NonNull
  public final TextView zjbfTitle;

  /**
   * Only bind reaches this constructor, and only with eight non-null views, so every public field
   * can be used without a null check.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull TabLayout homeIndicator,
      @NonNull ViewPager2 homePager, @NonNull ImageView msgBtn, @NonNull LinearLayout searchBtn,
      @NonNull TextView zjbfDjs, @NonNull TextView zjbfJxbf,
      @NonNull LinearLayoutCompat zjbfLayout, @NonNull TextView zjbfTitle) {
    this.rootView = rootView;
    this.homeIndicator = homeIndicator;
    this.homePager = homePager;
    this.msgBtn = msgBtn;
    this.searchBtn = searchBtn;
    this.zjbfDjs = zjbfDjs;
    this.zjbfJxbf = zjbfJxbf;
    this.zjbfLayout = zjbfLayout;
    this.zjbfTitle = zjbfTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing a null parent and false: the root is detached, and its layout
    // params come from no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to shape the root's layout params here; attaching is
    // done by the next lines, so the value returned is always the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.home_indicator;
      // Lookups stop at the first null. For example, if home_pager were absent, msg_btn and the
      // lookups after it would never run, and the message would name home_pager.
      TabLayout homeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (homeIndicator == null) {
        break missingId;
      }

      id = R.id.home_pager;
      ViewPager2 homePager = ViewBindings.findChildViewById(rootView, id);
      if (homePager == null) {
        break missingId;
      }

      id = R.id.msg_btn;
      ImageView msgBtn = ViewBindings.findChildViewById(rootView, id);
      if (msgBtn == null) {
        break missingId;
      }

      id = R.id.search_btn;
      LinearLayout searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.zjbf_djs;
      TextView zjbfDjs = ViewBindings.findChildViewById(rootView, id);
      if (zjbfDjs == null) {
        break missingId;
      }

      id = R.id.zjbf_jxbf;
      TextView zjbfJxbf = ViewBindings.findChildViewById(rootView, id);
      if (zjbfJxbf == null) {
        break missingId;
      }

      id = R.id.zjbf_layout;
      LinearLayoutCompat zjbfLayout = ViewBindings.findChildViewById(rootView, id);
      if (zjbfLayout == null) {
        break missingId;
      }

      id = R.id.zjbf_title;
      TextView zjbfTitle = ViewBindings.findChildViewById(rootView, id);
      if (zjbfTitle == null) {
        break missingId;
      }

      // The cast requires fragment_home's root to be a RelativeLayout; any other type throws
      // ClassCastException after every lookup has passed.
      return new FragmentHomeBinding((RelativeLayout) rootView, homeIndicator, homePager, msgBtn,
          searchBtn, zjbfDjs, zjbfJxbf, zjbfLayout, zjbfTitle);
    }
    // Only a break lands here, so id is the id of the failed lookup, converted to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
