/*
 * Binds the card layout R.layout.item_classroom_live_list_layout: a support-library CardView root
 * holding eight TextViews, an ImageView and a nested CardView, each exposed as a public final
 * field. Both inflate overloads lead into bind. bind resolves the ten ids one after another in the
 * constructor's argument order and builds the binding only after all ten are found. The first id
 * that does not resolve is turned into its resource name and thrown in a NullPointerException, so
 * a partly bound object is never returned.
 */
package com.sc.wxyk.databinding;

import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sc.wxyk.R;

public final class ItemClassroomLiveListLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView classNum;

  @NonNull
  public final TextView dayNum;

  @NonNull
  public final TextView liveTime;

  @NonNull
  public final TextView liveTitle;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView realPrice;

  @NonNull
  public final ImageView teacherAvatar;

  /**
   * A CardView nested somewhere under the root and distinct from the rootView card. findViewById
   * resolves it by id like the other children.
   */
  @NonNull
  public final CardView teacherAvatarCage;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView unusedNum;

  private ItemClassroomLiveListLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView classNum, @NonNull TextView dayNum, @NonNull TextView liveTime,
      @NonNull TextView liveTitle, @NonNull TextView oldPrice, @NonNull TextView realPrice,
      @NonNull ImageView teacherAvatar, @NonNull CardView teacherAvatarCage,
      @NonNull TextView teacherName, @NonNull TextView unusedNum) {
    this.rootView = rootView;
    this.classNum = classNum;
    this.dayNum = dayNum;
    this.liveTime = liveTime;
    this.liveTitle = liveTitle;
    this.oldPrice = oldPrice;
    this.realPrice = realPrice;
    this.teacherAvatar = teacherAvatar;
    this.teacherAvatarCage = teacherAvatarCage;
    this.teacherName = teacherName;
    this.unusedNum = unusedNum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassroomLiveListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassroomLiveListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false whatever attachToParent says, so the inflater returns the new
    // root and not the parent. bind needs that root to cast it to CardView.
    View root = inflater.inflate(R.layout.item_classroom_live_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassroomLiveListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ten lookups give ten possible exits. If only teacherName and unusedNum are absent, the first
    // eight succeed, id is R.id.teacherName at the break, and the message names teacherName, not
    // unusedNum.
    missingId: {
      id = R.id.classNum;
      TextView classNum = rootView.findViewById(id);
      if (classNum == null) {
        break missingId;
      }

      id = R.id.dayNum;
      TextView dayNum = rootView.findViewById(id);
      if (dayNum == null) {
        break missingId;
      }

      id = R.id.liveTime;
      TextView liveTime = rootView.findViewById(id);
      if (liveTime == null) {
        break missingId;
      }

      id = R.id.liveTitle;
      TextView liveTitle = rootView.findViewById(id);
      if (liveTitle == null) {
        break missingId;
      }

      id = R.id.oldPrice;
      TextView oldPrice = rootView.findViewById(id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.realPrice;
      TextView realPrice = rootView.findViewById(id);
      if (realPrice == null) {
        break missingId;
      }

      id = R.id.teacherAvatar;
      ImageView teacherAvatar = rootView.findViewById(id);
      if (teacherAvatar == null) {
        break missingId;
      }

      id = R.id.teacherAvatarCage;
      // Assigning to CardView throws ClassCastException if the view under this id is another type,
      // before the null check runs.
      CardView teacherAvatarCage = rootView.findViewById(id);
      if (teacherAvatarCage == null) {
        break missingId;
      }

      id = R.id.teacherName;
      TextView teacherName = rootView.findViewById(id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.unusedNum;
      TextView unusedNum = rootView.findViewById(id);
      if (unusedNum == null) {
        break missingId;
      }

      // Reached only when all ten locals are non-null. The root cast throws ClassCastException if
      // the layout's top element is not a CardView.
      return new ItemClassroomLiveListLayoutBinding((CardView) rootView, classNum, dayNum, liveTime,
          liveTitle, oldPrice, realPrice, teacherAvatar, teacherAvatarCage, teacherName, unusedNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
