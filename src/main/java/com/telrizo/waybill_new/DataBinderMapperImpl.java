/*
 * Maps this module's 17 layouts to their binding classes. getDataBinder turns a layout resource ID
 * into a small internal code through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's
 * "layout/<name>_0" tag and builds the matching binding. getLayoutId works the other way, from tag
 * string back to resource ID. convertBrIdToString resolves variable IDs, and collectDependencies
 * returns four mappers from other packages. Each layout's name must agree across its constant,
 * both lookup tables and its switch case.
 */
package com.telrizo.waybill_new;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrizo.waybill_new.databinding.ActivityChooseCarNewBindingImpl;
import com.telrizo.waybill_new.databinding.ActivityChooseDriverNewBindingImpl;
import com.telrizo.waybill_new.databinding.ActivitySearchNewBindingImpl;
import com.telrizo.waybill_new.databinding.ActivitySignAgreementNewBindingImpl;
import com.telrizo.waybill_new.databinding.ActivityWaybillDetailNewBindingImpl;
import com.telrizo.waybill_new.databinding.ActivityWebViewNewBindingImpl;
import com.telrizo.waybill_new.databinding.DialogLoadNewBindingImpl;
import com.telrizo.waybill_new.databinding.DialogUnSignTipNewBindingImpl;
import com.telrizo.waybill_new.databinding.FragmentCarListNewBindingImpl;
import com.telrizo.waybill_new.databinding.FragmentChooseDriverNewBindingImpl;
import com.telrizo.waybill_new.databinding.FragmentMyDispatchNewBindingImpl;
import com.telrizo.waybill_new.databinding.FragmentMyWaybillNewBindingImpl;
import com.telrizo.waybill_new.databinding.FragmentSafeNotifacationNewBindingImpl;
import com.telrizo.waybill_new.databinding.FragmentUploadElectronicReplyNewBindingImpl;
import com.telrizo.waybill_new.databinding.FragmentUploadImgOrVideoNewBindingImpl;
import com.telrizo.waybill_new.databinding.FragmentWaybillDetailNewBindingImpl;
import com.telrizo.waybill_new.databinding.FragmentWaybillNewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal codes run from 1 to 17. 0 stays free because SparseIntArray.get returns 0 for a key
   * it doesn't hold.
   */
  private static final int LAYOUT_ACTIVITYCHOOSECARNEW = 1;

  private static final int LAYOUT_ACTIVITYCHOOSEDRIVERNEW = 2;

  private static final int LAYOUT_ACTIVITYSEARCHNEW = 3;

  private static final int LAYOUT_ACTIVITYSIGNAGREEMENTNEW = 4;

  private static final int LAYOUT_ACTIVITYWAYBILLDETAILNEW = 5;

  private static final int LAYOUT_DIALOGLOADNEW = 6;

  private static final int LAYOUT_DIALOGUNSIGNTIPNEW = 7;

  private static final int LAYOUT_FRAGMENTCARLISTNEW = 8;

  private static final int LAYOUT_FRAGMENTCHOOSEDRIVERNEW = 9;

  private static final int LAYOUT_FRAGMENTMYDISPATCHNEW = 10;

  private static final int LAYOUT_FRAGMENTMYWAYBILLNEW = 11;

  private static final int LAYOUT_FRAGMENTSAFENOTIFACATIONNEW = 12;

  private static final int LAYOUT_FRAGMENTUPLOADELECTRONICREPLYNEW = 13;

  private static final int LAYOUT_FRAGMENTUPLOADIMGORVIDEONEW = 14;

  private static final int LAYOUT_FRAGMENTWAYBILLDETAILNEW = 15;

  private static final int LAYOUT_FRAGMENTWAYBILLNEW = 16;

  /**
   * This is the last and highest code, so a new layout would take 18. The capacity hints of 17
   * below are only initial sizes and grow on demand.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEWNEW = 17;

  /**
   * Sized for the 17 layouts registered below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Keys are resource IDs from R and values are the codes above. Each layout appears exactly
    // once, so a lookup yields one code, or 0 for a layout not listed here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_car_new, LAYOUT_ACTIVITYCHOOSECARNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_driver_new, LAYOUT_ACTIVITYCHOOSEDRIVERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_new, LAYOUT_ACTIVITYSEARCHNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_agreement_new, LAYOUT_ACTIVITYSIGNAGREEMENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_waybill_detail_new, LAYOUT_ACTIVITYWAYBILLDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_load_new, LAYOUT_DIALOGLOADNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_un_sign_tip_new, LAYOUT_DIALOGUNSIGNTIPNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_list_new, LAYOUT_FRAGMENTCARLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_driver_new, LAYOUT_FRAGMENTCHOOSEDRIVERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_dispatch_new, LAYOUT_FRAGMENTMYDISPATCHNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_waybill_new, LAYOUT_FRAGMENTMYWAYBILLNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_safe_notifacation_new, LAYOUT_FRAGMENTSAFENOTIFACATIONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_electronic_reply_new, LAYOUT_FRAGMENTUPLOADELECTRONICREPLYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_img_or_video_new, LAYOUT_FRAGMENTUPLOADIMGORVIDEONEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_waybill_detail_new, LAYOUT_FRAGMENTWAYBILLDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_waybill_new, LAYOUT_FRAGMENTWAYBILLNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view_new, LAYOUT_ACTIVITYWEBVIEWNEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unknown key, and the check below turns that into a null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view and must be the layout's "layout/<name>_0" string; a
      // null tag throws before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, so a code with a mismatched tag throws
      // IllegalArgumentException instead of returning a wrong binding. For example, code 16
      // accepts only "layout/fragment_waybill_new_0".
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHOOSECARNEW: {
          if ("layout/activity_choose_car_new_0".equals(tag)) {
            return new ActivityChooseCarNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_car_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEDRIVERNEW: {
          if ("layout/activity_choose_driver_new_0".equals(tag)) {
            return new ActivityChooseDriverNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_driver_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHNEW: {
          if ("layout/activity_search_new_0".equals(tag)) {
            return new ActivitySearchNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNAGREEMENTNEW: {
          if ("layout/activity_sign_agreement_new_0".equals(tag)) {
            return new ActivitySignAgreementNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_agreement_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWAYBILLDETAILNEW: {
          if ("layout/activity_waybill_detail_new_0".equals(tag)) {
            return new ActivityWaybillDetailNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_waybill_detail_new is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADNEW: {
          // Example: layoutId R.layout.dialog_load_new looks up code 6, the tag
          // "layout/dialog_load_new_0" matches, and a DialogLoadNewBindingImpl is built on the
          // view.
          if ("layout/dialog_load_new_0".equals(tag)) {
            return new DialogLoadNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_load_new is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNSIGNTIPNEW: {
          if ("layout/dialog_un_sign_tip_new_0".equals(tag)) {
            return new DialogUnSignTipNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_un_sign_tip_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARLISTNEW: {
          if ("layout/fragment_car_list_new_0".equals(tag)) {
            return new FragmentCarListNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_car_list_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEDRIVERNEW: {
          if ("layout/fragment_choose_driver_new_0".equals(tag)) {
            return new FragmentChooseDriverNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_driver_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYDISPATCHNEW: {
          if ("layout/fragment_my_dispatch_new_0".equals(tag)) {
            return new FragmentMyDispatchNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_dispatch_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYWAYBILLNEW: {
          if ("layout/fragment_my_waybill_new_0".equals(tag)) {
            return new FragmentMyWaybillNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_waybill_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAFENOTIFACATIONNEW: {
          if ("layout/fragment_safe_notifacation_new_0".equals(tag)) {
            return new FragmentSafeNotifacationNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_safe_notifacation_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPLOADELECTRONICREPLYNEW: {
          if ("layout/fragment_upload_electronic_reply_new_0".equals(tag)) {
            return new FragmentUploadElectronicReplyNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload_electronic_reply_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPLOADIMGORVIDEONEW: {
          if ("layout/fragment_upload_img_or_video_new_0".equals(tag)) {
            return new FragmentUploadImgOrVideoNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload_img_or_video_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWAYBILLDETAILNEW: {
          if ("layout/fragment_waybill_detail_new_0".equals(tag)) {
            return new FragmentWaybillDetailNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_waybill_detail_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWAYBILLNEW: {
          if ("layout/fragment_waybill_new_0".equals(tag)) {
            return new FragmentWaybillNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_waybill_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEWNEW: {
          if ("layout/activity_web_view_new_0".equals(tag)) {
            return new ActivityWebViewNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view_new is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout IDs with no code here, because every registered code either returns
    // a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only so the method throws when that tag is
      // missing.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null; this method builds no binding for any of
    // the 17 layouts.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag, so callers need to test only for 0.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_waybill_new_0" yields R.layout.fragment_waybill_new, and a tag
    // not in the map yields null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, because unboxing the null returned for a missing
    // key would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ID 0 is registered, so 0 gives "_all", matching BR._all, and any other ID gives null
    // from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list and fresh mapper instances are built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.telrizo.base.DataBinderMapperImpl());
    result.add(new com.telrizo.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The capacity of 1 fits its single entry, ID 0.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // 0 is BR._all, the ID that stands for all variables at once.
      sKeys.put(0, "_all");
    }
  }

  /**
   * A holder class, so this map is filled only on the first getLayoutId call. It has one entry per
   * layout, 17 in all.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Each key is the tag that getDataBinder checks for the same layout, so this map and the
      // switch must change together.
      sKeys.put("layout/activity_choose_car_new_0", R.layout.activity_choose_car_new);
      sKeys.put("layout/activity_choose_driver_new_0", R.layout.activity_choose_driver_new);
      sKeys.put("layout/activity_search_new_0", R.layout.activity_search_new);
      sKeys.put("layout/activity_sign_agreement_new_0", R.layout.activity_sign_agreement_new);
      sKeys.put("layout/activity_waybill_detail_new_0", R.layout.activity_waybill_detail_new);
      sKeys.put("layout/dialog_load_new_0", R.layout.dialog_load_new);
      sKeys.put("layout/dialog_un_sign_tip_new_0", R.layout.dialog_un_sign_tip_new);
      sKeys.put("layout/fragment_car_list_new_0", R.layout.fragment_car_list_new);
      sKeys.put("layout/fragment_choose_driver_new_0", R.layout.fragment_choose_driver_new);
      sKeys.put("layout/fragment_my_dispatch_new_0", R.layout.fragment_my_dispatch_new);
      sKeys.put("layout/fragment_my_waybill_new_0", R.layout.fragment_my_waybill_new);
      sKeys.put("layout/fragment_safe_notifacation_new_0", R.layout.fragment_safe_notifacation_new);
      sKeys.put("layout/fragment_upload_electronic_reply_new_0", R.layout.fragment_upload_electronic_reply_new);
      sKeys.put("layout/fragment_upload_img_or_video_new_0", R.layout.fragment_upload_img_or_video_new);
      sKeys.put("layout/fragment_waybill_detail_new_0", R.layout.fragment_waybill_detail_new);
      sKeys.put("layout/fragment_waybill_new_0", R.layout.fragment_waybill_new);
      sKeys.put("layout/activity_web_view_new_0", R.layout.activity_web_view_new);
    }
  }
}
