/*
 * Binds the activity_information_details layout: a LinearLayout root holding text, image and list
 * views. The inflate overloads build the tree and route it through bind. bind resolves eleven
 * children by id, takes the root itself as a twelfth field, and only then calls the private
 * constructor. A missing child makes bind throw with that child's resource name, so a returned
 * binding never holds a null field. getRoot and llInformatinoDetails return the same LinearLayout.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ActivityInformationDetailsBinding implements ViewBinding {
  /**
   * Kept private and reachable through getRoot; holds the same object as llInformatinoDetails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final ImageView infoShare;

  @NonNull
  public final ImageView ivBack;

  /**
   * Not looked up by id: bind assigns the root view itself here.
   */
  @NonNull
  public final LinearLayout llInformatinoDetails;

  @NonNull
  public final LinearLayout nodataLin;

  @NonNull
  public final RecyclerView rcl;

  @NonNull
  public final TextView recommendation;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ImageView tvHeadline;

  @NonNull
  public final TextView tvRichText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ActivityInformationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnShare, @NonNull ImageView infoShare, @NonNull ImageView ivBack,
      @NonNull LinearLayout llInformatinoDetails, @NonNull LinearLayout nodataLin,
      @NonNull RecyclerView rcl, @NonNull TextView recommendation, @NonNull TextView tvCount,
      @NonNull ImageView tvHeadline, @NonNull TextView tvRichText, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.infoShare = infoShare;
    this.ivBack = ivBack;
    this.llInformatinoDetails = llInformatinoDetails;
    this.nodataLin = nodataLin;
    this.rcl = rcl;
    this.recommendation = recommendation;
    this.tvCount = tvCount;
    this.tvHeadline = tvHeadline;
    this.tvRichText = tvRichText;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root rather than the parent.
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_information_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it naming the first view not found. The
    // order btn_share, info_share, iv_back and so on decides which id is reported when several are
    // missing.
    missingId: {
      id = R.id.btn_share;
      TextView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.info_share;
      ImageView infoShare = rootView.findViewById(id);
      if (infoShare == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // No lookup here: the root is cast and used directly, so this step can never take the
      // missing-id path. id still holds iv_back's value at this point. A root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout llInformatinoDetails = (LinearLayout) rootView;

      id = R.id.nodata_lin;
      LinearLayout nodataLin = rootView.findViewById(id);
      if (nodataLin == null) {
        break missingId;
      }

      id = R.id.rcl;
      RecyclerView rcl = rootView.findViewById(id);
      if (rcl == null) {
        break missingId;
      }

      id = R.id.recommendation;
      TextView recommendation = rootView.findViewById(id);
      if (recommendation == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_headline;
      // Assigned to an ImageView, so the view under this id must be an ImageView or the cast
      // fails.
      ImageView tvHeadline = rootView.findViewById(id);
      if (tvHeadline == null) {
        break missingId;
      }

      id = R.id.tv_richText;
      TextView tvRichText = rootView.findViewById(id);
      if (tvRichText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast a second time, so the private root and llInformatinoDetails end up as the
      // same LinearLayout.
      return new ActivityInformationDetailsBinding((LinearLayout) rootView, btnShare, infoShare,
          ivBack, llInformatinoDetails, nodataLin, rcl, recommendation, tvCount, tvHeadline,
          tvRichText, tvTime, tvTitle);
    }
    // Only breaks reach here, so id holds the first id whose lookup returned null; its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
