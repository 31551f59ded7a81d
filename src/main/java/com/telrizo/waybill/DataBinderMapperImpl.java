/*
 * Maps this module's layout resources to their binding classes for the data binding library. A
 * layout ID is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. The
 * switch in getDataBinder then checks the root view's tag before building the matching binding,
 * and getLayoutId goes the other way, from tag text to layout ID. Layouts not listed here yield
 * null or 0, and collectDependencies supplies four further mappers. Adding a layout means a new
 * constant, an entry in both lookup tables and a switch case, all kept in step.
 */
package com.telrizo.waybill;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrizo.waybill.databinding.ActivityChooseCarBindingImpl;
import com.telrizo.waybill.databinding.ActivityChooseDriverBindingImpl;
import com.telrizo.waybill.databinding.ActivityContractPreviewBindingImpl;
import com.telrizo.waybill.databinding.ActivitySearchBindingImpl;
import com.telrizo.waybill.databinding.ActivitySignAgreementBindingImpl;
import com.telrizo.waybill.databinding.ActivityWaybillDetailBindingImpl;
import com.telrizo.waybill.databinding.ActivityWebViewBindingImpl;
import com.telrizo.waybill.databinding.DialogLoadBindingImpl;
import com.telrizo.waybill.databinding.DialogSealConfirmBindingImpl;
import com.telrizo.waybill.databinding.DialogUnSignTipBindingImpl;
import com.telrizo.waybill.databinding.FragmentCarListBindingImpl;
import com.telrizo.waybill.databinding.FragmentChooseDriverBindingImpl;
import com.telrizo.waybill.databinding.FragmentMyDispatchBindingImpl;
import com.telrizo.waybill.databinding.FragmentMyWaybillBindingImpl;
import com.telrizo.waybill.databinding.FragmentSafeNotifacationBindingImpl;
import com.telrizo.waybill.databinding.FragmentUploadElectronicReplyBindingImpl;
import com.telrizo.waybill.databinding.FragmentUploadImgOrVideoBindingImpl;
import com.telrizo.waybill.databinding.FragmentWaybillBindingImpl;
import com.telrizo.waybill.databinding.FragmentWaybillDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. All tables are static and filled once when first used, so every
 * instance shares them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 stays
   * free to mean an unknown layout. The values need only be distinct, which is why
   * activity_web_view takes 19 out of name order.
   */
  private static final int LAYOUT_ACTIVITYCHOOSECAR = 1;

  private static final int LAYOUT_ACTIVITYCHOOSEDRIVER = 2;

  private static final int LAYOUT_ACTIVITYCONTRACTPREVIEW = 3;

  private static final int LAYOUT_ACTIVITYSEARCH = 4;

  private static final int LAYOUT_ACTIVITYSIGNAGREEMENT = 5;

  private static final int LAYOUT_ACTIVITYWAYBILLDETAIL = 6;

  private static final int LAYOUT_DIALOGLOAD = 7;

  private static final int LAYOUT_DIALOGSEALCONFIRM = 8;

  private static final int LAYOUT_DIALOGUNSIGNTIP = 9;

  private static final int LAYOUT_FRAGMENTCARLIST = 10;

  private static final int LAYOUT_FRAGMENTCHOOSEDRIVER = 11;

  private static final int LAYOUT_FRAGMENTMYDISPATCH = 12;

  private static final int LAYOUT_FRAGMENTMYWAYBILL = 13;

  private static final int LAYOUT_FRAGMENTSAFENOTIFACATION = 14;

  private static final int LAYOUT_FRAGMENTUPLOADELECTRONICREPLY = 15;

  private static final int LAYOUT_FRAGMENTUPLOADIMGORVIDEO = 16;

  private static final int LAYOUT_FRAGMENTWAYBILL = 17;

  private static final int LAYOUT_FRAGMENTWAYBILLDETAIL = 18;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 19;

  /**
   * Capacity 19 equals the number of layouts registered below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Keys are the R.layout values of this package and values are the local numbers above. A
    // layout left out here is treated as foreign even if it has a switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_car, LAYOUT_ACTIVITYCHOOSECAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_driver, LAYOUT_ACTIVITYCHOOSEDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_preview, LAYOUT_ACTIVITYCONTRACTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_agreement, LAYOUT_ACTIVITYSIGNAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_waybill_detail, LAYOUT_ACTIVITYWAYBILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_load, LAYOUT_DIALOGLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_seal_confirm, LAYOUT_DIALOGSEALCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_un_sign_tip, LAYOUT_DIALOGUNSIGNTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_list, LAYOUT_FRAGMENTCARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_driver, LAYOUT_FRAGMENTCHOOSEDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_dispatch, LAYOUT_FRAGMENTMYDISPATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_waybill, LAYOUT_FRAGMENTMYWAYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_safe_notifacation, LAYOUT_FRAGMENTSAFENOTIFACATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_electronic_reply, LAYOUT_FRAGMENTUPLOADELECTRONICREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_img_or_video, LAYOUT_FRAGMENTUPLOADIMGORVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_waybill, LAYOUT_FRAGMENTWAYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_waybill_detail, LAYOUT_FRAGMENTWAYBILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
  }

  /**
   * Builds a fresh binding for a single-root view on each call. layoutId must be an R.layout
   * value, and the view's tag must name the same layout with the _0 suffix, the only variant
   * registered.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.dialog_load gives 7 and reaches the LAYOUT_DIALOGLOAD case, while an
    // unlisted layout gives 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked, so this fails at once instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case both picks the binding class and rejects a view from another layout, so a
      // binding is never built over the wrong view tree.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHOOSECAR: {
          // equals is called on the constant, so a tag of any type is compared without a cast, and
          // only the exact text passes.
          if ("layout/activity_choose_car_0".equals(tag)) {
            return new ActivityChooseCarBindingImpl(component, view);
          }
          // Reaching here means the layout ID and tag disagree, such as a dialog_load tag passed
          // with activity_choose_car's ID. The message shows the tag that came in.
          throw new IllegalArgumentException("The tag for activity_choose_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEDRIVER: {
          if ("layout/activity_choose_driver_0".equals(tag)) {
            return new ActivityChooseDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTRACTPREVIEW: {
          if ("layout/activity_contract_preview_0".equals(tag)) {
            return new ActivityContractPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contract_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNAGREEMENT: {
          if ("layout/activity_sign_agreement_0".equals(tag)) {
            return new ActivitySignAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWAYBILLDETAIL: {
          if ("layout/activity_waybill_detail_0".equals(tag)) {
            return new ActivityWaybillDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_waybill_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOAD: {
          if ("layout/dialog_load_0".equals(tag)) {
            return new DialogLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_load is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSEALCONFIRM: {
          if ("layout/dialog_seal_confirm_0".equals(tag)) {
            return new DialogSealConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_seal_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNSIGNTIP: {
          if ("layout/dialog_un_sign_tip_0".equals(tag)) {
            return new DialogUnSignTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_un_sign_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARLIST: {
          if ("layout/fragment_car_list_0".equals(tag)) {
            return new FragmentCarListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_car_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEDRIVER: {
          if ("layout/fragment_choose_driver_0".equals(tag)) {
            return new FragmentChooseDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYDISPATCH: {
          if ("layout/fragment_my_dispatch_0".equals(tag)) {
            return new FragmentMyDispatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_dispatch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYWAYBILL: {
          if ("layout/fragment_my_waybill_0".equals(tag)) {
            return new FragmentMyWaybillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_waybill is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAFENOTIFACATION: {
          if ("layout/fragment_safe_notifacation_0".equals(tag)) {
            return new FragmentSafeNotifacationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_safe_notifacation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPLOADELECTRONICREPLY: {
          if ("layout/fragment_upload_electronic_reply_0".equals(tag)) {
            return new FragmentUploadElectronicReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload_electronic_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPLOADIMGORVIDEO: {
          if ("layout/fragment_upload_img_or_video_0".equals(tag)) {
            return new FragmentUploadImgOrVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload_img_or_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWAYBILL: {
          if ("layout/fragment_waybill_0".equals(tag)) {
            return new FragmentWaybillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_waybill is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWAYBILLDETAIL: {
          if ("layout/fragment_waybill_detail_0".equals(tag)) {
            return new FragmentWaybillDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_waybill_detail is invalid. Received: " + tag);
        }
        // This case comes last only because its constant is 19. Case order has no effect on the
        // result.
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
      }
    }
    // Null signals that this mapper does not own the layout, leaving it to other mappers such as
    // those listed in collectDependencies.
    return null;
  }

  /**
   * Handles layouts whose root is several views. None of this module's layouts is registered that
   * way, so the result is null in every case, and only the tag check can end it early by throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array is answered with null before any lookup, so views[0] below is never
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. A known layout with an untagged first view throws,
      // as in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root tag such as layout/fragment_waybill_0 into R.layout.fragment_waybill. Null and
   * unknown tags both give 0, the same no-layout value INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
      if (tag == null) {
        return 0;
      }
      Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
      // The Integer is unboxed only when present, so a miss returns 0 rather than throwing
      // NullPointerException.
      return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding ID. Only 0 is known and returns _all, while SparseArray.get hands
   * back null for any other number.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists four mappers from other modules and libraries so their layouts can be resolved as well.
   * A new instance of each is made on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 fits the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.telrizo.base.DataBinderMapperImpl());
    result.add(new com.telrizo.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse table for convertBrIdToString, holding just the _all entry that BR declares.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is BR._all, the ID that stands for every property.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps tag text to an R.layout value, the inverse of the tag check in getDataBinder. Each key
   * must equal the string in the matching case, or getLayoutId and getDataBinder would disagree
   * about that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Built on the first getLayoutId call. Capacity 19 matches the 19 entries below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // Keys use the same _0 suffix as the tags accepted above, and each value is also a key of
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_choose_car_0", com.telrizo.waybill.R.layout.activity_choose_car);
      sKeys.put("layout/activity_choose_driver_0", com.telrizo.waybill.R.layout.activity_choose_driver);
      sKeys.put("layout/activity_contract_preview_0", com.telrizo.waybill.R.layout.activity_contract_preview);
      sKeys.put("layout/activity_search_0", com.telrizo.waybill.R.layout.activity_search);
      sKeys.put("layout/activity_sign_agreement_0", com.telrizo.waybill.R.layout.activity_sign_agreement);
      sKeys.put("layout/activity_waybill_detail_0", com.telrizo.waybill.R.layout.activity_waybill_detail);
      sKeys.put("layout/dialog_load_0", com.telrizo.waybill.R.layout.dialog_load);
      sKeys.put("layout/dialog_seal_confirm_0", com.telrizo.waybill.R.layout.dialog_seal_confirm);
      sKeys.put("layout/dialog_un_sign_tip_0", com.telrizo.waybill.R.layout.dialog_un_sign_tip);
      sKeys.put("layout/fragment_car_list_0", com.telrizo.waybill.R.layout.fragment_car_list);
      sKeys.put("layout/fragment_choose_driver_0", com.telrizo.waybill.R.layout.fragment_choose_driver);
      sKeys.put("layout/fragment_my_dispatch_0", com.telrizo.waybill.R.layout.fragment_my_dispatch);
      sKeys.put("layout/fragment_my_waybill_0", com.telrizo.waybill.R.layout.fragment_my_waybill);
      sKeys.put("layout/fragment_safe_notifacation_0", com.telrizo.waybill.R.layout.fragment_safe_notifacation);
      sKeys.put("layout/fragment_upload_electronic_reply_0", com.telrizo.waybill.R.layout.fragment_upload_electronic_reply);
      sKeys.put("layout/fragment_upload_img_or_video_0", com.telrizo.waybill.R.layout.fragment_upload_img_or_video);
      sKeys.put("layout/fragment_waybill_0", com.telrizo.waybill.R.layout.fragment_waybill);
      sKeys.put("layout/fragment_waybill_detail_0", com.telrizo.waybill.R.layout.fragment_waybill_detail);
      sKeys.put("layout/activity_web_view_0", com.telrizo.waybill.R.layout.activity_web_view);
    }
  }
}
