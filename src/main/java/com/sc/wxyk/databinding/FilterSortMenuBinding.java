/*
 * Binds fourteen views of a menu layout, spanning image, text, edit, frame and linear views.
 * Unlike the other bindings, inflate adds the layout's content straight into the given parent.
 * bind then searches from that parent, so the parent itself serves as the root. Each view is
 * resolved in field order, and the first id not found aborts binding with a NullPointerException
 * naming it.
 */
package com.sc.wxyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sc.wxyk.R;

public final class FilterSortMenuBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bottomLine;

  @NonNull
  public final ImageView classificationImage;

  @NonNull
  public final LinearLayout classificationLayout;

  @NonNull
  public final TextView classificationText;

  @NonNull
  public final ImageView filterImage;

  @NonNull
  public final LinearLayout filterLayout;

  /**
   * Only View is required here, so any view type with this id is accepted.
   */
  @NonNull
  public final View filterLine;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final FrameLayout searchLayout;

  @NonNull
  public final View searchLine;

  @NonNull
  public final ImageView sortImage;

  @NonNull
  public final LinearLayout sortLayout;

  @NonNull
  public final TextView sortText;

  private FilterSortMenuBinding(@NonNull View rootView, @NonNull TextView bottomLine,
      @NonNull ImageView classificationImage, @NonNull LinearLayout classificationLayout,
      @NonNull TextView classificationText, @NonNull ImageView filterImage,
      @NonNull LinearLayout filterLayout, @NonNull View filterLine, @NonNull TextView filterText,
      @NonNull EditText searchEdit, @NonNull FrameLayout searchLayout, @NonNull View searchLine,
      @NonNull ImageView sortImage, @NonNull LinearLayout sortLayout, @NonNull TextView sortText) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.classificationImage = classificationImage;
    this.classificationLayout = classificationLayout;
    this.classificationText = classificationText;
    this.filterImage = filterImage;
    this.filterLayout = filterLayout;
    this.filterLine = filterLine;
    this.filterText = filterText;
    this.searchEdit = searchEdit;
    this.searchLayout = searchLayout;
    this.searchLine = searchLine;
    this.sortImage = sortImage;
    this.sortLayout = sortLayout;
    this.sortText = sortText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSortMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards the @NonNull parameter at run time. A null parent fails here with the message
    // "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated content to parent.
    // Calling inflate twice on one parent adds the content twice.
    inflater.inflate(R.layout.filter_sort_menu, parent);
    // Binding starts from parent, not from the inflated view. findViewById returns the first match
    // in parent's tree, so a view already in parent with one of these ids would be bound instead.
    return bind(parent);
  }

  @NonNull
  public static FilterSortMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bottomLine;
      TextView bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.classificationImage;
      ImageView classificationImage = rootView.findViewById(id);
      if (classificationImage == null) {
        break missingId;
      }

      id = R.id.classificationLayout;
      LinearLayout classificationLayout = rootView.findViewById(id);
      if (classificationLayout == null) {
        break missingId;
      }

      id = R.id.classificationText;
      TextView classificationText = rootView.findViewById(id);
      if (classificationText == null) {
        break missingId;
      }

      id = R.id.filterImage;
      ImageView filterImage = rootView.findViewById(id);
      if (filterImage == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      LinearLayout filterLayout = rootView.findViewById(id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.filterLine;
      View filterLine = rootView.findViewById(id);
      if (filterLine == null) {
        break missingId;
      }

      id = R.id.filterText;
      TextView filterText = rootView.findViewById(id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.searchEdit;
      // A view with this id that is not an EditText throws ClassCastException at this assignment.
      EditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      FrameLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchLine;
      View searchLine = rootView.findViewById(id);
      if (searchLine == null) {
        break missingId;
      }

      id = R.id.sortImage;
      ImageView sortImage = rootView.findViewById(id);
      if (sortImage == null) {
        break missingId;
      }

      id = R.id.sortLayout;
      LinearLayout sortLayout = rootView.findViewById(id);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.sortText;
      TextView sortText = rootView.findViewById(id);
      if (sortText == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any View type is accepted as root, as long as all
      // fourteen ids resolve beneath or at it.
      return new FilterSortMenuBinding(rootView, bottomLine, classificationImage,
          classificationLayout, classificationText, filterImage, filterLayout, filterLine,
          filterText, searchEdit, searchLayout, searchLine, sortImage, sortLayout, sortText);
    }
    // Only the first missing id is named. If sortImage and sortText are both absent, the message
    // names sortImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
