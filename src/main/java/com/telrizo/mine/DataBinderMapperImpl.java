/*
 * Resolves data-binding objects for this module's seventeen layouts. getDataBinder turns an
 * Android layout resource id into a small local id through a sparse lookup, checks that the
 * inflated root view's tag equals the expected "layout/<name>_0" string, and builds the matching
 * binding class. getLayoutId does the reverse, from a tag string to a resource id, and
 * convertBrIdToString maps variable ids to names. collectDependencies returns the mappers of the
 * other modules used alongside this one. Adding a layout means keeping four places in step: a
 * local constant, its sparse lookup entry, a switch case and a tag entry in InnerLayoutIdLookup.
 */
package com.telrizo.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrizo.mine.databinding.ActivityAccountManagerBindingImpl;
import com.telrizo.mine.databinding.ActivityAgreementManagerBindingImpl;
import com.telrizo.mine.databinding.ActivityBankCardManagerBindingImpl;
import com.telrizo.mine.databinding.ActivityIJoinedBindingImpl;
import com.telrizo.mine.databinding.ActivityInviteBindingImpl;
import com.telrizo.mine.databinding.ActivityMessageBindingImpl;
import com.telrizo.mine.databinding.ActivitySettlementManagerBindingImpl;
import com.telrizo.mine.databinding.ActivitySystemPermissionsBindingImpl;
import com.telrizo.mine.databinding.ActivityUploadBankCardBindingImpl;
import com.telrizo.mine.databinding.FragmentAccountSettingBindingImpl;
import com.telrizo.mine.databinding.FragmentChangeAccountBindingImpl;
import com.telrizo.mine.databinding.FragmentChangePwdStep1BindingImpl;
import com.telrizo.mine.databinding.FragmentChangePwdStep2BindingImpl;
import com.telrizo.mine.databinding.FragmentEnquiryMsgBindingImpl;
import com.telrizo.mine.databinding.FragmentMessageBindingImpl;
import com.telrizo.mine.databinding.FragmentSysMsgBindingImpl;
import com.telrizo.mine.databinding.FragmentWaybillMsgBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 17 and are never 0, because SparseIntArray.get returns 0 for a missing
   * key, and 0 must mean the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTMANAGER = 1;

  private static final int LAYOUT_ACTIVITYAGREEMENTMANAGER = 2;

  private static final int LAYOUT_ACTIVITYBANKCARDMANAGER = 3;

  private static final int LAYOUT_ACTIVITYIJOINED = 4;

  private static final int LAYOUT_ACTIVITYINVITE = 5;

  private static final int LAYOUT_ACTIVITYMESSAGE = 6;

  private static final int LAYOUT_ACTIVITYSETTLEMENTMANAGER = 7;

  private static final int LAYOUT_ACTIVITYSYSTEMPERMISSIONS = 8;

  private static final int LAYOUT_ACTIVITYUPLOADBANKCARD = 9;

  private static final int LAYOUT_FRAGMENTACCOUNTSETTING = 10;

  private static final int LAYOUT_FRAGMENTCHANGEACCOUNT = 11;

  private static final int LAYOUT_FRAGMENTCHANGEPWDSTEP1 = 12;

  private static final int LAYOUT_FRAGMENTCHANGEPWDSTEP2 = 13;

  private static final int LAYOUT_FRAGMENTENQUIRYMSG = 14;

  private static final int LAYOUT_FRAGMENTMESSAGE = 15;

  private static final int LAYOUT_FRAGMENTSYSMSG = 16;

  private static final int LAYOUT_FRAGMENTWAYBILLMSG = 17;

  /**
   * The capacity of 17 matches the number of entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each entry maps a resource id from R.layout to the local constant used by the switch in
    // getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_manager, LAYOUT_ACTIVITYACCOUNTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agreement_manager, LAYOUT_ACTIVITYAGREEMENTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_card_manager, LAYOUT_ACTIVITYBANKCARDMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_i_joined, LAYOUT_ACTIVITYIJOINED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite, LAYOUT_ACTIVITYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settlement_manager, LAYOUT_ACTIVITYSETTLEMENTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_permissions, LAYOUT_ACTIVITYSYSTEMPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_bank_card, LAYOUT_ACTIVITYUPLOADBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_setting, LAYOUT_FRAGMENTACCOUNTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_account, LAYOUT_FRAGMENTCHANGEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_pwd_step_1, LAYOUT_FRAGMENTCHANGEPWDSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_pwd_step_2, LAYOUT_FRAGMENTCHANGEPWDSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enquiry_msg, LAYOUT_FRAGMENTENQUIRYMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sys_msg, LAYOUT_FRAGMENTSYSMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_waybill_msg, LAYOUT_FRAGMENTWAYBILLMSG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource ids come back as 0 here, which skips the whole switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag identifies which layout was inflated, and every case compares against
      // it, so a missing tag is treated as a hard error.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case has the same shape: an exact string match on the tag builds the binding from
        // the component and view, and any other tag throws an exception that includes the received
        // value.
        case  LAYOUT_ACTIVITYACCOUNTMANAGER: {
          if ("layout/activity_account_manager_0".equals(tag)) {
            return new ActivityAccountManagerBindingImpl(component, view);
          }
          // Reached when the resource id matched but the tag did not: for example, a tag for
          // another layout arriving with R.layout.activity_account_manager.
          throw new IllegalArgumentException("The tag for activity_account_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGREEMENTMANAGER: {
          if ("layout/activity_agreement_manager_0".equals(tag)) {
            return new ActivityAgreementManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agreement_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANKCARDMANAGER: {
          if ("layout/activity_bank_card_manager_0".equals(tag)) {
            return new ActivityBankCardManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_card_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIJOINED: {
          if ("layout/activity_i_joined_0".equals(tag)) {
            return new ActivityIJoinedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_i_joined is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITE: {
          if ("layout/activity_invite_0".equals(tag)) {
            return new ActivityInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTLEMENTMANAGER: {
          if ("layout/activity_settlement_manager_0".equals(tag)) {
            return new ActivitySettlementManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settlement_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMPERMISSIONS: {
          if ("layout/activity_system_permissions_0".equals(tag)) {
            return new ActivitySystemPermissionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_permissions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADBANKCARD: {
          if ("layout/activity_upload_bank_card_0".equals(tag)) {
            return new ActivityUploadBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTSETTING: {
          if ("layout/fragment_account_setting_0".equals(tag)) {
            return new FragmentAccountSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEACCOUNT: {
          if ("layout/fragment_change_account_0".equals(tag)) {
            return new FragmentChangeAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_account is invalid. Received: " + tag);
        }
        // The two password-step layouts have separate cases whose tags differ only in the step
        // digit, so a step 1 tag fails the step 2 check and throws.
        case  LAYOUT_FRAGMENTCHANGEPWDSTEP1: {
          if ("layout/fragment_change_pwd_step_1_0".equals(tag)) {
            return new FragmentChangePwdStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_pwd_step_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPWDSTEP2: {
          if ("layout/fragment_change_pwd_step_2_0".equals(tag)) {
            return new FragmentChangePwdStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_pwd_step_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENQUIRYMSG: {
          if ("layout/fragment_enquiry_msg_0".equals(tag)) {
            return new FragmentEnquiryMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enquiry_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSYSMSG: {
          if ("layout/fragment_sys_msg_0".equals(tag)) {
            return new FragmentSysMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sys_msg is invalid. Received: " + tag);
        }
        // Last case: all seventeen local ids have a case, so the switch never falls through for a
        // known id.
        case  LAYOUT_FRAGMENTWAYBILLMSG: {
          if ("layout/fragment_waybill_msg_0".equals(tag)) {
            return new FragmentWaybillMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_waybill_msg is invalid. Received: " + tag);
        }
      }
    }
    // Null here means the resource id is not one of this module's layouts.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard comes first so that views[0] below cannot throw on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The null check before returning avoids unboxing a missing Integer, which would throw a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.telrizo.base.DataBinderMapperImpl());
    result.add(new com.telrizo.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class, so its static table is built only when the class is first used, as
   * Java class initialization guarantees.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keys are the same tag strings that getDataBinder compares against, and values are the matching
   * R.layout ids. The map is built lazily on first use by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/activity_account_manager_0", R.layout.activity_account_manager);
      sKeys.put("layout/activity_agreement_manager_0", R.layout.activity_agreement_manager);
      sKeys.put("layout/activity_bank_card_manager_0", R.layout.activity_bank_card_manager);
      sKeys.put("layout/activity_i_joined_0", R.layout.activity_i_joined);
      sKeys.put("layout/activity_invite_0", R.layout.activity_invite);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_settlement_manager_0", R.layout.activity_settlement_manager);
      sKeys.put("layout/activity_system_permissions_0", R.layout.activity_system_permissions);
      sKeys.put("layout/activity_upload_bank_card_0", R.layout.activity_upload_bank_card);
      sKeys.put("layout/fragment_account_setting_0", R.layout.fragment_account_setting);
      sKeys.put("layout/fragment_change_account_0", R.layout.fragment_change_account);
      sKeys.put("layout/fragment_change_pwd_step_1_0", R.layout.fragment_change_pwd_step_1);
      sKeys.put("layout/fragment_change_pwd_step_2_0", R.layout.fragment_change_pwd_step_2);
      sKeys.put("layout/fragment_enquiry_msg_0", R.layout.fragment_enquiry_msg);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_sys_msg_0", R.layout.fragment_sys_msg);
      sKeys.put("layout/fragment_waybill_msg_0", R.layout.fragment_waybill_msg);
    }
  }
}
