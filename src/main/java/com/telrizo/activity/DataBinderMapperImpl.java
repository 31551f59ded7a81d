package com.telrizo.activity;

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
  private static final int LAYOUT_ACTIVITYFORGETPWD = 1;
  private static final int LAYOUT_ACTIVITYLOGIN = 2;
  private static final int LAYOUT_ACTIVITYREGISTER = 3;
  private static final int LAYOUT_FRAGMENTFORGETPWDSTEP1 = 4;
  private static final int LAYOUT_FRAGMENTFORGETPWDSTEP2 = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrizo.activity.R.layout.activity_forget_pwd, LAYOUT_ACTIVITYFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrizo.activity.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrizo.activity.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrizo.activity.R.layout.fragment_forget_pwd_step_1, LAYOUT_FRAGMENTFORGETPWDSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrizo.activity.R.layout.fragment_forget_pwd_step_2, LAYOUT_FRAGMENTFORGETPWDSTEP2);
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
        case  LAYOUT_ACTIVITYFORGETPWD: {
          if ("layout/activity_forget_pwd_0".equals(tag)) {
            return new com.telrizo.activity.databinding.ActivityForgetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new com.telrizo.activity.databinding.ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new com.telrizo.activity.databinding.ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGETPWDSTEP1: {
          if ("layout/fragment_forget_pwd_step_1_0".equals(tag)) {
            return new com.telrizo.activity.databinding.FragmentForgetPwdStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forget_pwd_step_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGETPWDSTEP2: {
          if ("layout/fragment_forget_pwd_step_2_0".equals(tag)) {
            return new com.telrizo.activity.databinding.FragmentForgetPwdStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forget_pwd_step_2 is invalid. Received: " + tag);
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_forget_pwd_0", com.telrizo.activity.R.layout.activity_forget_pwd);
      sKeys.put("layout/activity_login_0", com.telrizo.activity.R.layout.activity_login);
      sKeys.put("layout/activity_register_0", com.telrizo.activity.R.layout.activity_register);
      sKeys.put("layout/fragment_forget_pwd_step_1_0", com.telrizo.activity.R.layout.fragment_forget_pwd_step_1);
      sKeys.put("layout/fragment_forget_pwd_step_2_0", com.telrizo.activity.R.layout.fragment_forget_pwd_step_2);
    }
  }
}
