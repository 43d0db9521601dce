/*
 * Binds the frg_live_detail_new_desc_head layout to a holder of six TextViews and its LinearLayout
 * root. inflate builds the tree from the layout resource, adds it to a parent only when asked, and
 * passes the root to bind. bind looks up each TextView by id in a fixed order and either returns
 * the holder or throws with the resource name of the first one it could not find.
 */
package com.sc.wxyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class FrgLiveDetailNewDescHeadBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView detailName;

  public final TextView detailService;

  public final TextView detailUpdate;

  public final TextView studyNum;

  public final TextView teacherNames;

  public final TextView validType;

  private FrgLiveDetailNewDescHeadBinding(LinearLayout rootView,
      TextView detailName, TextView detailService, TextView detailUpdate,
      TextView studyNum, TextView teacherNames, TextView validType) {
    this.rootView = rootView;
    this.detailName = detailName;
    this.detailService = detailService;
    this.detailUpdate = detailUpdate;
    this.studyNum = studyNum;
    this.teacherNames = teacherNames;
    this.validType = validType;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FrgLiveDetailNewDescHeadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FrgLiveDetailNewDescHeadBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_live_detail_new_desc_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is written to id just before its lookup, so after a break id holds exactly the failed
   * id. The code after the block reads it to build the exception message.
   */
  public static FrgLiveDetailNewDescHeadBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run detailName, detailService, detailUpdate, studyNum, teacherNames, validType.
      // With studyNum and validType both missing, the break fires at studyNum, so only studyNum is
      // reported.
      id = R.id.detailName;
      TextView detailName = (TextView) rootView.findViewById(id);
      if (detailName == null) {
        break missingId;
      }

      id = R.id.detailService;
      TextView detailService = (TextView) rootView.findViewById(id);
      if (detailService == null) {
        break missingId;
      }

      id = R.id.detailUpdate;
      TextView detailUpdate = (TextView) rootView.findViewById(id);
      if (detailUpdate == null) {
        break missingId;
      }

      id = R.id.studyNum;
      TextView studyNum = (TextView) rootView.findViewById(id);
      if (studyNum == null) {
        break missingId;
      }

      id = R.id.teacherNames;
      TextView teacherNames = (TextView) rootView.findViewById(id);
      if (teacherNames == null) {
        break missingId;
      }

      id = R.id.validType;
      TextView validType = (TextView) rootView.findViewById(id);
      if (validType == null) {
        break missingId;
      }

      // A child of the wrong type fails earlier, at its own cast, and the root fails here if it is
      // not a LinearLayout; both throw ClassCastException rather than the missing-view exception.
      return new FrgLiveDetailNewDescHeadBinding((LinearLayout) rootView, detailName,
          detailService, detailUpdate, studyNum, teacherNames, validType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
