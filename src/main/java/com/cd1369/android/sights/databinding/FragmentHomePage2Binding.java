/*
 * Holds typed references to the fragment_home_page2 layout, whose root is a RefreshSlideLayout and
 * which contains one list, one SmartRefreshLayout and three type lists. Both inflate overloads
 * inflate that layout and call bind. bind resolves list, refreshLayout, type1, type2 and type3 in
 * that order and passes them to the private constructor. The first id that resolves to null ends
 * binding with a NullPointerException that carries its resource name.
 */
package com.cd1369.android.sights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cd1369.android.sights.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradevio.sdfas3.view.RefreshSlideLayout;

public final class FragmentHomePage2Binding implements ViewBinding {
  @NonNull
  private final RefreshSlideLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView type1;

  @NonNull
  public final RecyclerView type2;

  @NonNull
  public final RecyclerView type3;

  private FragmentHomePage2Binding(@NonNull RefreshSlideLayout rootView,
      @NonNull RecyclerView list, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView type1, @NonNull RecyclerView type2, @NonNull RecyclerView type3) {
    this.rootView = rootView;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
  }

  @Override
  @NonNull
  public RefreshSlideLayout getRoot() {
    // The root is returned as a RefreshSlideLayout rather than a plain View, so callers can use
    // that type's methods without casting.
    return rootView;
  }

  @NonNull
  public static FragmentHomePage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without being attached, so root is the layout root itself; when
    // attachToParent is true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_home_page2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePage2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.list;
      // The first null lookup ends the sequence. If type1 and type3 were both absent, type1 would
      // be named and type3 would never be looked up.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.type1;
      RecyclerView type1 = ViewBindings.findChildViewById(rootView, id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type2;
      RecyclerView type2 = ViewBindings.findChildViewById(rootView, id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.type3;
      RecyclerView type3 = ViewBindings.findChildViewById(rootView, id);
      if (type3 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RefreshSlideLayout; a different root type throws
      // ClassCastException here.
      return new FragmentHomePage2Binding((RefreshSlideLayout) rootView, list, refreshLayout, type1,
          type2, type3);
    }
    // Reached only after a break, with id set to the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
