/*
 * Concrete binding for activity_add_documents that locates every view once and hands it to the
 * abstract base. A static table maps 57 view ids to slots 1 through 57. mapBindings walks the
 * inflated tree into a 58-slot array with the root LinearLayout in slot 0, and the private
 * constructor casts each slot in the base constructor's parameter order. With no variables or
 * observed fields, the dirty-flag cycle only marks the binding pending on creation and clears it
 * when bindings run.
 */
package com.telrizo.transport_capacity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrizo.transport_capacity.R;

public class ActivityAddDocumentsBindingImpl extends ActivityAddDocumentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot in the array that mapBindings fills. Slot 0 is
        // kept for the root, so numbering starts at 1. A new view in the layout needs an id entry
        // here, a larger array size in the public constructor and a new cast in the private one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_stop_reason, 2);
        sViewsWithIds.put(R.id.cl_upload_id_front, 3);
        sViewsWithIds.put(R.id.tv_header, 4);
        sViewsWithIds.put(R.id.tv_click_upload_header, 5);
        sViewsWithIds.put(R.id.iv_id_header, 6);
        sViewsWithIds.put(R.id.cl_upload_id_back, 7);
        sViewsWithIds.put(R.id.tv_header_back, 8);
        sViewsWithIds.put(R.id.tv_upload_national_emblem, 9);
        sViewsWithIds.put(R.id.iv_id_back, 10);
        sViewsWithIds.put(R.id.et_name, 11);
        sViewsWithIds.put(R.id.et_id_no, 12);
        sViewsWithIds.put(R.id.cl_id_start_time, 13);
        sViewsWithIds.put(R.id.tv_start_time, 14);
        sViewsWithIds.put(R.id.iv_1, 15);
        sViewsWithIds.put(R.id.cl_id_end_time, 16);
        sViewsWithIds.put(R.id.tv_end_time, 17);
        sViewsWithIds.put(R.id.iv_2, 18);
        sViewsWithIds.put(R.id.cl_driving_license_front, 19);
        sViewsWithIds.put(R.id.tv_drivers_license, 20);
        sViewsWithIds.put(R.id.tv_driver_front, 21);
        sViewsWithIds.put(R.id.iv_drivers_license_front, 22);
        sViewsWithIds.put(R.id.cl_driving_license_back, 23);
        sViewsWithIds.put(R.id.tv_drivers_license_back, 24);
        sViewsWithIds.put(R.id.tv_driver_back, 25);
        sViewsWithIds.put(R.id.iv_drivers_license_back, 26);
        sViewsWithIds.put(R.id.et_driver_no, 27);
        sViewsWithIds.put(R.id.cl_driving_type, 28);
        sViewsWithIds.put(R.id.tv_approved_vehicle_type, 29);
        sViewsWithIds.put(R.id.iv_0, 30);
        sViewsWithIds.put(R.id.cl_licence_issuing_authority, 31);
        sViewsWithIds.put(R.id.et_licence_issuing_authority, 32);
        sViewsWithIds.put(R.id.cl_driving_start_date, 33);
        sViewsWithIds.put(R.id.tv_effective_start_date, 34);
        sViewsWithIds.put(R.id.iv_3, 35);
        sViewsWithIds.put(R.id.cl_driving_end_date, 36);
        sViewsWithIds.put(R.id.tv_effective_end_date, 37);
        sViewsWithIds.put(R.id.iv_4, 38);
        sViewsWithIds.put(R.id.cl_road_transportation_permit, 39);
        sViewsWithIds.put(R.id.tv_road_transportation_permit, 40);
        sViewsWithIds.put(R.id.tv_nvq, 41);
        sViewsWithIds.put(R.id.iv_road_transportation_permit, 42);
        sViewsWithIds.put(R.id.et_nvq_code, 43);
        sViewsWithIds.put(R.id.cl_nvq_start_date, 44);
        sViewsWithIds.put(R.id.tv_nvq_issue_date, 45);
        sViewsWithIds.put(R.id.iv_5, 46);
        sViewsWithIds.put(R.id.cl_nvq_end_date, 47);
        sViewsWithIds.put(R.id.tv_nvq_end_date, 48);
        sViewsWithIds.put(R.id.iv_6, 49);
        sViewsWithIds.put(R.id.cl_nvq_type, 50);
        sViewsWithIds.put(R.id.tv_nvq_type, 51);
        sViewsWithIds.put(R.id.iv_7, 52);
        sViewsWithIds.put(R.id.tv_nvq_type_detail, 53);
        sViewsWithIds.put(R.id.cl_qualification_district_code, 54);
        sViewsWithIds.put(R.id.tv_qualification_district_code, 55);
        sViewsWithIds.put(R.id.iv_8, 56);
        sViewsWithIds.put(R.id.btn_commit, 57);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The array size is 58: the root plus the 57 mapped ids. For example, R.id.btn_commit is
     * stored at slot 57, which the private constructor passes first, so it becomes btnCommit.
     */
    public ActivityAddDocumentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private ActivityAddDocumentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, and each cast
        // must match the view class used in the layout. The 0 means no observable local fields are
        // tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[43]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[42]
            , (com.telrizo.common.view.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 holds the layout's root LinearLayout, which has no entry in the id table.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has finished reading the root's tag, so the tag is cleared and left free for
        // other use.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so that a later lookup or bind on that view
        // returns this instance instead of building another.
        setRootTag(root);
        // Must come after every field is assigned, because it marks the binding dirty and
        // schedules a rebind that may run executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set. This call narrows it to the single bit 0x1,
                // meaning a full rebind is due. The lock matters because a long write is not
                // guaranteed atomic in Java.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings runs. After the constructor the
        // flags are 0x1, so the result is true; after a rebind they are 0, so it is false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so no id is matched and nothing is stored. The result
        // is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so running the bindings only resets the flags to 0.
        // That ends the pending state set by invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
