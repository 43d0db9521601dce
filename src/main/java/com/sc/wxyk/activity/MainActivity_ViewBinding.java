/*
 * Wires MainActivity's views to its fields with Butter Knife. The constructor looks up each view
 * by ID in the given root, assigns it to the target's field, and routes clicks on the five tab
 * rows to onViewClicked. unbind reverses this by nulling the fields and detaching the listeners;
 * after it runs the activity's view fields are null, and a second call throws.
 */
package com.sc.wxyk.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sc.wxyk.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * Row views kept only so that unbind can remove their click listeners.
   */
  private View mainOneLinView;

  private View mainTwoLinView;

  private View mainThreeLinView;

  private View mainFourLinView;

  private View mainFiveLinView;

  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the ID is absent from the
    // layout or has another view type, so a renamed layout ID fails at bind time.
    target.mainFragment = Utils.findRequiredViewAsType(source, R.id.main_fragment, "field 'mainFragment'", FrameLayout.class);
    target.mainOneImg = Utils.findRequiredViewAsType(source, R.id.main_one_img, "field 'mainOneImg'", ImageView.class);
    target.mainOneTv = Utils.findRequiredViewAsType(source, R.id.main_one_tv, "field 'mainOneTv'", TextView.class);
    // Each row is fetched once as a plain View, then cast for the field and also stored for
    // unbind; the description string names both the field and the click method for error messages.
    view = Utils.findRequiredView(source, R.id.main_one_lin, "field 'mainOneLin' and method 'onViewClicked'");
    target.mainOneLin = Utils.castView(view, R.id.main_one_lin, "field 'mainOneLin'", LinearLayout.class);
    mainOneLinView = view;
    // DebouncingOnClickListener drops a click that follows another very closely, so a fast double
    // tap switches tabs only once; the clicked view is passed on so onViewClicked can switch on
    // its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainTwoImg = Utils.findRequiredViewAsType(source, R.id.main_two_img, "field 'mainTwoImg'", ImageView.class);
    target.mainTwoTv = Utils.findRequiredViewAsType(source, R.id.main_two_tv, "field 'mainTwoTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_two_lin, "field 'mainTwoLin' and method 'onViewClicked'");
    target.mainTwoLin = Utils.castView(view, R.id.main_two_lin, "field 'mainTwoLin'", LinearLayout.class);
    mainTwoLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainThreeImg = Utils.findRequiredViewAsType(source, R.id.main_three_img, "field 'mainThreeImg'", ImageView.class);
    target.mainThreeTv = Utils.findRequiredViewAsType(source, R.id.main_three_tv, "field 'mainThreeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_three_lin, "field 'mainThreeLin' and method 'onViewClicked'");
    target.mainThreeLin = Utils.castView(view, R.id.main_three_lin, "field 'mainThreeLin'", LinearLayout.class);
    mainThreeLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainFourImg = Utils.findRequiredViewAsType(source, R.id.main_four_img, "field 'mainFourImg'", ImageView.class);
    target.mainFourTv = Utils.findRequiredViewAsType(source, R.id.main_four_tv, "field 'mainFourTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_four_lin, "field 'mainFourLin' and method 'onViewClicked'");
    target.mainFourLin = Utils.castView(view, R.id.main_four_lin, "field 'mainFourLin'", LinearLayout.class);
    mainFourLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainFiveImg = Utils.findRequiredViewAsType(source, R.id.main_five_img, "field 'mainFiveImg'", ImageView.class);
    target.mainFiveTv = Utils.findRequiredViewAsType(source, R.id.main_five_tv, "field 'mainFiveTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_five_lin, "field 'mainFiveLin' and method 'onViewClicked'");
    target.mainFiveLin = Utils.castView(view, R.id.main_five_lin, "field 'mainFiveLin'", LinearLayout.class);
    mainFiveLinView = view;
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
    // Unbinding twice is an error, not a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mainFragment = null;
    target.mainOneImg = null;
    target.mainOneTv = null;
    target.mainOneLin = null;
    target.mainTwoImg = null;
    target.mainTwoTv = null;
    target.mainTwoLin = null;
    target.mainThreeImg = null;
    target.mainThreeTv = null;
    target.mainThreeLin = null;
    target.mainFourImg = null;
    target.mainFourTv = null;
    target.mainFourLin = null;
    target.mainFiveImg = null;
    target.mainFiveTv = null;
    target.mainFiveLin = null;

    // Listeners are cleared so the rows stop holding a reference back to the activity through the
    // anonymous click handlers.
    mainOneLinView.setOnClickListener(null);
    mainOneLinView = null;
    mainTwoLinView.setOnClickListener(null);
    mainTwoLinView = null;
    mainThreeLinView.setOnClickListener(null);
    mainThreeLinView = null;
    mainFourLinView.setOnClickListener(null);
    mainFourLinView = null;
    mainFiveLinView.setOnClickListener(null);
    mainFiveLinView = null;

    this.target = null;
  }
}
