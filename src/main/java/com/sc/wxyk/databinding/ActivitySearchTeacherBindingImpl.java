package com.sc.wxyk.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.sc.wxyk.R;
import com.sc.wxyk.widget.CommonWhiteTitleBar;

/**
 * The concrete binding of activity_search_teacher, in the data-binding compiler's generated form.
 * The layout binds no expressions, so it only hands the views with ids to
 * ActivitySearchTeacherBinding.
 */
public class ActivitySearchTeacherBindingImpl extends ActivitySearchTeacherBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Same slot scheme as the other binding here: each id maps to the array index the private
    // constructor reads back.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.editSearch, 2);
    sViewsWithIds.put(R.id.btnSearch, 3);
    sViewsWithIds.put(R.id.container, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Every bit starts set, so a pending rebind is reported even before invalidateAll narrows the
   * flags to bit 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivitySearchTeacherBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 slots: the root at 0 and the four ids registered above at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivitySearchTeacherBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the order 3, 4, 2, 1, so btnSearch is cast to LinearLayout, container to
    // FrameLayout, editSearch to EditText and titleBar to CommonWhiteTitleBar; reordering the map
    // entries would break these casts.
    super(bindingComponent, root, 0, (LinearLayout) bindings[3], (FrameLayout) bindings[4],
        (EditText) bindings[2], (CommonWhiteTitleBar) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True while any dirty bit remains; executeBindings is the only method here that clears the
      // bits, and invalidateAll sets bit 0 again.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id and value, and nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
