/*
 * Declares the typed view holder for the activity_search_teacher layout on top of the data binding
 * library. It holds the four views found in that layout and offers static factories that inflate
 * or bind it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_search_teacher, and both bind overloads end in the library's bind with the
 * same layout id, so the layout resource and this class must stay in step.
 */
package com.sc.wxyk.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.sc.wxyk.R;
import com.sc.wxyk.widget.CommonWhiteTitleBar;

/**
 * Abstract, so instances come only from the static inflate and bind methods, which return whatever
 * subclass the library creates for the layout.
 */
public abstract class ActivitySearchTeacherBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnSearch;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final CommonWhiteTitleBar titleBar;

  protected ActivitySearchTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnSearch, FrameLayout container, EditText editSearch,
      CommonWhiteTitleBar titleBar) {
    // The views arrive already resolved; the super call records the binding component, the root
    // view and the count of local observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.container = container;
    this.editSearch = editSearch;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivitySearchTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, so this overload suits callers that never set a
    // custom one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchTeacherBinding>inflateInternal(inflater, R.layout.activity_search_teacher, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false gives a detached root view, which the caller
    // must add to a hierarchy itself.
    return ViewDataBinding.<ActivitySearchTeacherBinding>inflateInternal(inflater, R.layout.activity_search_teacher, null, false, component);
  }

  public static ActivitySearchTeacherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchTeacherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_search_teacher; a view from
    // another layout does not produce this binding type.
    return (ActivitySearchTeacherBinding)bind(component, view, R.layout.activity_search_teacher);
  }
}
