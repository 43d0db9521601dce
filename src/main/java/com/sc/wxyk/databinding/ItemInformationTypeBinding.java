/*
 * Binds the item_information_type layout: a LinearLayout root holding two TextViews, line and
 * title. inflate builds the view tree from the resource and passes the root to bind. bind finds
 * both children by id and returns them in one object, or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ItemInformationTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView title;

  private ItemInformationTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView line,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.line = line;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInformationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_information_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInformationTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // line is looked up before title, so when both are absent the message names line; id is set
    // before each lookup, so it always matches the view that failed.
    missingId: {
      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Both views were found; the root itself must be a LinearLayout or the cast throws.
      return new ItemInformationTypeBinding((LinearLayout) rootView, line, title);
    }
    // The numeric id becomes a resource name so the error points to the layout entry at fault.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
