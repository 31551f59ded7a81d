/*
 * Resolves this module's six layouts to their binding classes for the data binding runtime. A
 * layout resource id is first reduced to a local constant from 1 to 6. The root view's tag must
 * then match the expected "layout/<name>_0" string before the matching BindingImpl is built.
 * getLayoutId works in the reverse direction, from such a tag back to the resource id. Layouts not
 * listed here yield null or 0, and collectDependencies lists four further mappers from other
 * packages.
 */
package com.telrizo.authentication;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrizo.authentication.databinding.ActivityApplyForSupplierBindingImpl;
import com.telrizo.authentication.databinding.ActivityAuthenticationBindingImpl;
import com.telrizo.authentication.databinding.DialogAreaBindingImpl;
import com.telrizo.authentication.databinding.FragmentChooseAuthBindingImpl;
import com.telrizo.authentication.databinding.FragmentEnterpriseBindingImpl;
import com.telrizo.authentication.databinding.FragmentPersonalBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

	/**
	 * Keyed by R.layout id; SparseIntArray.get returns 0 for an absent key, which is why the local
	 * constants start at 1 and 0 can mean "not one of these layouts".
	 */
	private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  private static final int LAYOUT_ACTIVITYAPPLYFORSUPPLIER = 1;

  private static final int LAYOUT_ACTIVITYAUTHENTICATION = 2;

  private static final int LAYOUT_DIALOGAREA = 3;

  private static final int LAYOUT_FRAGMENTCHOOSEAUTH = 4;

  private static final int LAYOUT_FRAGMENTENTERPRISE = 5;

  private static final int LAYOUT_FRAGMENTPERSONAL = 6;

	static {
   		 INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrizo.authentication.R.layout.activity_apply_for_supplier, LAYOUT_ACTIVITYAPPLYFORSUPPLIER);
  		 INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrizo.authentication.R.layout.activity_authentication, LAYOUT_ACTIVITYAUTHENTICATION);
  		 INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrizo.authentication.R.layout.dialog_area, LAYOUT_DIALOGAREA);
  		 INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrizo.authentication.R.layout.fragment_choose_auth, LAYOUT_FRAGMENTCHOOSEAUTH);
  		 INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrizo.authentication.R.layout.fragment_enterprise, LAYOUT_FRAGMENTENTERPRISE);
  		 INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrizo.authentication.R.layout.fragment_personal, LAYOUT_FRAGMENTPERSONAL);
	}

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.dialog_area gives 3, while a layout id not in the table gives 0 and
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root identifies which layout file the view came from, so a root with no tag
      // cannot be matched at all.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPLYFORSUPPLIER: {
          if ("layout/activity_apply_for_supplier_0".equals(tag)) {
            return new ActivityApplyForSupplierBindingImpl(component, view);
          }
          // A root with the right layout id but a tag such as
          // "layout/activity_apply_for_supplier_1" is rejected here instead of being bound.
          throw new IllegalArgumentException("The tag for activity_apply_for_supplier is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHENTICATION: {
          if ("layout/activity_authentication_0".equals(tag)) {
            return new ActivityAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAREA: {
          if ("layout/dialog_area_0".equals(tag)) {
            return new DialogAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_area is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEAUTH: {
          if ("layout/fragment_choose_auth_0".equals(tag)) {
            return new FragmentChooseAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTERPRISE: {
          if ("layout/fragment_enterprise_0".equals(tag)) {
            return new FragmentEnterpriseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enterprise is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONAL: {
          if ("layout/fragment_personal_0".equals(tag)) {
            return new FragmentPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-root variant: after checking that a listed layout's first view carries a tag, it returns
   * null for every input, because no case here builds a binding from several views.
   */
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
    // For example, "layout/fragment_personal_0" returns R.layout.fragment_personal; a null tag
    // returns 0, the same value as an unlisted tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id other than 0, which maps to "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds four mappers from other packages and is returned as a new list on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.telrizo.base.DataBinderMapperImpl());
    result.add(new com.telrizo.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * These nested holder classes put off building their tables until first use, since a static
   * nested class is initialized only when it is first accessed.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys repeat the tag strings compared in getDataBinder, and the values repeat the ids in
     * INTERNAL_LAYOUT_ID_LOOKUP. Adding a layout therefore means updating both tables, plus adding
     * a new constant and a new switch case.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_apply_for_supplier_0", com.telrizo.authentication.R.layout.activity_apply_for_supplier);
      sKeys.put("layout/activity_authentication_0", com.telrizo.authentication.R.layout.activity_authentication);
      sKeys.put("layout/dialog_area_0", com.telrizo.authentication.R.layout.dialog_area);
      sKeys.put("layout/fragment_choose_auth_0", com.telrizo.authentication.R.layout.fragment_choose_auth);
      sKeys.put("layout/fragment_enterprise_0", com.telrizo.authentication.R.layout.fragment_enterprise);
      sKeys.put("layout/fragment_personal_0", com.telrizo.authentication.R.layout.fragment_personal);
    }
  }
}
