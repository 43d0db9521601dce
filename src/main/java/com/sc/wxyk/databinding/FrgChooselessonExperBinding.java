/*
 * Binds the views of the frg_chooselesson_exper layout to typed, final fields. Either inflate
 * method builds the view tree from the layout resource, adds it to a parent only when asked, and
 * hands the root to bind. bind looks up each required child by id and builds the holder, or throws
 * if one is absent. Because the fields are set once in the private constructor, a holder keeps
 * pointing at the tree it was bound from.
 */
package com.sc.wxyk.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.sc.wxyk.R;

public final class FrgChooselessonExperBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView chexperRec;

  public final BGARefreshLayout chooselessonExperRefresh;

  public final LinearLayout chooselessonExperStateView;

  public final LinearLayout titleLin;

  private FrgChooselessonExperBinding(LinearLayout rootView,
      RecyclerView chexperRec, BGARefreshLayout chooselessonExperRefresh,
      LinearLayout chooselessonExperStateView, LinearLayout titleLin) {
    this.rootView = rootView;
    this.chexperRec = chexperRec;
    this.chooselessonExperRefresh = chooselessonExperRefresh;
    this.chooselessonExperStateView = chooselessonExperStateView;
    this.titleLin = titleLin;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with attach set to false, so the addView branch below is never reached
   * and the root gets no layout params from a parent.
   */
  public static FrgChooselessonExperBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FrgChooselessonExperBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false lets the parent produce layout params
    // for the root. Adding the root is then done separately, only when attachToParent is true.
    View root = inflater.inflate(R.layout.frg_chooselesson_exper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FrgChooselessonExperBinding bind(View rootView) {
    int id;
    // Each lookup stores its id in id before the null check, so leaving this labelled block
    // through break makes id name the first missing view. The code after the block turns that id
    // into a name for the exception.
    missingId: {
      id = R.id.chexper_rec;
      RecyclerView chexperRec = (RecyclerView) rootView.findViewById(id);
      if (chexperRec == null) {
        break missingId;
      }

      id = R.id.chooselesson_exper_refresh;
      BGARefreshLayout chooselessonExperRefresh = (BGARefreshLayout) rootView.findViewById(id);
      if (chooselessonExperRefresh == null) {
        break missingId;
      }

      // The state view is the root layout itself.
      LinearLayout chooselessonExperStateView = (LinearLayout) rootView;

      id = R.id.title_lin;
      LinearLayout titleLin = (LinearLayout) rootView.findViewById(id);
      if (titleLin == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout whose top view has another type fails
      // with ClassCastException, not with the missing-view exception.
      return new FrgChooselessonExperBinding((LinearLayout) rootView, chexperRec,
          chooselessonExperRefresh, chooselessonExperStateView, titleLin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
