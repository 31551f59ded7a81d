/*
 * Resolves this module's six bindable layouts, such as dialog_quote and fragment_source_hall, to
 * their typed bindings for the data binding runtime. A layout resource id is translated through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local id from 1 to 6, and the switch picks the matching case. The
 * root view's tag must equal that layout's expected string before its BindingImpl is constructed.
 * getLayoutId works in the reverse direction, from tag string to resource id. collectDependencies
 * names the mappers of the modules whose layouts must also resolve.
 */
package com.telrizo.source;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrizo.source.databinding.ActivitySourceHallDetailBindingImpl;
import com.telrizo.source.databinding.DialogQuoteBindingImpl;
import com.telrizo.source.databinding.FragmentSourceBindingImpl;
import com.telrizo.source.databinding.FragmentSourceHallBindingImpl;
import com.telrizo.source.databinding.FragmentSourceQuoteBindingImpl;
import com.telrizo.source.databinding.ViewSourceDetailInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because 0 is what the lookup returns for a layout it does not know.
   */
  private static final int LAYOUT_ACTIVITYSOURCEHALLDETAIL = 1;

  private static final int LAYOUT_DIALOGQUOTE = 2;

  private static final int LAYOUT_FRAGMENTSOURCE = 3;

  private static final int LAYOUT_FRAGMENTSOURCEHALL = 4;

  private static final int LAYOUT_FRAGMENTSOURCEQUOTE = 5;

  private static final int LAYOUT_VIEWSOURCEDETAILINFO = 6;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrizo.source.R.layout.activity_source_hall_detail, LAYOUT_ACTIVITYSOURCEHALLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrizo.source.R.layout.dialog_quote, LAYOUT_DIALOGQUOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrizo.source.R.layout.fragment_source, LAYOUT_FRAGMENTSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrizo.source.R.layout.fragment_source_hall, LAYOUT_FRAGMENTSOURCEHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrizo.source.R.layout.fragment_source_quote, LAYOUT_FRAGMENTSOURCEQUOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrizo.source.R.layout.view_source_detail_info, LAYOUT_VIEWSOURCEDETAILINFO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: fragment_source yields 3, while an id from another module yields 0 and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A bindable layout without a tag cannot be checked, so this throws instead of returning
        // null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSOURCEHALLDETAIL: {
          // Each case accepts only its own tag; for example, a dialog_quote root must be tagged
          // layout/dialog_quote_0. Any other value, including another layout's tag, throws.
          if ("layout/activity_source_hall_detail_0".equals(tag)) {
            return new ActivitySourceHallDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_source_hall_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGQUOTE: {
          if ("layout/dialog_quote_0".equals(tag)) {
            return new DialogQuoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_quote is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOURCE: {
          if ("layout/fragment_source_0".equals(tag)) {
            return new FragmentSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_source is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOURCEHALL: {
          if ("layout/fragment_source_hall_0".equals(tag)) {
            return new FragmentSourceHallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_source_hall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOURCEQUOTE: {
          if ("layout/fragment_source_quote_0".equals(tag)) {
            return new FragmentSourceQuoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_source_quote is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSOURCEDETAILINFO: {
          if ("layout/view_source_detail_info_0".equals(tag)) {
            return new ViewSourceDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_source_detail_info is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout only the first view's tag is checked, and the result is null whenever
      // this does not throw.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: layout/fragment_source_quote_0 gives R.layout.fragment_source_quote.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known, giving _all; any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These four mappers are returned so the runtime can also consult them for layouts not handled
    // here.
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
    /**
     * Keys must equal the tags checked in getDataBinder, or a layout resolved here would be
     * rejected there.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_source_hall_detail_0", com.telrizo.source.R.layout.activity_source_hall_detail);
      sKeys.put("layout/dialog_quote_0", com.telrizo.source.R.layout.dialog_quote);
      sKeys.put("layout/fragment_source_0", com.telrizo.source.R.layout.fragment_source);
      sKeys.put("layout/fragment_source_hall_0", com.telrizo.source.R.layout.fragment_source_hall);
      sKeys.put("layout/fragment_source_quote_0", com.telrizo.source.R.layout.fragment_source_quote);
      sKeys.put("layout/view_source_detail_info_0", com.telrizo.source.R.layout.view_source_detail_info);
    }
  }
}
