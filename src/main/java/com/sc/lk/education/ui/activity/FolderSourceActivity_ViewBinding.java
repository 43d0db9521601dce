/*
 * Binds nine views of a FolderSourceActivity to its fields: a list, a top bar, a search input, a
 * swipe-refresh container, text labels and image buttons. Each id is looked up in a source view
 * and cast to the field's type. unbind nulls them all. The one-argument constructor binds against
 * the activity window's decor view. unbind may run only once; a second call throws.
 */
package com.sc.lk.education.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.lk.education.R;
import com.sc.lk.education.view.DeletableEditText;

public class FolderSourceActivity_ViewBinding implements Unbinder {
  private FolderSourceActivity target;

  public FolderSourceActivity_ViewBinding(FolderSourceActivity target) {
    // Uses the whole window content as the search root, so every id below must exist somewhere in
    // the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public FolderSourceActivity_ViewBinding(FolderSourceActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has another view class. The field name in quotes
    // labels that error.
    target.xv_source_ = Utils.findRequiredViewAsType(source, R.id.xv_source_, "field 'xv_source_'", RecyclerView.class);
    target.popuTop = Utils.findRequiredViewAsType(source, R.id.popuTop, "field 'popuTop'", RelativeLayout.class);
    target.uploadSource = Utils.findRequiredViewAsType(source, R.id.upload_source, "field 'uploadSource'", ImageView.class);
    target.inputContent = Utils.findRequiredViewAsType(source, R.id.input_content, "field 'inputContent'", DeletableEditText.class);
    // The field name and the resource id differ here; the id room_yun_file_swipe is what must
    // exist in the layout.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.room_yun_file_swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", ImageView.class);
    target.fileName = Utils.findRequiredViewAsType(source, R.id.fileName, "field 'fileName'", TextView.class);
    target.noFile = Utils.findRequiredViewAsType(source, R.id.no_file, "field 'noFile'", TextView.class);
    target.deleteName = Utils.findRequiredViewAsType(source, R.id.deleteName, "field 'deleteName'", ImageView.class);
  }

  @Override
  public void unbind() {
    FolderSourceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first makes any later unbind fail at the null check above.
    this.target = null;

    target.xv_source_ = null;
    target.popuTop = null;
    target.uploadSource = null;
    target.inputContent = null;
    target.swipeRefreshLayout = null;
    target.finish = null;
    target.fileName = null;
    target.noFile = null;
    target.deleteName = null;
  }
}
