/*
 * Resolves bindings for this module's six data-binding layouts. A layout resource id is first
 * translated to a local number from 1 to 6. getDataBinder then checks the root view's tag against
 * the expected "layout/<name>_0" string before building the matching binding class. getLayoutId
 * runs the other way, from tag string back to resource id, and convertBrIdToString names variable
 * ids. collectDependencies lists four other mappers, which the data binding library can consult
 * for layouts not handled here.
 */
package com.telrizo.source_new;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrizo.source_new.databinding.ActivitySourceHallDetailNewBindingImpl;
import com.telrizo.source_new.databinding.DialogQuoteNewBindingImpl;
import com.telrizo.source_new.databinding.FragmentSourceHallNewBindingImpl;
import com.telrizo.source_new.databinding.FragmentSourceNewBindingImpl;
import com.telrizo.source_new.databinding.FragmentSourceQuoteNewBindingImpl;
import com.telrizo.source_new.databinding.ViewSourceDetailInfoNewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYSOURCEHALLDETAILNEW = 1;

  private static final int LAYOUT_DIALOGQUOTENEW = 2;

  private static final int LAYOUT_FRAGMENTSOURCEHALLNEW = 3;

  private static final int LAYOUT_FRAGMENTSOURCENEW = 4;

  private static final int LAYOUT_FRAGMENTSOURCEQUOTENEW = 5;

  private static final int LAYOUT_VIEWSOURCEDETAILINFONEW = 6;

  /**
   * Keys are layout resource ids and values are the local numbers above; the capacity of 6 matches
   * the six entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrizo.source_new.R.layout.activity_source_hall_detail_new, LAYOUT_ACTIVITYSOURCEHALLDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrizo.source_new.R.layout.dialog_quote_new, LAYOUT_DIALOGQUOTENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrizo.source_new.R.layout.fragment_source_hall_new, LAYOUT_FRAGMENTSOURCEHALLNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrizo.source_new.R.layout.fragment_source_new, LAYOUT_FRAGMENTSOURCENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrizo.source_new.R.layout.fragment_source_quote_new, LAYOUT_FRAGMENTSOURCEQUOTENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrizo.source_new.R.layout.view_source_detail_info_new, LAYOUT_VIEWSOURCEDETAILINFONEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a missing key, and the local numbers start at 1. Any layout
    // not in the table therefore skips to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout and is rejected with an exception
      // rather than a null return.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own tag. For example, a view inflated from dialog_quote_new
      // needs the tag "layout/dialog_quote_new_0", and any other value throws
      // IllegalArgumentException naming the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSOURCEHALLDETAILNEW: {
          if("layout/activity_source_hall_detail_new_0".equals(tag)) {
            return new ActivitySourceHallDetailNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_source_hall_detail_new is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGQUOTENEW: {
          if("layout/dialog_quote_new_0".equals(tag)) {
            return new DialogQuoteNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_quote_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOURCEHALLNEW: {
          if("layout/fragment_source_hall_new_0".equals(tag)) {
            return new FragmentSourceHallNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_source_hall_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOURCENEW: {
          if("layout/fragment_source_new_0".equals(tag)) {
            return new FragmentSourceNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_source_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOURCEQUOTENEW: {
          if("layout/fragment_source_quote_new_0".equals(tag)) {
            return new FragmentSourceQuoteNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_source_quote_new is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSOURCEDETAILINFONEW: {
          if("layout/view_source_detail_info_new_0".equals(tag)) {
            return new ViewSourceDetailInfoNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_source_detail_info_new is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not own the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, only the first view's tag is checked for presence; whatever the tag is,
    // the method then returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: the tag "layout/fragment_source_new_0" yields R.layout.fragment_source_new, while
    // an unlisted tag yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is named, as "_all"; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // There are four mappers: the data binding base adapters, BRV, and the com.telrizo base and
    // common mappers. The list capacity matches that count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.telrizo.base.DataBinderMapperImpl());
    result.add(new com.telrizo.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_source_hall_detail_new_0", com.telrizo.source_new.R.layout.activity_source_hall_detail_new);
      sKeys.put("layout/dialog_quote_new_0", com.telrizo.source_new.R.layout.dialog_quote_new);
      sKeys.put("layout/fragment_source_hall_new_0", com.telrizo.source_new.R.layout.fragment_source_hall_new);
      sKeys.put("layout/fragment_source_new_0", com.telrizo.source_new.R.layout.fragment_source_new);
      sKeys.put("layout/fragment_source_quote_new_0", com.telrizo.source_new.R.layout.fragment_source_quote_new);
      sKeys.put("layout/view_source_detail_info_new_0", com.telrizo.source_new.R.layout.view_source_detail_info_new);
    }
  }
}
