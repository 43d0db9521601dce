/*
 * Maps the app module's two data-binding layouts to their binding classes. The layout id is first
 * turned into a local constant. The root view's tag must then name that same layout before the
 * binding object is built. getLayoutId does the reverse lookup, from a tag to a layout id. Unknown
 * layouts and tags give null or 0.
 */
package com.sc.wxyk;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.sc.wxyk.databinding.ActivityInitAppidBindingImpl;
import com.sc.wxyk.databinding.ActivitySearchTeacherBindingImpl;

import java.util.HashMap;

/**
 * The app module's data-binding mapper, in the generated form: it makes the binding class of the
 * two data-binding layouts from their tagged root view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYINITAPPID = 1;

  private static final int LAYOUT_ACTIVITYSEARCHTEACHER = 2;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local constants start at 1 and 0 means
   * the layout is not one of these two.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  private static final HashMap<String, Integer> LAYOUT_ID_BY_TAG = new HashMap<>(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_init_appid, LAYOUT_ACTIVITYINITAPPID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_teacher, LAYOUT_ACTIVITYSEARCHTEACHER);
    // Data binding tags a layout's root view with this string; getLayoutId looks the tag up here.
    LAYOUT_ID_BY_TAG.put("layout/activity_init_appid_0", R.layout.activity_init_appid);
    LAYOUT_ID_BY_TAG.put("layout/activity_search_teacher_0", R.layout.activity_search_teacher);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag was not inflated from a data-binding layout.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYINITAPPID: {
          if ("layout/activity_init_appid_0".equals(tag)) {
            return new ActivityInitAppidBindingImpl(component, view);
          }
          // A tag naming another layout means the view does not belong to the layout id it was
          // passed with.
          throw new IllegalArgumentException("The tag for activity_init_appid is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSEARCHTEACHER: {
          if ("layout/activity_search_teacher_0".equals(tag)) {
            return new ActivitySearchTeacherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_teacher is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id not in the lookup.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Neither layout has a <merge> root, so no binding spans several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer layoutId = LAYOUT_ID_BY_TAG.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // BR._all is the only id this mapper can name; every other id gives null.
    return localId == BR._all ? "_all" : null;
  }
}
