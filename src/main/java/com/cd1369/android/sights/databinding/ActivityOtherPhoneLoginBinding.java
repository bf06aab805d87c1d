/*
 * Gives typed access to three TextViews under the RelativeLayout root of
 * R.layout.activity_other_phone_login. Callers get an instance from inflate or bind; the
 * constructor is private and is called only from bind, after every lookup has succeeded.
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

public final class ActivityOtherPhoneLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountLogin;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView nextBtn;

  /**
   * Stores the views as given; bind is its only caller and has already checked each one for null.
   */
  private ActivityOtherPhoneLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountLogin, @NonNull TextView login, @NonNull TextView nextBtn) {
    this.rootView = rootView;
    this.accountLogin = accountLogin;
    this.login = login;
    this.nextBtn = nextBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_other_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherPhoneLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of ID name (account_login, login, next_btn), so when
    // several views are absent, only the first in that order is named in the exception.
    missingId: {
      id = R.id.account_login;
      TextView accountLogin = ViewBindings.findChildViewById(rootView, id);
      if (accountLogin == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.next_btn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      return new ActivityOtherPhoneLoginBinding((RelativeLayout) rootView, accountLogin, login,
          nextBtn);
    }
    // getResourceName yields the full package:type/entry form of the ID, and the failure surfaces
    // as a NullPointerException instead of a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
