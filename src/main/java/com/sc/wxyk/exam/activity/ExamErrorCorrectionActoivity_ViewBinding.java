/*
 * ButterKnife view binding for ExamErrorCorrectionActoivity. The constructor finds each required
 * view in source, casts it into the target's fields, and gives the back and right title views
 * debounced click listeners that forward to target.onViewClicked. Those two views are kept in
 * fields so that unbind can remove their listeners; unbind then nulls every bound field and the
 * target, and a second call throws.
 */
package com.sc.wxyk.exam.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.sc.wxyk.R;

public class ExamErrorCorrectionActoivity_ViewBinding<T extends ExamErrorCorrectionActoivity> implements Unbinder {
  protected T target;

  private View view2131297792;

  private View view2131297794;

  /**
   * Utils.findRequiredView fails with the quoted field description when an id is missing from
   * source, so every listed id must exist in the layout.
   */
  @UiThread
  public ExamErrorCorrectionActoivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.public_title_back, "field 'publicTitleBack' and method 'onViewClicked'");
    target.publicTitleBack = Utils.castView(view, R.id.public_title_back, "field 'publicTitleBack'", ImageView.class);
    view2131297792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.publicTitle = Utils.findRequiredViewAsType(source, R.id.public_title, "field 'publicTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.public_title_right, "field 'publicTitleRight' and method 'onViewClicked'");
    target.publicTitleRight = Utils.castView(view, R.id.public_title_right, "field 'publicTitleRight'", ImageView.class);
    view2131297794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.publicTitleRel = Utils.findRequiredViewAsType(source, R.id.public_title_rel, "field 'publicTitleRel'", RelativeLayout.class);
    target.mPhotosSnpl = Utils.findRequiredViewAsType(source, R.id.snpl_moment_add_photos, "field 'mPhotosSnpl'", BGASortableNinePhotoLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.publicTitleBack = null;
    target.publicTitle = null;
    target.publicTitleRight = null;
    target.publicTitleRel = null;
    target.mPhotosSnpl = null;

    view2131297792.setOnClickListener(null);
    view2131297792 = null;
    view2131297794.setOnClickListener(null);
    view2131297794 = null;

    this.target = null;
  }
}
