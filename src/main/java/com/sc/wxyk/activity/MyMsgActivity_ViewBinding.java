/*
 * Connects MyMsgActivity's view fields to its layout and forwards clicks. The constructor finds
 * each view by id in source, casts it to the field's type and stores it on target. The back, edit,
 * select-all and delete views also get a click listener that calls target.onViewClicked, and those
 * four views are kept here so unbind can detach them. unbind works once after construction; a
 * second call throws.
 */
package com.sc.wxyk.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.sc.wxyk.R;

public class MyMsgActivity_ViewBinding<T extends MyMsgActivity> implements Unbinder {
  /**
   * unbind sets this to null, and a null target marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View registerTitleBackView;

  private View msgEditBtnView;

  private View msgAllBtnView;

  private View msgDelView;

  public MyMsgActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method if the id is missing from
    // source; castView then checks that the view has the field's type.
    view = Utils.findRequiredView(source, R.id.register_title_back, "field 'registerTitleBack' and method 'onViewClicked'");
    target.registerTitleBack = Utils.castView(view, R.id.register_title_back, "field 'registerTitleBack'", ImageView.class);
    registerTitleBackView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // then passes the clicked view on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.msg_edit_btn, "field 'msgEditBtn' and method 'onViewClicked'");
    target.msgEditBtn = Utils.castView(view, R.id.msg_edit_btn, "field 'msgEditBtn'", TextView.class);
    msgEditBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no click handler, so only the field is assigned.
    target.msgRecyclerView = Utils.findRequiredViewAsType(source, R.id.msg_recyclerView, "field 'msgRecyclerView'", RecyclerView.class);
    target.msgRefresh = Utils.findRequiredViewAsType(source, R.id.msg_refresh, "field 'msgRefresh'", BGARefreshLayout.class);
    target.msgCkb = Utils.findRequiredViewAsType(source, R.id.msg_ckb, "field 'msgCkb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.msg_all_btn, "field 'msgAllBtn' and method 'onViewClicked'");
    target.msgAllBtn = Utils.castView(view, R.id.msg_all_btn, "field 'msgAllBtn'", RelativeLayout.class);
    msgAllBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.msg_del, "field 'msgDel' and method 'onViewClicked'");
    target.msgDel = Utils.castView(view, R.id.msg_del, "field 'msgDel'", RelativeLayout.class);
    msgDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.msgBotoom = Utils.findRequiredViewAsType(source, R.id.msg_botoom, "field 'msgBotoom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.registerTitleBack = null;
    target.msgEditBtn = null;
    target.msgRecyclerView = null;
    target.msgRefresh = null;
    target.msgCkb = null;
    target.msgAllBtn = null;
    target.msgDel = null;
    target.msgBotoom = null;

    // Listeners are removed so the views no longer call back into the activity through
    // onViewClicked.
    registerTitleBackView.setOnClickListener(null);
    registerTitleBackView = null;
    msgEditBtnView.setOnClickListener(null);
    msgEditBtnView = null;
    msgAllBtnView.setOnClickListener(null);
    msgAllBtnView = null;
    msgDelView.setOnClickListener(null);
    msgDelView = null;

    this.target = null;
  }
}
