package com.telrizo.nettransportkt;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYLAUNCHPAGE = 1;
  private static final int LAYOUT_ACTIVITYMAIN = 2;
  private static final int LAYOUT_ACTIVITYSETTING = 3;
  private static final int LAYOUT_FRAGMENTMINE = 4;
  private static final int LAYOUT_FRAGMENTSOURCEMAIN = 5;
  private static final int LAYOUT_FRAGMENTTRANSPORT = 6;
  private static final int LAYOUT_FRAGMENTWAYBILLMAIN = 7;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrizo.nettransportkt.R.layout.activity_launch_page, LAYOUT_ACTIVITYLAUNCHPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrizo.nettransportkt.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrizo.nettransportkt.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrizo.nettransportkt.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrizo.nettransportkt.R.layout.fragment_source_main, LAYOUT_FRAGMENTSOURCEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrizo.nettransportkt.R.layout.fragment_transport, LAYOUT_FRAGMENTTRANSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrizo.nettransportkt.R.layout.fragment_waybill_main, LAYOUT_FRAGMENTWAYBILLMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLAUNCHPAGE: {
          if ("layout/activity_launch_page_0".equals(tag)) {
            return new com.telrizo.nettransportkt.databinding.ActivityLaunchPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launch_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new com.telrizo.nettransportkt.databinding.ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new com.telrizo.nettransportkt.databinding.ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new com.telrizo.nettransportkt.databinding.FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOURCEMAIN: {
          if ("layout/fragment_source_main_0".equals(tag)) {
            return new com.telrizo.nettransportkt.databinding.FragmentSourceMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_source_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSPORT: {
          if ("layout/fragment_transport_0".equals(tag)) {
            return new com.telrizo.nettransportkt.databinding.FragmentTransportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transport is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWAYBILLMAIN: {
          if ("layout/fragment_waybill_main_0".equals(tag)) {
            return new com.telrizo.nettransportkt.databinding.FragmentWaybillMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_waybill_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.telrizo.base.DataBinderMapperImpl());
    result.add(new com.telrizo.common.DataBinderMapperImpl());
    result.add(new com.telrizo.activity.DataBinderMapperImpl());
    result.add(new com.telrizo.authentication.DataBinderMapperImpl());
    result.add(new com.telrizo.mine.DataBinderMapperImpl());
    result.add(new com.telrizo.signaturepad.DataBinderMapperImpl());
    result.add(new com.telrizo.source.DataBinderMapperImpl());
    result.add(new com.telrizo.source_new.DataBinderMapperImpl());
    result.add(new com.telrizo.transport_capacity.DataBinderMapperImpl());
    result.add(new com.telrizo.waybill.DataBinderMapperImpl());
    result.add(new com.telrizo.waybill_new.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_launch_page_0", com.telrizo.nettransportkt.R.layout.activity_launch_page);
      sKeys.put("layout/activity_main_0", com.telrizo.nettransportkt.R.layout.activity_main);
      sKeys.put("layout/activity_setting_0", com.telrizo.nettransportkt.R.layout.activity_setting);
      sKeys.put("layout/fragment_mine_0", com.telrizo.nettransportkt.R.layout.fragment_mine);
      sKeys.put("layout/fragment_source_main_0", com.telrizo.nettransportkt.R.layout.fragment_source_main);
      sKeys.put("layout/fragment_transport_0", com.telrizo.nettransportkt.R.layout.fragment_transport);
      sKeys.put("layout/fragment_waybill_main_0", com.telrizo.nettransportkt.R.layout.fragment_waybill_main);
    }
  }
}
