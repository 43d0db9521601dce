/*
 * View binding for PutQuestionActivity. The constructor looks up each widget in source and stores
 * it in the activity's fields. It routes clicks on the submit button, the privacy row and the back
 * arrow to onViewClicked through debouncing listeners. unbind reverses this by clearing the fields
 * and detaching the listeners, and it may run only once.
 */
package com.sc.wxyk.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.sc.wxyk.R;

public class PutQuestionActivity_ViewBinding<T extends PutQuestionActivity> implements Unbinder {
  protected T target;

  /**
   * These clickable views are kept so that unbind can remove their listeners.
   */
  private View view2131297798;

  private View view2131297802;

  private View view2131297377;

  public PutQuestionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A required lookup fails when the id is missing from the layout. The text argument names the
    // field in that error.
    target.describeCount = Utils.findRequiredViewAsType(source, R.id.describe_count, "field 'describeCount'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.put_question_btn, "field 'putQuestionBtn' and method 'onViewClicked'");
    target.putQuestionBtn = Utils.castView(view, R.id.put_question_btn, "field 'putQuestionBtn'", TextView.class);
    view2131297798 = view;
    // The debouncing listener drops a rapid second tap, so a quick double tap on submit produces
    // one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.putQuestionClassification = Utils.findRequiredViewAsType(source, R.id.put_question_classification, "field 'putQuestionClassification'", TextView.class);
    target.putQuestionDescribe = Utils.findRequiredViewAsType(source, R.id.put_question_describe, "field 'putQuestionDescribe'", EditText.class);
    view = Utils.findRequiredView(source, R.id.put_question_is_privte, "field 'putQuestionIsPrivte' and method 'onViewClicked'");
    target.putQuestionIsPrivte = Utils.castView(view, R.id.put_question_is_privte, "field 'putQuestionIsPrivte'", RelativeLayout.class);
    view2131297802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.putQuestionImgSet = Utils.findRequiredViewAsType(source, R.id.put_question_imgSet, "field 'putQuestionImgSet'", BGASortableNinePhotoLayout.class);
    target.putQuestionIsPrivteCkb = Utils.findRequiredViewAsType(source, R.id.put_question_is_privte_ckb, "field 'putQuestionIsPrivteCkb'", CheckBox.class);
    // The back arrow is bound only for its click, with no field in the activity.
    view = Utils.findRequiredView(source, R.id.mainTopBack, "method 'onViewClicked'");
    view2131297377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of calling into views that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.describeCount = null;
    target.putQuestionBtn = null;
    target.putQuestionClassification = null;
    target.putQuestionDescribe = null;
    target.putQuestionIsPrivte = null;
    target.putQuestionImgSet = null;
    target.putQuestionIsPrivteCkb = null;

    // The listeners capture target, so they are removed before the views are dropped.
    view2131297798.setOnClickListener(null);
    view2131297798 = null;
    view2131297802.setOnClickListener(null);
    view2131297802 = null;
    view2131297377.setOnClickListener(null);
    view2131297377 = null;

    this.target = null;
  }
}
