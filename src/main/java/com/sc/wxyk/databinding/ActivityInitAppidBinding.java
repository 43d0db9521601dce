/*
 * Declares the view fields of the activity_init_appid data-binding layout, two Buttons and an
 * EditText, on top of ViewDataBinding. The class is abstract, so instances come from the static
 * inflate and bind factories. Each factory funnels into ViewDataBinding's inflateInternal or bind
 * with R.layout.activity_init_appid. Overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent(), so every path uses the same layout.
 */
package com.sc.wxyk.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.sc.wxyk.R;

public abstract class ActivityInitAppidBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonGuest;

  @NonNull
  public final Button buttonUser;

  @NonNull
  public final EditText editText;

  protected ActivityInitAppidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonGuest, Button buttonUser, EditText editText) {
    // The binding component, root view and local field count go to ViewDataBinding unchanged; only
    // the three view references are kept in this class.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGuest = buttonGuest;
    this.buttonUser = buttonUser;
    this.editText = editText;
  }

  @NonNull
  public static ActivityInitAppidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates, so this and the component-taking overload
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityInitAppidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and returns the binding typed as this class;
    // the view is attached only when attachToRoot is true.
    return ViewDataBinding.<ActivityInitAppidBinding>inflateInternal(inflater, R.layout.activity_init_appid, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInitAppidBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload below, which inflates with a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityInitAppidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false the view is inflated detached from any parent.
    return ViewDataBinding.<ActivityInitAppidBinding>inflateInternal(inflater, R.layout.activity_init_appid, null, false, component);
  }

  @NonNull
  public static ActivityInitAppidBinding bind(@NonNull View view) {
    // Fills in the default component before delegating to the component-taking bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityInitAppidBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for the view and this layout id; the result is
    // cast to this type.
    return (ActivityInitAppidBinding)bind(component, view, R.layout.activity_init_appid);
  }
}
