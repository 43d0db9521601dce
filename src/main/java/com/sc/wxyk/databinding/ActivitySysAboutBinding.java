/*
 * Binds the activity_sys_about layout, whose mainTop entry is exposed as its own
 * ToolbarPublicTitleBinding rather than as a raw view. inflate hands the inflated root to bind.
 * bind finds mainTop and three text views by id and throws, naming the first one it cannot find.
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

public final class ActivitySysAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the mainTop view; its views are reached through this object's fields.
   */
  @NonNull
  public final ToolbarPublicTitleBinding mainTop;

  @NonNull
  public final TextView sysAboutVersion;

  @NonNull
  public final TextView txtCopyRight;

  @NonNull
  public final TextView txtDescription;

  private ActivitySysAboutBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarPublicTitleBinding mainTop, @NonNull TextView sysAboutVersion,
      @NonNull TextView txtCopyRight, @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.mainTop = mainTop;
    this.sysAboutVersion = sysAboutVersion;
    this.txtCopyRight = txtCopyRight;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySysAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySysAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sys_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySysAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mainTop;
      // Looked up as a plain View with no cast; ToolbarPublicTitleBinding.bind receives it as is.
      View mainTop = rootView.findViewById(id);
      if (mainTop == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if ToolbarPublicTitleBinding.bind throws, that
      // happens before the text views are searched.
      ToolbarPublicTitleBinding binding_mainTop = ToolbarPublicTitleBinding.bind(mainTop);

      id = R.id.sys_about_version;
      TextView sysAboutVersion = (TextView) rootView.findViewById(id);
      if (sysAboutVersion == null) {
        break missingId;
      }

      id = R.id.txtCopyRight;
      TextView txtCopyRight = (TextView) rootView.findViewById(id);
      if (txtCopyRight == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = (TextView) rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      return new ActivitySysAboutBinding((LinearLayout) rootView, binding_mainTop, sysAboutVersion,
          txtCopyRight, txtDescription);
    }
    // The message uses the resource name of the id held at the break, for example that of
    // txtCopyRight when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
