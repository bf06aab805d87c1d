/*
 * Binds the fourteen views of R.layout.fragment_my to typed fields. inflate creates the tree and
 * hands its root to bind. bind searches under that root for each id in declaration order and stops
 * at the first one missing. Only when all fourteen are found does it build the binding around a
 * FrameLayout root. The fields are final and set once, so the views a caller gets stay fixed for
 * the life of the binding.
 */
package com.cd1369.android.sights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cd1369.android.sights.R;

/**
 * Holds the views of R.layout.fragment_my. The login and register boxes lie over the page and
 * start hidden.
 */
public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final TextView dengluClose;

  /**
   * The field name follows its layout id dneglu_box, while the close view beside it uses
   * denglu_close; bind must look up exactly these ids.
   */
  @NonNull
  public final LinearLayout dnegluBox;

  /**
   * Its id R.id.list is also used in the search layout; findChildViewById searches only under the
   * root it is given, so the two lookups cannot pick up each other's view.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final LinearLayout love;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final LinearLayout msg;

  @NonNull
  public final TextView set;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final TextView zhuce;

  @NonNull
  public final LinearLayout zhuceBox;

  @NonNull
  public final TextView zhuceClose;

  /**
   * The arguments are positional, and many share the type TextView or LinearLayout. If bind
   * swapped two of the same type, it would still compile but wire the wrong views, so the order
   * here must match the call in bind.
   */
  private FragmentMyBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout adContainer,
      @NonNull TextView dengluClose, @NonNull LinearLayout dnegluBox, @NonNull RecyclerView list,
      @NonNull TextView login, @NonNull TextView loginBtn, @NonNull LinearLayout love,
      @NonNull LinearLayout more, @NonNull LinearLayout msg, @NonNull TextView set,
      @NonNull LinearLayout share, @NonNull TextView zhuce, @NonNull LinearLayout zhuceBox,
      @NonNull TextView zhuceClose) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.dengluClose = dengluClose;
    this.dnegluBox = dnegluBox;
    this.list = list;
    this.login = login;
    this.loginBtn = loginBtn;
    this.love = love;
    this.more = more;
    this.msg = msg;
    this.set = set;
    this.share = share;
    this.zhuce = zhuce;
    this.zhuceBox = zhuceBox;
    this.zhuceClose = zhuceClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent used only for layout params; the flag below decides whether
    // the view is added.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the message names the right view.
    int id;
    // The first view not found is named in the exception.
    missingId: {
      // The order of the lookups decides which id is reported. For example, if both login and
      // zhuce are missing, login's id appears in the message, because it is checked earlier.
      id = R.id.ad_container;
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.denglu_close;
      TextView dengluClose = ViewBindings.findChildViewById(rootView, id);
      if (dengluClose == null) {
        break missingId;
      }

      id = R.id.dneglu_box;
      LinearLayout dnegluBox = ViewBindings.findChildViewById(rootView, id);
      if (dnegluBox == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_btn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.love;
      LinearLayout love = ViewBindings.findChildViewById(rootView, id);
      if (love == null) {
        break missingId;
      }

      id = R.id.more;
      LinearLayout more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.msg;
      LinearLayout msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.set;
      TextView set = ViewBindings.findChildViewById(rootView, id);
      if (set == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.zhuce;
      TextView zhuce = ViewBindings.findChildViewById(rootView, id);
      if (zhuce == null) {
        break missingId;
      }

      id = R.id.zhuce_box;
      LinearLayout zhuceBox = ViewBindings.findChildViewById(rootView, id);
      if (zhuceBox == null) {
        break missingId;
      }

      id = R.id.zhuce_close;
      TextView zhuceClose = ViewBindings.findChildViewById(rootView, id);
      if (zhuceClose == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException here, after
      // all fourteen lookups have succeeded.
      return new FragmentMyBinding((FrameLayout) rootView, adContainer, dengluClose, dnegluBox,
          list, login, loginBtn, love, more, msg, set, share, zhuce, zhuceBox, zhuceClose);
    }
    // Converts the failing int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
