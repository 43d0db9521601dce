/*
 * Binds the topic screenshot layout, a LinearLayout root with ten required children including a
 * ScrollView and two action text views, to public final fields. inflate builds the view tree and
 * passes it to bind. bind finds each child by id and stops at the first absent one with a
 * NullPointerException naming it. Once built, the binding only holds references, and reading or
 * changing the views is left to whoever owns it.
 */
package com.sc.wxyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.wxyk.R;

public final class ActivityClassScreenShotBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView saveScreenShare;

  public final TextView saveScreenShot;

  public final ImageView screenBack;

  public final ScrollView screenLayout;

  public final ImageView screenQR;

  public final TextView screenTopicContent;

  public final SimpleDraweeView screenTopicIcon;

  public final TextView screenTopicInfo;

  public final TextView screenTopicTitle;

  public final TextView screenTopicUserName;

  /**
   * Private; bind verifies all ten children before calling it, so no field is ever null.
   */
  private ActivityClassScreenShotBinding(LinearLayout rootView, TextView saveScreenShare,
      TextView saveScreenShot, ImageView screenBack, ScrollView screenLayout, ImageView screenQR,
      TextView screenTopicContent, SimpleDraweeView screenTopicIcon, TextView screenTopicInfo,
      TextView screenTopicTitle, TextView screenTopicUserName) {
    this.rootView = rootView;
    this.saveScreenShare = saveScreenShare;
    this.saveScreenShot = saveScreenShot;
    this.screenBack = screenBack;
    this.screenLayout = screenLayout;
    this.screenQR = screenQR;
    this.screenTopicContent = screenTopicContent;
    this.screenTopicIcon = screenTopicIcon;
    this.screenTopicInfo = screenTopicInfo;
    this.screenTopicTitle = screenTopicTitle;
    this.screenTopicUserName = screenTopicUserName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityClassScreenShotBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityClassScreenShotBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached and added to parent only on request, so the returned binding wraps the
    // layout root rather than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_class_screen_shot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityClassScreenShotBinding bind(View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still set to the id just searched,
    // which the error path after the block turns into a name.
    missingId: {
      id = R.id.save_screen_share;
      TextView saveScreenShare = rootView.findViewById(id);
      if (saveScreenShare == null) {
        break missingId;
      }

      id = R.id.save_screen_shot;
      TextView saveScreenShot = rootView.findViewById(id);
      if (saveScreenShot == null) {
        break missingId;
      }

      id = R.id.screen_back;
      ImageView screenBack = rootView.findViewById(id);
      if (screenBack == null) {
        break missingId;
      }

      id = R.id.screen_layout;
      // The typed assignment casts the found view, so a screen_layout view that is not a
      // ScrollView throws ClassCastException here rather than being reported as missing.
      ScrollView screenLayout = rootView.findViewById(id);
      if (screenLayout == null) {
        break missingId;
      }

      id = R.id.screen_QR;
      ImageView screenQR = rootView.findViewById(id);
      if (screenQR == null) {
        break missingId;
      }

      // The layout id keeps the doubled underscore in screen_topic__content, while the field name
      // drops it.
      id = R.id.screen_topic__content;
      TextView screenTopicContent = rootView.findViewById(id);
      if (screenTopicContent == null) {
        break missingId;
      }

      id = R.id.screen_topic_icon;
      SimpleDraweeView screenTopicIcon = rootView.findViewById(id);
      if (screenTopicIcon == null) {
        break missingId;
      }

      id = R.id.screen_topic_info;
      TextView screenTopicInfo = rootView.findViewById(id);
      if (screenTopicInfo == null) {
        break missingId;
      }

      id = R.id.screen_topic_title;
      TextView screenTopicTitle = rootView.findViewById(id);
      if (screenTopicTitle == null) {
        break missingId;
      }

      id = R.id.screen_topic_user_name;
      TextView screenTopicUserName = rootView.findViewById(id);
      if (screenTopicUserName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast still fails with ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityClassScreenShotBinding((LinearLayout) rootView, saveScreenShare,
          saveScreenShot, screenBack, screenLayout, screenQR, screenTopicContent, screenTopicIcon,
          screenTopicInfo, screenTopicTitle, screenTopicUserName);
    }
    // Example: with screen_QR absent but the five earlier views present, the message reads
    // "Missing required view with ID: com.sc.wxyk:id/screen_QR".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
