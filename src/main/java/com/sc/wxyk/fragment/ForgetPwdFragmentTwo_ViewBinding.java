package com.sc.wxyk.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sc.wxyk.R;

/**
 * Binds ForgetPwdFragmentTwo's button, two password fields and back button. unbind() reverses this
 * exactly once.
 */
public class ForgetPwdFragmentTwo_ViewBinding<T extends ForgetPwdFragmentTwo> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind() can remove the click listener.
   */
  private View view2131297024;

  private View view2131296421;

  public ForgetPwdFragmentTwo_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.find_next, "field 'findNext' and method 'onViewClicked'");
    target.findNext = Utils.castView(view, R.id.find_next, "field 'findNext'", TextView.class);
    view2131297024 = view;
    // Debounced, so a quick double tap on next sends only one reset request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.findAccountOnceEdt = Utils.findRequiredViewAsType(source, R.id.find_account_once_edt, "field 'findAccountOnceEdt'", EditText.class);
    target.findAccountAgainEdt = Utils.findRequiredViewAsType(source, R.id.find_account_again_edt, "field 'findAccountAgainEdt'", EditText.class);
    // The back button only routes clicks to onViewClicked and has no target field.
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'onViewClicked'");
    view2131296421 = view;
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
    // Repeated unbinding is rejected, because the target is set to null at the end of the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.findNext = null;
    target.findAccountOnceEdt = null;
    target.findAccountAgainEdt = null;

    // Detaching the listeners here drops their hold on the target fragment.
    view2131297024.setOnClickListener(null);
    view2131297024 = null;
    view2131296421.setOnClickListener(null);
    view2131296421 = null;

    this.target = null;
  }
}
