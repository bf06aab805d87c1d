/*
 * Holds typed references to the views of the dkplayer_layout_standard_controller layout, whose
 * root is a FrameLayout. Both inflate overloads end in bind, and callers can also call bind
 * directly on a view they already have. bind looks up eleven child views by id in a fixed order
 * and passes them, with the root, to the private constructor. The first id it cannot find stops
 * the lookups with a NullPointerException that names that resource. Every reference is kept in a
 * final field, so getRoot and the public fields return the same views for the object's whole life.
 */
package com.cd1369.android.sights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cd1369.android.sights.R;

public final class DkplayerLayoutStandardControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout beisuBox;

  @NonNull
  public final TextView bs1;

  @NonNull
  public final TextView bs2;

  @NonNull
  public final TextView bs3;

  @NonNull
  public final TextView bs4;

  @NonNull
  public final TextView bs5;

  @NonNull
  public final TextView bs6;

  @NonNull
  public final RelativeLayout checkStepBox;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final RecyclerView nidList;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so no field of
   * a built instance is null.
   */
  private DkplayerLayoutStandardControllerBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout beisuBox, @NonNull TextView bs1, @NonNull TextView bs2,
      @NonNull TextView bs3, @NonNull TextView bs4, @NonNull TextView bs5, @NonNull TextView bs6,
      @NonNull RelativeLayout checkStepBox, @NonNull ProgressBar loading, @NonNull ImageView lock,
      @NonNull RecyclerView nidList) {
    this.rootView = rootView;
    this.beisuBox = beisuBox;
    this.bs1 = bs1;
    this.bs2 = bs2;
    this.bs3 = bs3;
    this.bs4 = bs4;
    this.bs5 = bs5;
    this.bs6 = bs6;
    this.checkStepBox = checkStepBox;
    this.loading = loading;
    this.lock = lock;
    this.nidList = nidList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkplayerLayoutStandardControllerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no ViewGroup from which to build layout params
    // for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkplayerLayoutStandardControllerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates with attachToRoot false even when the caller asked to attach, then adds the
    // root itself. Calling inflate with true would return the parent rather than the layout root,
    // and bind needs the layout root to cast it.
    View root = inflater.inflate(R.layout.dkplayer_layout_standard_controller, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkplayerLayoutStandardControllerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.beisu_box;
      // The lookup order decides what gets reported. If both bs2 and lock were missing, the break
      // at bs2 fires first, so the message names bs2 and lock is never looked up.
      RelativeLayout beisuBox = ViewBindings.findChildViewById(rootView, id);
      if (beisuBox == null) {
        break missingId;
      }

      id = R.id.bs1;
      TextView bs1 = ViewBindings.findChildViewById(rootView, id);
      if (bs1 == null) {
        break missingId;
      }

      id = R.id.bs2;
      TextView bs2 = ViewBindings.findChildViewById(rootView, id);
      if (bs2 == null) {
        break missingId;
      }

      id = R.id.bs3;
      TextView bs3 = ViewBindings.findChildViewById(rootView, id);
      if (bs3 == null) {
        break missingId;
      }

      id = R.id.bs4;
      TextView bs4 = ViewBindings.findChildViewById(rootView, id);
      if (bs4 == null) {
        break missingId;
      }

      id = R.id.bs5;
      TextView bs5 = ViewBindings.findChildViewById(rootView, id);
      if (bs5 == null) {
        break missingId;
      }

      id = R.id.bs6;
      TextView bs6 = ViewBindings.findChildViewById(rootView, id);
      if (bs6 == null) {
        break missingId;
      }

      id = R.id.check_step_box;
      RelativeLayout checkStepBox = ViewBindings.findChildViewById(rootView, id);
      if (checkStepBox == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.nid_list;
      RecyclerView nidList = ViewBindings.findChildViewById(rootView, id);
      if (nidList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here, but only after all eleven lookups have succeeded.
      return new DkplayerLayoutStandardControllerBinding((FrameLayout) rootView, beisuBox, bs1, bs2,
          bs3, bs4, bs5, bs6, checkStepBox, loading, lock, nidList);
    }
    // This is reached only through a break, so id holds the first id whose lookup returned null.
    // getResourceName turns that id into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
