/*
 * Binds the item_gift_card_course layout: a RelativeLayout root with a bottom RelativeLayout, two
 * text views and three included sub-layouts. Each included sub-layout is bound through
 * ItemGiftCardCourseNameBinding.bind, so a course-name field is reached as
 * courseNameOne.courseName. bind works through the IDs in a fixed order, and each nested bind runs
 * as soon as its include is found. A failure inside an include therefore throws from the nested
 * bind, before any later outer ID is checked.
 */
package com.sc.wxyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sc.wxyk.R;

public final class ItemGiftCardCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cardBottom;

  /**
   * Nested binding over the first included course-name layout; its own getRoot is the included
   * view found by ID.
   */
  @NonNull
  public final ItemGiftCardCourseNameBinding courseNameOne;

  @NonNull
  public final ItemGiftCardCourseNameBinding courseNameThree;

  @NonNull
  public final ItemGiftCardCourseNameBinding courseNameTwo;

  @NonNull
  public final TextView giftAccount;

  @NonNull
  public final TextView giftPwd;

  private ItemGiftCardCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardBottom, @NonNull ItemGiftCardCourseNameBinding courseNameOne,
      @NonNull ItemGiftCardCourseNameBinding courseNameThree,
      @NonNull ItemGiftCardCourseNameBinding courseNameTwo, @NonNull TextView giftAccount,
      @NonNull TextView giftPwd) {
    this.rootView = rootView;
    this.cardBottom = cardBottom;
    this.courseNameOne = courseNameOne;
    this.courseNameThree = courseNameThree;
    this.courseNameTwo = courseNameTwo;
    this.giftAccount = giftAccount;
    this.giftPwd = giftPwd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftCardCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftCardCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root, which is what bind searches.
    View root = inflater.inflate(R.layout.item_gift_card_course, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftCardCourseBinding bind(@NonNull View rootView) {
    int id;
    // On any break, id holds the outer ID that was not found.
    missingId: {
      id = R.id.cardBottom;
      RelativeLayout cardBottom = rootView.findViewById(id);
      if (cardBottom == null) {
        break missingId;
      }

      id = R.id.courseNameOne;
      // Looked up as a plain View because it is wrapped by the nested binding rather than stored
      // directly.
      View courseNameOne = rootView.findViewById(id);
      if (courseNameOne == null) {
        break missingId;
      }
      // The nested bind requires this included view to be a LinearLayout with a courseName child,
      // or it throws before giftAccount or giftPwd are checked.
      ItemGiftCardCourseNameBinding binding_courseNameOne = ItemGiftCardCourseNameBinding.bind(courseNameOne);

      // The Three include is resolved before the Two include, so if both are missing the error
      // names courseNameThree.
      id = R.id.courseNameThree;
      View courseNameThree = rootView.findViewById(id);
      if (courseNameThree == null) {
        break missingId;
      }
      ItemGiftCardCourseNameBinding binding_courseNameThree = ItemGiftCardCourseNameBinding.bind(courseNameThree);

      id = R.id.courseNameTwo;
      View courseNameTwo = rootView.findViewById(id);
      if (courseNameTwo == null) {
        break missingId;
      }
      ItemGiftCardCourseNameBinding binding_courseNameTwo = ItemGiftCardCourseNameBinding.bind(courseNameTwo);

      id = R.id.giftAccount;
      TextView giftAccount = rootView.findViewById(id);
      if (giftAccount == null) {
        break missingId;
      }

      id = R.id.giftPwd;
      TextView giftPwd = rootView.findViewById(id);
      if (giftPwd == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the three nested bindings are passed in the order One,
      // Three, Two.
      return new ItemGiftCardCourseBinding((RelativeLayout) rootView, cardBottom,
          binding_courseNameOne, binding_courseNameThree, binding_courseNameTwo, giftAccount,
          giftPwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
