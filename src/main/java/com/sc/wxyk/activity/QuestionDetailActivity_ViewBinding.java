/*
 * Fills the question detail activity's view fields from its inflated layout and sends clicks on
 * the back, comment and like views to the activity's onViewClicked. unbind later nulls those
 * fields and removes the three listeners. The constructor runs on the UI thread. unbind may run
 * only once, because it clears target at the end.
 */
package com.sc.wxyk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.sc.wxyk.R;

public class QuestionDetailActivity_ViewBinding<T extends QuestionDetailActivity> implements Unbinder {
  /**
   * Activity whose fields are filled. It is null after unbind, and that is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * The clickable views are held here as well as in the activity, so unbind can still detach their
   * listeners after it has nulled the activity's fields.
   */
  private View view2131297894;

  private View view2131297897;

  private View view2131297901;

  @UiThread
  public QuestionDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this view, and its message names both the field
    // and the click method. The same view is then cast, stored and given a listener.
    view = Utils.findRequiredView(source, R.id.question_detail_back, "field 'questionDetailBack' and method 'onViewClicked'");
    target.questionDetailBack = Utils.castView(view, R.id.question_detail_back, "field 'questionDetailBack'", ImageView.class);
    view2131297894 = view;
    // A debouncing listener drops a click that closely follows another one, so a double tap calls
    // onViewClicked once. All three views share that one handler, which must tell them apart by
    // the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are looked up and cast in one step and get no listener, so unbind only
    // has to null them.
    target.questionDetailLikeImg = Utils.findRequiredViewAsType(source, R.id.question_detail_like_img, "field 'questionDetailLikeImg'", ImageView.class);
    target.questionDetailRecyclerView = Utils.findRequiredViewAsType(source, R.id.question_detail_recyclerView, "field 'questionDetailRecyclerView'", RecyclerView.class);
    target.questionDetailRefresh = Utils.findRequiredViewAsType(source, R.id.question_detail_refresh, "field 'questionDetailRefresh'", BGARefreshLayout.class);
    target.questionDetailCommentNum = Utils.findRequiredViewAsType(source, R.id.question_detail_commentNum, "field 'questionDetailCommentNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.question_detail_comment, "field 'questionDetailComment' and method 'onViewClicked'");
    target.questionDetailComment = Utils.castView(view, R.id.question_detail_comment, "field 'questionDetailComment'", LinearLayout.class);
    view2131297897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.questionDetailIslike = Utils.findRequiredViewAsType(source, R.id.question_detail_islike, "field 'questionDetailIslike'", TextView.class);
    view = Utils.findRequiredView(source, R.id.question_detail_like, "field 'questionDetailLike' and method 'onViewClicked'");
    target.questionDetailLike = Utils.castView(view, R.id.question_detail_like, "field 'questionDetailLike'", LinearLayout.class);
    view2131297901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.questionDetailBotoomBtn = Utils.findRequiredViewAsType(source, R.id.question_detail_botoom_btn, "field 'questionDetailBotoomBtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.questionDetailBack = null;
    target.questionDetailLikeImg = null;
    target.questionDetailRecyclerView = null;
    target.questionDetailRefresh = null;
    target.questionDetailCommentNum = null;
    target.questionDetailComment = null;
    target.questionDetailIslike = null;
    target.questionDetailLike = null;
    target.questionDetailBotoomBtn = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which
    // reference the activity.
    view2131297894.setOnClickListener(null);
    view2131297894 = null;
    view2131297897.setOnClickListener(null);
    view2131297897 = null;
    view2131297901.setOnClickListener(null);
    view2131297901 = null;

    this.target = null;
  }
}
