/*
 * Holds typed references to the seventeen views of the fragment_home_page1 layout, whose root is a
 * LinearLayout. Views are obtained by inflating that layout through either inflate overload, or by
 * handing an existing root to bind. bind resolves the ids in a fixed order: ad_container, banner,
 * list1 to list7, refreshLayout, then title1 to title7. If every id is found, it builds the
 * instance; otherwise the first missing id is reported through a NullPointerException. The
 * resulting object is a fixed set of final references that cannot be rebound.
 */
package com.cd1369.android.sights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cd1369.android.sights.R;
import com.donkingliang.banner.CustomBanner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomePage1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final CustomBanner banner;

  @NonNull
  public final RecyclerView list1;

  @NonNull
  public final RecyclerView list2;

  @NonNull
  public final RecyclerView list3;

  @NonNull
  public final RecyclerView list4;

  @NonNull
  public final RecyclerView list5;

  @NonNull
  public final RecyclerView list6;

  @NonNull
  public final RecyclerView list7;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView title5;

  @NonNull
  public final TextView title6;

  @NonNull
  public final TextView title7;

  /**
   * The constructor parameters follow the same order as the lookups in bind; each one is stored as
   * given, without a copy or a null check, because bind has already rejected nulls.
   */
  private FragmentHomePage1Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adContainer, @NonNull CustomBanner banner,
      @NonNull RecyclerView list1, @NonNull RecyclerView list2, @NonNull RecyclerView list3,
      @NonNull RecyclerView list4, @NonNull RecyclerView list5, @NonNull RecyclerView list6,
      @NonNull RecyclerView list7, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView title3,
      @NonNull TextView title4, @NonNull TextView title5, @NonNull TextView title6,
      @NonNull TextView title7) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.banner = banner;
    this.list1 = list1;
    this.list2 = list2;
    this.list3 = list3;
    this.list4 = list4;
    this.list5 = list5;
    this.list6 = list6;
    this.list7 = list7;
    this.refreshLayout = refreshLayout;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
    this.title6 = title6;
    this.title7 = title7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // getRoot returns the LinearLayout that was passed to bind, typed so that callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static FragmentHomePage1Binding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and false, so the inflated root is neither attached nor
    // given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that root is the layout's own root view. When attaching
    // is requested, addView does it after inflation, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_page1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePage1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ad_container;
      // Each view is required: the failure path is the same whether the first lookup or the
      // seventeenth returns null, and no partial binding is ever returned.
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.banner;
      CustomBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The seven lists are looked up before any title. For example, if list5 and title2 were both
      // absent, the message would name list5.
      id = R.id.list1;
      RecyclerView list1 = ViewBindings.findChildViewById(rootView, id);
      if (list1 == null) {
        break missingId;
      }

      id = R.id.list2;
      RecyclerView list2 = ViewBindings.findChildViewById(rootView, id);
      if (list2 == null) {
        break missingId;
      }

      id = R.id.list3;
      RecyclerView list3 = ViewBindings.findChildViewById(rootView, id);
      if (list3 == null) {
        break missingId;
      }

      id = R.id.list4;
      RecyclerView list4 = ViewBindings.findChildViewById(rootView, id);
      if (list4 == null) {
        break missingId;
      }

      id = R.id.list5;
      RecyclerView list5 = ViewBindings.findChildViewById(rootView, id);
      if (list5 == null) {
        break missingId;
      }

      id = R.id.list6;
      RecyclerView list6 = ViewBindings.findChildViewById(rootView, id);
      if (list6 == null) {
        break missingId;
      }

      id = R.id.list7;
      RecyclerView list7 = ViewBindings.findChildViewById(rootView, id);
      if (list7 == null) {
        break missingId;
      }

      // The refreshLayout lookup falls between list7 and title1. A missing refreshLayout is
      // therefore reported even when every title is present, because the titles are not looked up
      // after that break.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title4;
      TextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.title5;
      TextView title5 = ViewBindings.findChildViewById(rootView, id);
      if (title5 == null) {
        break missingId;
      }

      id = R.id.title6;
      TextView title6 = ViewBindings.findChildViewById(rootView, id);
      if (title6 == null) {
        break missingId;
      }

      id = R.id.title7;
      TextView title7 = ViewBindings.findChildViewById(rootView, id);
      if (title7 == null) {
        break missingId;
      }

      // The cast requires fragment_home_page1's root to be a LinearLayout; any other type throws
      // ClassCastException, and this happens only after all seventeen lookups have succeeded.
      return new FragmentHomePage1Binding((LinearLayout) rootView, adContainer, banner, list1, list2,
          list3, list4, list5, list6, list7, refreshLayout, title1, title2, title3, title4, title5,
          title6, title7);
    }
    // id still holds the value from the lookup that broke out of the block, so the name in the
    // message is that of the first absent view in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
