/*
 * Binds the item_publc_child_list layout, a RelativeLayout root with a SimpleDraweeView and three
 * TextViews. inflate creates the views and passes the root to bind. bind finds each child by id
 * once, in field order, and either returns an instance with all four set or throws
 * NullPointerException naming the first missing id.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.wxyk.R;

public final class ItemPublcChildListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A SimpleDraweeView, so bind casts the view found under history_item_simg_author to that type.
   */
  @NonNull
  public final SimpleDraweeView historyItemSimgAuthor;

  @NonNull
  public final TextView historyItemTeacherName;

  @NonNull
  public final TextView historyItemTvContent;

  @NonNull
  public final TextView historySeeLiveAmount;

  private ItemPublcChildListBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView historyItemSimgAuthor,
      @NonNull TextView historyItemTeacherName, @NonNull TextView historyItemTvContent,
      @NonNull TextView historySeeLiveAmount) {
    this.rootView = rootView;
    this.historyItemSimgAuthor = historyItemSimgAuthor;
    this.historyItemTeacherName = historyItemTeacherName;
    this.historyItemTvContent = historyItemTvContent;
    this.historySeeLiveAmount = historySeeLiveAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublcChildListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: layout_ attributes on the layout's root are not applied, and
    // the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublcChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the root itself comes back for bind; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_publc_child_list, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublcChildListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.history_item_simg_author;
      SimpleDraweeView historyItemSimgAuthor = rootView.findViewById(id);
      if (historyItemSimgAuthor == null) {
        break missingId;
      }

      id = R.id.history_item_teacherName;
      TextView historyItemTeacherName = rootView.findViewById(id);
      if (historyItemTeacherName == null) {
        break missingId;
      }

      id = R.id.history_item_tv_content;
      TextView historyItemTvContent = rootView.findViewById(id);
      if (historyItemTvContent == null) {
        break missingId;
      }

      // Reached only after the three other lookups succeeded; if this id is absent, it alone is
      // named in the exception.
      id = R.id.history_see_live_amount;
      TextView historySeeLiveAmount = rootView.findViewById(id);
      if (historySeeLiveAmount == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException.
      return new ItemPublcChildListBinding((RelativeLayout) rootView, historyItemSimgAuthor,
          historyItemTeacherName, historyItemTvContent, historySeeLiveAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
