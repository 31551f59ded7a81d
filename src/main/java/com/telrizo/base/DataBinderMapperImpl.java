/*
 * Resolves the two dialog layouts of this module to their binding classes. getDataBinder converts
 * a layout resource id to a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag and builds the matching binding. getLayoutId goes the other way, from tag to resource
 * id. convertBrIdToString resolves variable ids, and collectDependencies adds the base adapters
 * mapper alongside this one.
 */
package com.telrizo.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrizo.base.databinding.DialogCallPermissionBindingImpl;
import com.telrizo.base.databinding.DialogLoadingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_DIALOGCALLPERMISSION = 1;
    private static final int LAYOUT_DIALOGLOADING = 2;
    /**
     * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
     * means the layout is not from this module.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_call_permission, LAYOUT_DIALOGCALLPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For R.layout.dialog_loading the lookup yields 2 and selects LAYOUT_DIALOGLOADING; an
        // unknown id yields 0 and falls through to null.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_DIALOGCALLPERMISSION: {
                    // Only this exact tag is accepted; any other tag on a matching layout id
                    // throws instead of building a binding.
                    if ("layout/dialog_call_permission_0".equals(tag)) {
                        return new DialogCallPermissionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_call_permission is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGLOADING: {
                    if ("layout/dialog_loading_0".equals(tag)) {
                        return new DialogLoadingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
                }
            }
        }
        // Null tells the caller that this mapper does not handle the given layout id.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns before views[0] is read.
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
        // A null tag gets the same 0 result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check prevents unboxing a missing entry; "layout/dialog_loading_0" gives
        // R.layout.dialog_loading, and anything else gives 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for any id except 0.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The base adapters mapper supplies the variable ids shared across modules.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * As a nested holder, this map is built only when it is first used, under Java class
     * initialization.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);
        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);
        static {
            sKeys.put("layout/dialog_call_permission_0", com.telrizo.base.R.layout.dialog_call_permission);
            sKeys.put("layout/dialog_loading_0", com.telrizo.base.R.layout.dialog_loading);
        }
    }
}
