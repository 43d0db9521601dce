/*
 * Wraps the personal-center layout. inflate turns the layout resource into a view tree and hands
 * it to bind. bind looks up twenty-one required child views by ID and stores them, with the root,
 * in final fields, so callers reach each view without calling findViewById themselves. The binding
 * only holds references: it reads no data and sets no text. If any view is absent, bind throws a
 * NullPointerException naming that ID, so an instance exists only when every field is filled.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.wxyk.R;

/**
 * Implementing ViewBinding lets code written against that interface reach the root through
 * getRoot. The public fields point at the live views in the tree, so changes made through them
 * show on screen.
 */
public final class ActivityPersonalCenterBinding implements ViewBinding {
  /**
   * The outermost LinearLayout of the layout, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout personalAddressLayout;

  /**
   * bind casts the found view to SimpleDraweeView, so the layout element with this ID must be that
   * type or a subclass, or the cast throws ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView personalAvatorSimg;

  @NonNull
  public final LinearLayout personalBindingEmailLayout;

  @NonNull
  public final LinearLayout personalBindingLayout;

  @NonNull
  public final LinearLayout personalBindingPhoneLayout;

  @NonNull
  public final LinearLayout personalChangeAvator;

  @NonNull
  public final LinearLayout personalChangePwdLayout;

  @NonNull
  public final TextView personalEmail;

  @NonNull
  public final LinearLayout personalLearningLayout;

  @NonNull
  public final LinearLayout personalNickNameLayout;

  @NonNull
  public final TextView personalPhoneNum;

  @NonNull
  public final LinearLayout personalRealNameLayout;

  @NonNull
  public final LinearLayout personalSexLayout;

  @NonNull
  public final TextView personalSign;

  @NonNull
  public final LinearLayout personalSignLayout;

  @NonNull
  public final ScrollView personalStateView;

  @NonNull
  public final TextView personalUserNickname;

  @NonNull
  public final TextView personalUserRealName;

  @NonNull
  public final TextView personalUserSex;

  @NonNull
  public final TextView tvBirthday;

  private ActivityPersonalCenterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBirthday, @NonNull LinearLayout personalAddressLayout,
      @NonNull SimpleDraweeView personalAvatorSimg,
      @NonNull LinearLayout personalBindingEmailLayout,
      @NonNull LinearLayout personalBindingLayout,
      @NonNull LinearLayout personalBindingPhoneLayout, @NonNull LinearLayout personalChangeAvator,
      @NonNull LinearLayout personalChangePwdLayout, @NonNull TextView personalEmail,
      @NonNull LinearLayout personalLearningLayout, @NonNull LinearLayout personalNickNameLayout,
      @NonNull TextView personalPhoneNum, @NonNull LinearLayout personalRealNameLayout,
      @NonNull LinearLayout personalSexLayout, @NonNull TextView personalSign,
      @NonNull LinearLayout personalSignLayout, @NonNull ScrollView personalStateView,
      @NonNull TextView personalUserNickname, @NonNull TextView personalUserRealName,
      @NonNull TextView personalUserSex, @NonNull TextView tvBirthday) {
    this.rootView = rootView;
    this.llBirthday = llBirthday;
    this.personalAddressLayout = personalAddressLayout;
    this.personalAvatorSimg = personalAvatorSimg;
    this.personalBindingEmailLayout = personalBindingEmailLayout;
    this.personalBindingLayout = personalBindingLayout;
    this.personalBindingPhoneLayout = personalBindingPhoneLayout;
    this.personalChangeAvator = personalChangeAvator;
    this.personalChangePwdLayout = personalChangePwdLayout;
    this.personalEmail = personalEmail;
    this.personalLearningLayout = personalLearningLayout;
    this.personalNickNameLayout = personalNickNameLayout;
    this.personalPhoneNum = personalPhoneNum;
    this.personalRealNameLayout = personalRealNameLayout;
    this.personalSexLayout = personalSexLayout;
    this.personalSign = personalSign;
    this.personalSignLayout = personalSignLayout;
    this.personalStateView = personalStateView;
    this.personalUserNickname = personalUserNickname;
    this.personalUserRealName = personalUserRealName;
    this.personalUserSex = personalUserSex;
    this.tvBirthday = tvBirthday;
  }

  /**
   * Returns the same view that was passed to bind, narrowed to LinearLayout through a covariant
   * return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the view tree is created without layout params from a
   * parent and is left detached.
   */
  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets LayoutInflater build layout params from the parent
    // without adding the view. Attaching, when requested, happens in the next step.
    View root = inflater.inflate(R.layout.activity_personal_center, parent, false);
    // When attachToParent is true, parent is dereferenced here, so it must be non-null in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants. rootView itself must be a
   * LinearLayout, because the successful path casts it to one.
   */
  @NonNull
  public static ActivityPersonalCenterBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed.
    int id;
    // Each failed lookup breaks out of this block to the throw below. The normal path never leaves
    // the block, because it returns from inside.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. For example, if ll_birthday is
      // found but personal_address_layout is not, id equals R.id.personal_address_layout at the
      // break, and the message names that view.
      id = R.id.ll_birthday;
      LinearLayout llBirthday = (LinearLayout) rootView.findViewById(id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.personal_address_layout;
      LinearLayout personalAddressLayout = (LinearLayout) rootView.findViewById(id);
      if (personalAddressLayout == null) {
        break missingId;
      }

      id = R.id.personal_avator_simg;
      SimpleDraweeView personalAvatorSimg = (SimpleDraweeView) rootView.findViewById(id);
      if (personalAvatorSimg == null) {
        break missingId;
      }

      id = R.id.personal_bindingEmail_layout;
      LinearLayout personalBindingEmailLayout = (LinearLayout) rootView.findViewById(id);
      if (personalBindingEmailLayout == null) {
        break missingId;
      }

      id = R.id.personal_binding_layout;
      LinearLayout personalBindingLayout = (LinearLayout) rootView.findViewById(id);
      if (personalBindingLayout == null) {
        break missingId;
      }

      id = R.id.personal_bindingPhone_layout;
      LinearLayout personalBindingPhoneLayout = (LinearLayout) rootView.findViewById(id);
      if (personalBindingPhoneLayout == null) {
        break missingId;
      }

      id = R.id.personal_change_avator;
      LinearLayout personalChangeAvator = (LinearLayout) rootView.findViewById(id);
      if (personalChangeAvator == null) {
        break missingId;
      }

      id = R.id.personal_change_pwd_layout;
      LinearLayout personalChangePwdLayout = (LinearLayout) rootView.findViewById(id);
      if (personalChangePwdLayout == null) {
        break missingId;
      }

      id = R.id.personal_email;
      TextView personalEmail = (TextView) rootView.findViewById(id);
      if (personalEmail == null) {
        break missingId;
      }

      id = R.id.personal_learning_layout;
      LinearLayout personalLearningLayout = (LinearLayout) rootView.findViewById(id);
      if (personalLearningLayout == null) {
        break missingId;
      }

      id = R.id.personal_nickNameLayout;
      LinearLayout personalNickNameLayout = (LinearLayout) rootView.findViewById(id);
      if (personalNickNameLayout == null) {
        break missingId;
      }

      id = R.id.personal_phoneNum;
      TextView personalPhoneNum = (TextView) rootView.findViewById(id);
      if (personalPhoneNum == null) {
        break missingId;
      }

      id = R.id.personal_realName_layout;
      LinearLayout personalRealNameLayout = (LinearLayout) rootView.findViewById(id);
      if (personalRealNameLayout == null) {
        break missingId;
      }

      id = R.id.personal_sex_layout;
      LinearLayout personalSexLayout = (LinearLayout) rootView.findViewById(id);
      if (personalSexLayout == null) {
        break missingId;
      }

      id = R.id.personal_sign;
      TextView personalSign = (TextView) rootView.findViewById(id);
      if (personalSign == null) {
        break missingId;
      }

      id = R.id.personal_sign_layout;
      LinearLayout personalSignLayout = (LinearLayout) rootView.findViewById(id);
      if (personalSignLayout == null) {
        break missingId;
      }

      id = R.id.personal_stateView;
      ScrollView personalStateView = (ScrollView) rootView.findViewById(id);
      if (personalStateView == null) {
        break missingId;
      }

      id = R.id.personal_user_nickname;
      TextView personalUserNickname = (TextView) rootView.findViewById(id);
      if (personalUserNickname == null) {
        break missingId;
      }

      id = R.id.personal_user_realName;
      TextView personalUserRealName = (TextView) rootView.findViewById(id);
      if (personalUserRealName == null) {
        break missingId;
      }

      id = R.id.personal_user_sex;
      TextView personalUserSex = (TextView) rootView.findViewById(id);
      if (personalUserSex == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = (TextView) rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      // At this point all twenty-one lookups returned non-null. The root is cast here because the
      // field and getRoot are typed as LinearLayout.
      return new ActivityPersonalCenterBinding((LinearLayout) rootView, llBirthday,
          personalAddressLayout, personalAvatorSimg, personalBindingEmailLayout, personalBindingLayout,
          personalBindingPhoneLayout, personalChangeAvator, personalChangePwdLayout, personalEmail,
          personalLearningLayout, personalNickNameLayout, personalPhoneNum, personalRealNameLayout,
          personalSexLayout, personalSign, personalSignLayout, personalStateView,
          personalUserNickname, personalUserRealName, personalUserSex, tvBirthday);
    }
    // getResources().getResourceName turns the numeric ID back into its full resource name, which
    // is more readable in the exception than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
