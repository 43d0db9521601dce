/*
 * Holds references to the views of the activity_main layout: a LinearLayout root, a
 * WindowInsetsFrameLayout container, and five parallel sets named one to five, each made of a
 * LinearLayout, an ImageView and a TextView. inflate builds the tree and delegates to bind. bind
 * runs sixteen lookups in a fixed order and either constructs the binding or throws, naming the
 * first missing id. The root is exposed twice, as the private rootView returned by getRoot and as
 * the public activityMain, and both refer to the same object.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sc.wxyk.R;
import com.sc.wxyk.widget.WindowInsetsFrameLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; bind takes it by casting rootView rather than by id.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final ImageView mainFiveImg;

  @NonNull
  public final LinearLayout mainFiveLin;

  @NonNull
  public final TextView mainFiveTv;

  @NonNull
  public final ImageView mainFourImg;

  @NonNull
  public final LinearLayout mainFourLin;

  @NonNull
  public final TextView mainFourTv;

  @NonNull
  public final WindowInsetsFrameLayout mainFragment;

  @NonNull
  public final ImageView mainOneImg;

  @NonNull
  public final LinearLayout mainOneLin;

  @NonNull
  public final TextView mainOneTv;

  @NonNull
  public final ImageView mainThreeImg;

  @NonNull
  public final LinearLayout mainThreeLin;

  @NonNull
  public final TextView mainThreeTv;

  @NonNull
  public final ImageView mainTwoImg;

  @NonNull
  public final LinearLayout mainTwoLin;

  @NonNull
  public final TextView mainTwoTv;

  /**
   * Arguments follow the alphabetical order of the field names. Many share a type, so bind must
   * pass them in exactly this sequence; swapping two of the same type would compile but mix up the
   * views.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activityMain,
      @NonNull ImageView mainFiveImg, @NonNull LinearLayout mainFiveLin,
      @NonNull TextView mainFiveTv, @NonNull ImageView mainFourImg,
      @NonNull LinearLayout mainFourLin, @NonNull TextView mainFourTv,
      @NonNull WindowInsetsFrameLayout mainFragment, @NonNull ImageView mainOneImg,
      @NonNull LinearLayout mainOneLin, @NonNull TextView mainOneTv,
      @NonNull ImageView mainThreeImg, @NonNull LinearLayout mainThreeLin,
      @NonNull TextView mainThreeTv, @NonNull ImageView mainTwoImg,
      @NonNull LinearLayout mainTwoLin, @NonNull TextView mainTwoTv) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.mainFiveImg = mainFiveImg;
    this.mainFiveLin = mainFiveLin;
    this.mainFiveTv = mainFiveTv;
    this.mainFourImg = mainFourImg;
    this.mainFourLin = mainFourLin;
    this.mainFourTv = mainFourTv;
    this.mainFragment = mainFragment;
    this.mainOneImg = mainOneImg;
    this.mainOneLin = mainOneLin;
    this.mainOneTv = mainOneTv;
    this.mainThreeImg = mainThreeImg;
    this.mainThreeLin = mainThreeLin;
    this.mainThreeTv = mainThreeTv;
    this.mainTwoImg = mainTwoImg;
    this.mainTwoLin = mainTwoLin;
    this.mainTwoTv = mainTwoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters stay unresolved until the caller
    // places the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own; attachToParent set to true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The cast comes before any lookup, so a non-LinearLayout root fails with ClassCastException
      // whichever children exist.
      LinearLayout activityMain = (LinearLayout) rootView;

      // Lookups run in field-name order: five, four, fragment, one, three, two. If main_four_tv
      // and main_two_img are both absent, the message names main_four_tv, because it is checked
      // first.
      id = R.id.main_five_img;
      ImageView mainFiveImg = rootView.findViewById(id);
      if (mainFiveImg == null) {
        break missingId;
      }

      id = R.id.main_five_lin;
      LinearLayout mainFiveLin = rootView.findViewById(id);
      if (mainFiveLin == null) {
        break missingId;
      }

      id = R.id.main_five_tv;
      TextView mainFiveTv = rootView.findViewById(id);
      if (mainFiveTv == null) {
        break missingId;
      }

      id = R.id.main_four_img;
      ImageView mainFourImg = rootView.findViewById(id);
      if (mainFourImg == null) {
        break missingId;
      }

      id = R.id.main_four_lin;
      LinearLayout mainFourLin = rootView.findViewById(id);
      if (mainFourLin == null) {
        break missingId;
      }

      id = R.id.main_four_tv;
      TextView mainFourTv = rootView.findViewById(id);
      if (mainFourTv == null) {
        break missingId;
      }

      // The view at this id must be a WindowInsetsFrameLayout or a subclass. A view of another
      // class throws ClassCastException at this assignment rather than the missing-view error.
      id = R.id.main_fragment;
      WindowInsetsFrameLayout mainFragment = rootView.findViewById(id);
      if (mainFragment == null) {
        break missingId;
      }

      id = R.id.main_one_img;
      ImageView mainOneImg = rootView.findViewById(id);
      if (mainOneImg == null) {
        break missingId;
      }

      id = R.id.main_one_lin;
      LinearLayout mainOneLin = rootView.findViewById(id);
      if (mainOneLin == null) {
        break missingId;
      }

      id = R.id.main_one_tv;
      TextView mainOneTv = rootView.findViewById(id);
      if (mainOneTv == null) {
        break missingId;
      }

      id = R.id.main_three_img;
      ImageView mainThreeImg = rootView.findViewById(id);
      if (mainThreeImg == null) {
        break missingId;
      }

      id = R.id.main_three_lin;
      LinearLayout mainThreeLin = rootView.findViewById(id);
      if (mainThreeLin == null) {
        break missingId;
      }

      id = R.id.main_three_tv;
      TextView mainThreeTv = rootView.findViewById(id);
      if (mainThreeTv == null) {
        break missingId;
      }

      id = R.id.main_two_img;
      ImageView mainTwoImg = rootView.findViewById(id);
      if (mainTwoImg == null) {
        break missingId;
      }

      id = R.id.main_two_lin;
      LinearLayout mainTwoLin = rootView.findViewById(id);
      if (mainTwoLin == null) {
        break missingId;
      }

      id = R.id.main_two_tv;
      TextView mainTwoTv = rootView.findViewById(id);
      if (mainTwoTv == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null.
      return new ActivityMainBinding((LinearLayout) rootView, activityMain, mainFiveImg,
          mainFiveLin, mainFiveTv, mainFourImg, mainFourLin, mainFourTv, mainFragment, mainOneImg,
          mainOneLin, mainOneTv, mainThreeImg, mainThreeLin, mainThreeTv, mainTwoImg, mainTwoLin,
          mainTwoTv);
    }
    // id still holds the value set just before the failing lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
