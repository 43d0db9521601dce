/*
 * Binds the fragment_course_dir_item_section layout, a RelativeLayout root with two ImageViews and
 * three TextViews, to typed fields. inflate builds the view tree and passes it to bind. bind finds
 * the five children by id in the order expandMenu, sectionDuration, sectionName, sectionStatus,
 * typeIcon and throws on the first absent one. The constructor is private, so bind is the only way
 * to get an instance.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class FragmentCourseDirItemSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView expandMenu;

  @NonNull
  public final TextView sectionDuration;

  @NonNull
  public final TextView sectionName;

  @NonNull
  public final TextView sectionStatus;

  @NonNull
  public final ImageView typeIcon;

  private FragmentCourseDirItemSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView expandMenu, @NonNull TextView sectionDuration,
      @NonNull TextView sectionName, @NonNull TextView sectionStatus, @NonNull ImageView typeIcon) {
    this.rootView = rootView;
    this.expandMenu = expandMenu;
    this.sectionDuration = sectionDuration;
    this.sectionName = sectionName;
    this.sectionStatus = sectionStatus;
    this.typeIcon = typeIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseDirItemSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDirItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the layout parameters from parent
    // while leaving the add under the flag. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_course_dir_item_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseDirItemSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup. For example, if sectionName and typeIcon are both
    // missing, the block breaks at sectionName, and that is the only name reported.
    missingId: {
      id = R.id.expandMenu;
      ImageView expandMenu = rootView.findViewById(id);
      if (expandMenu == null) {
        break missingId;
      }

      id = R.id.sectionDuration;
      TextView sectionDuration = rootView.findViewById(id);
      if (sectionDuration == null) {
        break missingId;
      }

      id = R.id.sectionName;
      TextView sectionName = rootView.findViewById(id);
      if (sectionName == null) {
        break missingId;
      }

      id = R.id.sectionStatus;
      TextView sectionStatus = rootView.findViewById(id);
      if (sectionStatus == null) {
        break missingId;
      }

      id = R.id.typeIcon;
      ImageView typeIcon = rootView.findViewById(id);
      if (typeIcon == null) {
        break missingId;
      }

      // This line is reached only after all five lookups return non-null, so every field of the
      // new instance is set.
      return new FragmentCourseDirItemSectionBinding((RelativeLayout) rootView, expandMenu,
          sectionDuration, sectionName, sectionStatus, typeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
