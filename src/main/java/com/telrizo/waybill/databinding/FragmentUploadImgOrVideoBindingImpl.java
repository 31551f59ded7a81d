/*
 * Concrete binding for fragment_upload_img_or_video. A static table gives each of the ten
 * id-bearing views a slot from 1 to 10, and mapBindings fills an eleven-slot array with the
 * RelativeLayout root at slot 0. The private constructor casts each slot to its view type and
 * passes it to the parent. There are no variables or observed fields, so the dirty flag only
 * records whether an empty executeBindings pass is still due.
 */
package com.telrizo.waybill.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrizo.common.AsteriskTextView;
import com.telrizo.common.view.TitleBar;
import com.telrizo.waybill.R;

public class FragmentUploadImgOrVideoBindingImpl extends FragmentUploadImgOrVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow no order shared with the parent's parameters. For example, atv_1 is
        // slot 4 but is passed first, while atv_2 is slot 2 and is passed second.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.atv_2, 2);
        sViewsWithIds.put(R.id.rv_pic, 3);
        sViewsWithIds.put(R.id.atv_1, 4);
        sViewsWithIds.put(R.id.rv_video, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.et_input, 7);
        sViewsWithIds.put(R.id.tv_unit, 8);
        sViewsWithIds.put(R.id.ll_confirm, 9);
        sViewsWithIds.put(R.id.btn_confirm, 10);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentUploadImgOrVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root slot plus the ten ids in sViewsWithIds. A smaller size would leave no
        // slot for btn_confirm, which is slot 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentUploadImgOrVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast relies on the id having the declared view type in the layout. A mismatch fails
        // here with a ClassCastException while the binding is being built.
        super(bindingComponent, root, 0
            , (AsteriskTextView) bindings[4]
            , (AsteriskTextView) bindings[2]
            , (AppCompatButton) bindings[10]
            , (EditText) bindings[7]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[5]
            , (TitleBar) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This leaves mDirtyFlags at 1, so hasPendingBindings reports true until the scheduled
        // rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so this only clears the flag and the views keep
        // whatever the layout or other code set on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
