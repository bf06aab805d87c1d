/*
 * Gives typed access to the views of R.layout.activity_video, whose RelativeLayout root holds 37
 * named children: text views, image views, linear and relative layouts, three RecyclerViews and a
 * VideoView from the xyz.doikki.videoplayer package. The two inflate overloads build the tree and
 * pass it to bind. bind looks up each child by ID in a fixed sequence and stops at the first one
 * that is absent; otherwise it hands all 37 to the private constructor. Because no other path
 * creates an instance, every public field is non-null for the life of the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cd1369.android.sights.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityVideoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that bind received, cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adContainer;

  /**
   * allJuji, mediaoriList and nidList are the three RecyclerViews; nothing here sets an adapter or
   * layout manager on any of them.
   */
  @NonNull
  public final RecyclerView allJuji;

  @NonNull
  public final TextView area;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView beisu;

  @NonNull
  public final RelativeLayout beisuBox;

  @NonNull
  public final LinearLayout bofangyuan;

  @NonNull
  public final RelativeLayout box1;

  @NonNull
  public final RelativeLayout box2;

  @NonNull
  public final RelativeLayout box3;

  /**
   * bs1 through bs6 are six separate TextView lookups, and each one is required, so removing any
   * of them from the layout makes bind throw instead of leaving that field null.
   */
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
  public final LinearLayout btn1;

  @NonNull
  public final LinearLayout btn2;

  @NonNull
  public final ImageView close1;

  @NonNull
  public final ImageView close2;

  @NonNull
  public final TextView jjActorlist;

  @NonNull
  public final TextView jjArea;

  @NonNull
  public final TextView jjContent;

  @NonNull
  public final TextView jjDirectorlist;

  @NonNull
  public final TextView jjSubdetail;

  @NonNull
  public final TextView jjTitle;

  @NonNull
  public final TextView jjYear;

  @NonNull
  public final LinearLayout love;

  @NonNull
  public final RecyclerView mediaoriList;

  @NonNull
  public final RecyclerView nidList;

  @NonNull
  public final ImageView scImg;

  @NonNull
  public final TextView scText;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final TextView step;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView updateinfo;

  /**
   * Declared with the library's VideoView type, so the view under R.id.videoView must be that
   * class or a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * Takes the root plus 37 children in the same alphabetical order as the fields, and bind passes
   * them by position, so any added or reordered parameter must be mirrored in the call at the end
   * of bind. Nineteen of the parameters are TextViews, so two swapped TextView arguments would
   * still compile and would tie fields to the wrong views.
   */
  private ActivityVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adContainer, @NonNull RecyclerView allJuji, @NonNull TextView area,
      @NonNull ImageView back, @NonNull TextView beisu, @NonNull RelativeLayout beisuBox,
      @NonNull LinearLayout bofangyuan, @NonNull RelativeLayout box1, @NonNull RelativeLayout box2,
      @NonNull RelativeLayout box3, @NonNull TextView bs1, @NonNull TextView bs2,
      @NonNull TextView bs3, @NonNull TextView bs4, @NonNull TextView bs5, @NonNull TextView bs6,
      @NonNull LinearLayout btn1, @NonNull LinearLayout btn2, @NonNull ImageView close1,
      @NonNull ImageView close2, @NonNull TextView jjActorlist, @NonNull TextView jjArea,
      @NonNull TextView jjContent, @NonNull TextView jjDirectorlist,
      @NonNull TextView jjSubdetail, @NonNull TextView jjTitle, @NonNull TextView jjYear,
      @NonNull LinearLayout love, @NonNull RecyclerView mediaoriList,
      @NonNull RecyclerView nidList, @NonNull ImageView scImg, @NonNull TextView scText,
      @NonNull LinearLayout share, @NonNull TextView step, @NonNull TextView title,
      @NonNull TextView updateinfo, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.allJuji = allJuji;
    this.area = area;
    this.back = back;
    this.beisu = beisu;
    this.beisuBox = beisuBox;
    this.bofangyuan = bofangyuan;
    this.box1 = box1;
    this.box2 = box2;
    this.box3 = box3;
    this.bs1 = bs1;
    this.bs2 = bs2;
    this.bs3 = bs3;
    this.bs4 = bs4;
    this.bs5 = bs5;
    this.bs6 = bs6;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.close1 = close1;
    this.close2 = close2;
    this.jjActorlist = jjActorlist;
    this.jjArea = jjArea;
    this.jjContent = jjContent;
    this.jjDirectorlist = jjDirectorlist;
    this.jjSubdetail = jjSubdetail;
    this.jjTitle = jjTitle;
    this.jjYear = jjYear;
    this.love = love;
    this.mediaoriList = mediaoriList;
    this.nidList = nidList;
    this.scImg = scImg;
    this.scText = scText;
    this.share = share;
    this.step = step;
    this.title = title;
    this.updateinfo = updateinfo;
    this.videoView = videoView;
  }

  /**
   * Returns the RelativeLayout rather than View, a covariant override of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root takes no layout params from a parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, because with false it returns the layout's
    // root view, which bind must receive; parent, when non-null, only supplies layout params.
    // Attaching is then done by addView, which requires parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup and read only after a break, so it names the lookup
    // that failed; the block ends in a return, so the statements after it run only when a view is
    // absent.
    int id;
    // Lookups follow alphabetical order of ID name, from ad_container to videoView, not the order
    // of the views in the layout; if both close2 and love are absent, the exception names close2
    // because it is checked first.
    missingId: {
      id = R.id.ad_container;
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.all_juji;
      RecyclerView allJuji = ViewBindings.findChildViewById(rootView, id);
      if (allJuji == null) {
        break missingId;
      }

      id = R.id.area;
      TextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      // back and title are IDs shared with ActivitySetBinding; the search covers only this
      // rootView's tree, so the same ID in another layout does not interfere.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.beisu;
      TextView beisu = ViewBindings.findChildViewById(rootView, id);
      if (beisu == null) {
        break missingId;
      }

      id = R.id.beisu_box;
      RelativeLayout beisuBox = ViewBindings.findChildViewById(rootView, id);
      if (beisuBox == null) {
        break missingId;
      }

      id = R.id.bofangyuan;
      LinearLayout bofangyuan = ViewBindings.findChildViewById(rootView, id);
      if (bofangyuan == null) {
        break missingId;
      }

      id = R.id.box1;
      RelativeLayout box1 = ViewBindings.findChildViewById(rootView, id);
      if (box1 == null) {
        break missingId;
      }

      id = R.id.box2;
      RelativeLayout box2 = ViewBindings.findChildViewById(rootView, id);
      if (box2 == null) {
        break missingId;
      }

      id = R.id.box3;
      RelativeLayout box3 = ViewBindings.findChildViewById(rootView, id);
      if (box3 == null) {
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

      id = R.id.btn1;
      LinearLayout btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      LinearLayout btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.close1;
      ImageView close1 = ViewBindings.findChildViewById(rootView, id);
      if (close1 == null) {
        break missingId;
      }

      id = R.id.close2;
      ImageView close2 = ViewBindings.findChildViewById(rootView, id);
      if (close2 == null) {
        break missingId;
      }

      id = R.id.jj_actorlist;
      TextView jjActorlist = ViewBindings.findChildViewById(rootView, id);
      if (jjActorlist == null) {
        break missingId;
      }

      id = R.id.jj_area;
      TextView jjArea = ViewBindings.findChildViewById(rootView, id);
      if (jjArea == null) {
        break missingId;
      }

      id = R.id.jj_content;
      TextView jjContent = ViewBindings.findChildViewById(rootView, id);
      if (jjContent == null) {
        break missingId;
      }

      id = R.id.jj_directorlist;
      TextView jjDirectorlist = ViewBindings.findChildViewById(rootView, id);
      if (jjDirectorlist == null) {
        break missingId;
      }

      id = R.id.jj_subdetail;
      TextView jjSubdetail = ViewBindings.findChildViewById(rootView, id);
      if (jjSubdetail == null) {
        break missingId;
      }

      id = R.id.jj_title;
      TextView jjTitle = ViewBindings.findChildViewById(rootView, id);
      if (jjTitle == null) {
        break missingId;
      }

      id = R.id.jj_year;
      TextView jjYear = ViewBindings.findChildViewById(rootView, id);
      if (jjYear == null) {
        break missingId;
      }

      id = R.id.love;
      LinearLayout love = ViewBindings.findChildViewById(rootView, id);
      if (love == null) {
        break missingId;
      }

      id = R.id.mediaori_list;
      RecyclerView mediaoriList = ViewBindings.findChildViewById(rootView, id);
      if (mediaoriList == null) {
        break missingId;
      }

      id = R.id.nid_list;
      RecyclerView nidList = ViewBindings.findChildViewById(rootView, id);
      if (nidList == null) {
        break missingId;
      }

      id = R.id.sc_img;
      ImageView scImg = ViewBindings.findChildViewById(rootView, id);
      if (scImg == null) {
        break missingId;
      }

      id = R.id.sc_text;
      TextView scText = ViewBindings.findChildViewById(rootView, id);
      if (scText == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.step;
      TextView step = ViewBindings.findChildViewById(rootView, id);
      if (step == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.updateinfo;
      TextView updateinfo = ViewBindings.findChildViewById(rootView, id);
      if (updateinfo == null) {
        break missingId;
      }

      // This ID is camelCase, so the field name matches it exactly; the others are converted from
      // snake_case, as ad_container becomes adContainer.
      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all 37 lookups pass, so an absent child is
      // reported before a wrong root type could throw ClassCastException here.
      return new ActivityVideoBinding((RelativeLayout) rootView, adContainer, allJuji, area, back,
          beisu, beisuBox, bofangyuan, box1, box2, box3, bs1, bs2, bs3, bs4, bs5, bs6, btn1, btn2,
          close1, close2, jjActorlist, jjArea, jjContent, jjDirectorlist, jjSubdetail, jjTitle,
          jjYear, love, mediaoriList, nidList, scImg, scText, share, step, title, updateinfo,
          videoView);
    }
    // getResourceName turns the failing ID into its package:id/entry name, for example one ending
    // in id/all_juji when only the all_juji lookup fails; a NullPointerException carrying that
    // name is thrown instead of a partly filled binding being returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
