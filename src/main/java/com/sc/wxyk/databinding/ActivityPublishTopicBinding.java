/*
 * Binds the activity_publish_topic layout to typed view references. inflate builds the view tree
 * from the layout resource and hands its root to bind, which looks up eleven required views by ID
 * and stores them in final fields. Callers then read the public fields directly. Nothing here
 * reassigns them, so a binding stays tied to the one tree it was built from. bind either resolves
 * every view and returns a complete object or throws, never returning a partly filled binding.
 */
package com.sc.wxyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.sc.wxyk.R;
import com.sc.wxyk.widget.EditTextWithScrollView;

public final class ActivityPublishTopicBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached only through getRoot, which returns it
   * with its concrete LinearLayout type.
   */
  private final LinearLayout rootView;

  public final TextView comment;

  public final TextView contentWordNum;

  public final ImageView iconClose;

  public final EditTextWithScrollView inputContent;

  public final EditTextWithScrollView inputTitle;

  public final TextView power;

  public final BGASortableNinePhotoLayout putTopicImgSet;

  public final LinearLayout rootLayout;

  public final TextView submit;

  public final TextView type;

  public final TextView wordNum;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup has
   * returned a non-null view.
   */
  private ActivityPublishTopicBinding(LinearLayout rootView, TextView comment,
      TextView contentWordNum, ImageView iconClose,
      EditTextWithScrollView inputContent, EditTextWithScrollView inputTitle,
      TextView power, BGASortableNinePhotoLayout putTopicImgSet,
      LinearLayout rootLayout, TextView submit, TextView type,
      TextView wordNum) {
    this.rootView = rootView;
    this.comment = comment;
    this.contentWordNum = contentWordNum;
    this.iconClose = iconClose;
    this.inputContent = inputContent;
    this.inputTitle = inputTitle;
    this.power = power;
    this.putTopicImgSet = putTopicImgSet;
    this.rootLayout = rootLayout;
    this.submit = submit;
    this.type = type;
    this.wordNum = wordNum;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container LayoutParams and stays detached; the
   * caller must attach getRoot itself, for example by passing it to setContentView.
   */
  public static ActivityPublishTopicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPublishTopicBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build matching LayoutParams, and attaching is
    // left to the explicit addView below. If attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_publish_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPublishTopicBinding bind(View rootView) {
    // Holds the ID being looked up; a failed lookup breaks out with it still set, so the message
    // after the block names exactly that view.
    int id;
    // Labeled block used as the single failure exit: success returns from inside, and any missing
    // view breaks out to the throw. Lookups run in a fixed order, so if comment and word_num are
    // both missing, only comment is reported.
    missingId: {
      id = R.id.comment;
      TextView comment = (TextView) rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.content_word_num;
      TextView contentWordNum = (TextView) rootView.findViewById(id);
      if (contentWordNum == null) {
        break missingId;
      }

      id = R.id.iconClose;
      ImageView iconClose = (ImageView) rootView.findViewById(id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.input_content;
      EditTextWithScrollView inputContent = (EditTextWithScrollView) rootView.findViewById(id);
      if (inputContent == null) {
        break missingId;
      }

      id = R.id.input_title;
      EditTextWithScrollView inputTitle = (EditTextWithScrollView) rootView.findViewById(id);
      if (inputTitle == null) {
        break missingId;
      }

      id = R.id.power;
      TextView power = (TextView) rootView.findViewById(id);
      if (power == null) {
        break missingId;
      }

      id = R.id.put_topic_imgSet;
      BGASortableNinePhotoLayout putTopicImgSet = (BGASortableNinePhotoLayout) rootView.findViewById(id);
      if (putTopicImgSet == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = (LinearLayout) rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = (TextView) rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = (TextView) rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.word_num;
      TextView wordNum = (TextView) rootView.findViewById(id);
      if (wordNum == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a root that is not a LinearLayout
      // fails here with ClassCastException rather than the missing-view error.
      return new ActivityPublishTopicBinding((LinearLayout) rootView, comment, contentWordNum,
          iconClose, inputContent, inputTitle, power, putTopicImgSet, rootLayout, submit, type,
          wordNum);
    }
    // Converts the numeric ID to its full resource name, such as package:id/entry, so the
    // exception names the absent view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
