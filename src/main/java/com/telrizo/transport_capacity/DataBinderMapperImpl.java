/*
 * Resolves this module's layout resource ids and layout tags to binding classes. A static table
 * turns each of fifteen layout ids into a local number from 1 to 15. getDataBinder switches on
 * that number, checks the root view's tag and constructs the matching BindingImpl. getLayoutId
 * maps a tag string back to its layout id, and convertBrIdToString names variable ids.
 * collectDependencies lists the mappers of four libraries and modules so their layouts resolve as
 * well. Unknown ids or tags give null or 0 rather than an exception.
 */
package com.telrizo.transport_capacity;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrizo.transport_capacity.databinding.ActivityAddDocumentsBindingImpl;
import com.telrizo.transport_capacity.databinding.ActivityAddNewCarBindingImpl;
import com.telrizo.transport_capacity.databinding.ActivityAddNewDriverBindingImpl;
import com.telrizo.transport_capacity.databinding.ActivityTransportSearchBindingImpl;
import com.telrizo.transport_capacity.databinding.DialogCanBodyVolumeBindingImpl;
import com.telrizo.transport_capacity.databinding.DialogLicensePlateColorBindingImpl;
import com.telrizo.transport_capacity.databinding.DialogRouteListBindingImpl;
import com.telrizo.transport_capacity.databinding.FragmentAddCarInfoBindingImpl;
import com.telrizo.transport_capacity.databinding.FragmentAddComRouteBindingImpl;
import com.telrizo.transport_capacity.databinding.FragmentAddDriverBindingImpl;
import com.telrizo.transport_capacity.databinding.FragmentCarTypeBindingImpl;
import com.telrizo.transport_capacity.databinding.FragmentCommonRoutesBindingImpl;
import com.telrizo.transport_capacity.databinding.FragmentMyCarBindingImpl;
import com.telrizo.transport_capacity.databinding.FragmentMyDriverBindingImpl;
import com.telrizo.transport_capacity.databinding.ItemCommonRouteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYADDDOCUMENTS = 1;

  private static final int LAYOUT_ACTIVITYADDNEWCAR = 2;

  private static final int LAYOUT_ACTIVITYADDNEWDRIVER = 3;

  private static final int LAYOUT_ACTIVITYTRANSPORTSEARCH = 4;

  private static final int LAYOUT_DIALOGCANBODYVOLUME = 5;

  private static final int LAYOUT_DIALOGLICENSEPLATECOLOR = 6;

  private static final int LAYOUT_DIALOGROUTELIST = 7;

  private static final int LAYOUT_FRAGMENTADDCARINFO = 8;

  private static final int LAYOUT_FRAGMENTADDCOMROUTE = 9;

  private static final int LAYOUT_FRAGMENTADDDRIVER = 10;

  private static final int LAYOUT_FRAGMENTCARTYPE = 11;

  private static final int LAYOUT_FRAGMENTCOMMONROUTES = 12;

  private static final int LAYOUT_FRAGMENTMYCAR = 13;

  private static final int LAYOUT_FRAGMENTMYDRIVER = 14;

  private static final int LAYOUT_ITEMCOMMONROUTE = 15;

  /**
   * Sized for the fifteen entries put below; keys are resource ids and values are the local
   * numbers above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Adding a layout needs three things: an entry here, a matching case in getDataBinder and a
    // tag in InnerLayoutIdLookup. A layout missing here gets 0 and is never bound by this mapper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_documents, LAYOUT_ACTIVITYADDDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_new_car, LAYOUT_ACTIVITYADDNEWCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_new_driver, LAYOUT_ACTIVITYADDNEWDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transport_search, LAYOUT_ACTIVITYTRANSPORTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_can_body_volume, LAYOUT_DIALOGCANBODYVOLUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_license_plate_color, LAYOUT_DIALOGLICENSEPLATECOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_route_list, LAYOUT_DIALOGROUTELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_car_info, LAYOUT_FRAGMENTADDCARINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_com_route, LAYOUT_FRAGMENTADDCOMROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_driver, LAYOUT_FRAGMENTADDDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_type, LAYOUT_FRAGMENTCARTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_routes, LAYOUT_FRAGMENTCOMMONROUTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_car, LAYOUT_FRAGMENTMYCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_driver, LAYOUT_FRAGMENTMYDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_route, LAYOUT_ITEMCOMMONROUTE);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId, passing component to the
   * binding constructor. It returns null for layouts this table lacks and throws when the tag
   * disagrees with the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_my_car yields 13, and case LAYOUT_FRAGMENTMYCAR builds
    // FragmentMyCarBindingImpl. An id from another module yields 0 and goes straight to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root view of a known layout must carry its layout tag. Without one, nothing confirms
      // which layout the view came from, so the call fails at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value from 1 to 15 has a case, so each one either returns a binding or throws; no
      // default branch is needed.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDDOCUMENTS: {
          // The tag must equal this exact string. Because equals is called on the literal, a tag
          // that is not a String simply fails the match and reaches the exception.
          if ("layout/activity_add_documents_0".equals(tag)) {
            return new ActivityAddDocumentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_documents is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDNEWCAR: {
          if ("layout/activity_add_new_car_0".equals(tag)) {
            return new ActivityAddNewCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_new_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDNEWDRIVER: {
          if ("layout/activity_add_new_driver_0".equals(tag)) {
            return new ActivityAddNewDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_new_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSPORTSEARCH: {
          if ("layout/activity_transport_search_0".equals(tag)) {
            return new ActivityTransportSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transport_search is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCANBODYVOLUME: {
          if ("layout/dialog_can_body_volume_0".equals(tag)) {
            return new DialogCanBodyVolumeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_can_body_volume is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLICENSEPLATECOLOR: {
          if ("layout/dialog_license_plate_color_0".equals(tag)) {
            return new DialogLicensePlateColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_license_plate_color is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGROUTELIST: {
          if ("layout/dialog_route_list_0".equals(tag)) {
            return new DialogRouteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_route_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDCARINFO: {
          if ("layout/fragment_add_car_info_0".equals(tag)) {
            return new FragmentAddCarInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_car_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDCOMROUTE: {
          if ("layout/fragment_add_com_route_0".equals(tag)) {
            return new FragmentAddComRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_com_route is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDDRIVER: {
          if ("layout/fragment_add_driver_0".equals(tag)) {
            return new FragmentAddDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARTYPE: {
          if ("layout/fragment_car_type_0".equals(tag)) {
            return new FragmentCarTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_car_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONROUTES: {
          if ("layout/fragment_common_routes_0".equals(tag)) {
            return new FragmentCommonRoutesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_routes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCAR: {
          if ("layout/fragment_my_car_0".equals(tag)) {
            return new FragmentMyCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_car is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYDRIVER: {
          if ("layout/fragment_my_driver_0".equals(tag)) {
            return new FragmentMyDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONROUTE: {
          if ("layout/item_common_route_0".equals(tag)) {
            return new ItemCommonRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_route is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, which signals that this mapper does not
    // handle it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array leaves no root to inspect, so null is returned before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked. No case here builds a binding from several views, so
    // whenever this method does not throw, it returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same rule as the single-view overload: a known layout whose first root lacks a tag fails
        // at once.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value used for any unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_my_car_0" gives R.layout.fragment_my_car. A tag not in the
    // table gives null, which becomes 0 instead of being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, "_all". SparseArray.get returns null for any other id, and that null
    // is passed through.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added; each covers the layouts and ids of its own
    // library or module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.telrizo.base.DataBinderMapperImpl());
    result.add(new com.telrizo.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so the table is built only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 matches BR._all, the only id BR defines.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each tag string maps to the layout id whose case
   * expects it, so the two tables must change together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the fifteen entries below. Lookups compare whole strings, so a tag that differs in
     * any character counts as unknown.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_add_documents_0", com.telrizo.transport_capacity.R.layout.activity_add_documents);
      sKeys.put("layout/activity_add_new_car_0", com.telrizo.transport_capacity.R.layout.activity_add_new_car);
      sKeys.put("layout/activity_add_new_driver_0", com.telrizo.transport_capacity.R.layout.activity_add_new_driver);
      sKeys.put("layout/activity_transport_search_0", com.telrizo.transport_capacity.R.layout.activity_transport_search);
      sKeys.put("layout/dialog_can_body_volume_0", com.telrizo.transport_capacity.R.layout.dialog_can_body_volume);
      sKeys.put("layout/dialog_license_plate_color_0", com.telrizo.transport_capacity.R.layout.dialog_license_plate_color);
      sKeys.put("layout/dialog_route_list_0", com.telrizo.transport_capacity.R.layout.dialog_route_list);
      sKeys.put("layout/fragment_add_car_info_0", com.telrizo.transport_capacity.R.layout.fragment_add_car_info);
      sKeys.put("layout/fragment_add_com_route_0", com.telrizo.transport_capacity.R.layout.fragment_add_com_route);
      sKeys.put("layout/fragment_add_driver_0", com.telrizo.transport_capacity.R.layout.fragment_add_driver);
      sKeys.put("layout/fragment_car_type_0", com.telrizo.transport_capacity.R.layout.fragment_car_type);
      sKeys.put("layout/fragment_common_routes_0", com.telrizo.transport_capacity.R.layout.fragment_common_routes);
      sKeys.put("layout/fragment_my_car_0", com.telrizo.transport_capacity.R.layout.fragment_my_car);
      sKeys.put("layout/fragment_my_driver_0", com.telrizo.transport_capacity.R.layout.fragment_my_driver);
      sKeys.put("layout/item_common_route_0", com.telrizo.transport_capacity.R.layout.item_common_route);
    }
  }
}
