/*
 * Connects a layout's views to typed Java fields and binds no data to them. The static table
 * sViewsWithIds gives each view id a slot. The public constructor has mapBindings walk the root
 * view into a 105-slot array. The private constructor casts those slots into the superclass's
 * fields and keeps slot 0, the top LinearLayout, for itself. After that, invalidateAll marks the
 * binding dirty and asks for a rebind. executeBindings then only clears the dirty flag, because no
 * expression or observable field is bound here.
 */
package com.telrizo.transport_capacity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrizo.transport_capacity.R;

/**
 * Concrete binding for one layout. It fills the superclass's view fields from a slot array and
 * owns the root view. It declares no variables and observes no fields, so its whole rebind cycle
 * is setting and clearing one flag.
 */
public class FragmentAddCarInfoBindingImpl extends FragmentAddCarInfoBinding {

    /**
     * Null, so mapBindings gets no included-layout table and only the id table below decides where
     * views land.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keyed by view id, valued by the view's index in the bindings array. Slots run from 1 to 104
     * with no gaps or repeats. Slot 0 stays free for the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id title_bar lands in bindings[1], and the private
        // constructor casts that slot to TitleBar.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_stop_reason, 2);
        sViewsWithIds.put(R.id.cl_car_part, 3);
        sViewsWithIds.put(R.id.iv_car_part, 4);
        sViewsWithIds.put(R.id.tv_car_part, 5);
        sViewsWithIds.put(R.id.cl_goods_type, 6);
        sViewsWithIds.put(R.id.iv_goods_type, 7);
        sViewsWithIds.put(R.id.tv_goods_type, 8);
        sViewsWithIds.put(R.id.cl_route, 9);
        sViewsWithIds.put(R.id.iv_route, 10);
        sViewsWithIds.put(R.id.tv_route, 11);
        sViewsWithIds.put(R.id.cl_driving_license_front, 12);
        sViewsWithIds.put(R.id.tv_driving_license_front, 13);
        sViewsWithIds.put(R.id.tv_check_front, 14);
        sViewsWithIds.put(R.id.iv_driver_id_front, 15);
        sViewsWithIds.put(R.id.cl_driving_license_back, 16);
        sViewsWithIds.put(R.id.tv_driving_license_back, 17);
        sViewsWithIds.put(R.id.tv_check_back, 18);
        sViewsWithIds.put(R.id.iv_driver_id_back, 19);
        sViewsWithIds.put(R.id.et_plate_no, 20);
        sViewsWithIds.put(R.id.cl_car_color, 21);
        sViewsWithIds.put(R.id.iv_car_color, 22);
        sViewsWithIds.put(R.id.tv_plate_color, 23);
        sViewsWithIds.put(R.id.et_driver_no, 24);
        sViewsWithIds.put(R.id.cl_car_type, 25);
        sViewsWithIds.put(R.id.tv_car_type, 26);
        sViewsWithIds.put(R.id.iv_car_type, 27);
        sViewsWithIds.put(R.id.cl_box_type, 28);
        sViewsWithIds.put(R.id.iv_box_type, 29);
        sViewsWithIds.put(R.id.tv_box_type, 30);
        sViewsWithIds.put(R.id.cl_use_nature, 31);
        sViewsWithIds.put(R.id.et_use_nature, 32);
        sViewsWithIds.put(R.id.cl_issuing_authority, 33);
        sViewsWithIds.put(R.id.et_issuing_authority, 34);
        sViewsWithIds.put(R.id.cl_car_length, 35);
        sViewsWithIds.put(R.id.et_car_length, 36);
        sViewsWithIds.put(R.id.cl_car_width, 37);
        sViewsWithIds.put(R.id.et_car_width, 38);
        sViewsWithIds.put(R.id.cl_car_height, 39);
        sViewsWithIds.put(R.id.et_car_height, 40);
        sViewsWithIds.put(R.id.cl_axle_count, 41);
        sViewsWithIds.put(R.id.et_axle_count, 42);
        sViewsWithIds.put(R.id.cl_can_type, 43);
        sViewsWithIds.put(R.id.iv_can_type, 44);
        sViewsWithIds.put(R.id.tv_can_type, 45);
        sViewsWithIds.put(R.id.cl_can_volume, 46);
        sViewsWithIds.put(R.id.et_can_volume, 47);
        sViewsWithIds.put(R.id.tv_unit, 48);
        sViewsWithIds.put(R.id.atv_car_weight, 49);
        sViewsWithIds.put(R.id.et_car_weight, 50);
        sViewsWithIds.put(R.id.atv_approved_load, 51);
        sViewsWithIds.put(R.id.et_approved_load, 52);
        sViewsWithIds.put(R.id.et_vehicle_owner, 53);
        sViewsWithIds.put(R.id.et_vehicle_identification_number, 54);
        sViewsWithIds.put(R.id.cl_register_date, 55);
        sViewsWithIds.put(R.id.tv_register_date, 56);
        sViewsWithIds.put(R.id.iv_register_date, 57);
        sViewsWithIds.put(R.id.cl_issue_date, 58);
        sViewsWithIds.put(R.id.tv_issue_date, 59);
        sViewsWithIds.put(R.id.iv_issue_date, 60);
        sViewsWithIds.put(R.id.cl_energy_type, 61);
        sViewsWithIds.put(R.id.iv_energy_type, 62);
        sViewsWithIds.put(R.id.tv_energy_type, 63);
        sViewsWithIds.put(R.id.cl_inspect_date, 64);
        sViewsWithIds.put(R.id.tv_inspect_date, 65);
        sViewsWithIds.put(R.id.iv_inspect_date, 66);
        sViewsWithIds.put(R.id.cl_scrap_date, 67);
        sViewsWithIds.put(R.id.tv_scrap_date, 68);
        sViewsWithIds.put(R.id.iv_scrap_date, 69);
        sViewsWithIds.put(R.id.cl_road_transportation_permit, 70);
        sViewsWithIds.put(R.id.tv_road_transportation_permit, 71);
        sViewsWithIds.put(R.id.tv_check_permit, 72);
        sViewsWithIds.put(R.id.iv_route_issue, 73);
        // Slot 74 is also the first argument passed to the superclass constructor below. This
        // shows that argument order follows the superclass parameters, not slot numbers.
        sViewsWithIds.put(R.id.atv_2, 74);
        sViewsWithIds.put(R.id.rv, 75);
        sViewsWithIds.put(R.id.et_road_no, 76);
        sViewsWithIds.put(R.id.tv_road_no_tip, 77);
        sViewsWithIds.put(R.id.et_car_level, 78);
        sViewsWithIds.put(R.id.cl_valid_to, 79);
        sViewsWithIds.put(R.id.tv_valid_to, 80);
        sViewsWithIds.put(R.id.iv_valid_to, 81);
        sViewsWithIds.put(R.id.cl_annual_verification_date, 82);
        sViewsWithIds.put(R.id.tv_annual_verification_date, 83);
        sViewsWithIds.put(R.id.iv_annual_verification_date, 84);
        sViewsWithIds.put(R.id.cl_business_scope, 85);
        sViewsWithIds.put(R.id.tv_business_scope, 86);
        sViewsWithIds.put(R.id.tv_business_scope_detail, 87);
        sViewsWithIds.put(R.id.iv_business_scope, 88);
        sViewsWithIds.put(R.id.cl_transport_category, 89);
        sViewsWithIds.put(R.id.tv_transport_category, 90);
        sViewsWithIds.put(R.id.tv_transport_category_detail, 91);
        sViewsWithIds.put(R.id.iv_transport_category, 92);
        sViewsWithIds.put(R.id.cl_supplier_type, 93);
        sViewsWithIds.put(R.id.iv_supplier_type, 94);
        sViewsWithIds.put(R.id.tv_supplier_type, 95);
        sViewsWithIds.put(R.id.tv_supplier_file_title, 96);
        sViewsWithIds.put(R.id.rl_file, 97);
        sViewsWithIds.put(R.id.iv_file_type, 98);
        sViewsWithIds.put(R.id.progress_bar, 99);
        sViewsWithIds.put(R.id.iv_delete, 100);
        sViewsWithIds.put(R.id.tv_file_name, 101);
        sViewsWithIds.put(R.id.tv_file_format, 102);
        sViewsWithIds.put(R.id.tv_file_size, 103);
        // Slot 104 is the highest, so mapBindings must be asked for 105 slots. Adding an id with
        // slot 105 without raising that count would index past the end of the array.
        sViewsWithIds.put(R.id.btn_commit, 104);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Used with an already inflated root. mapBindings walks the view tree once, puts the top
     * LinearLayout in slot 0 and each view whose id appears in sViewsWithIds at its mapped slot,
     * then hands the array to the private constructor.
     */
    public FragmentAddCarInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 105 is the array length, one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 105, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the matching superclass field expects. If a layout change
     * alters a view's class, the matching cast here throws ClassCastException.
     */
    private FragmentAddCarInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because this binding registers no observable fields.
        // That is also why onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (com.telrizo.common.AsteriskTextView) bindings[74]
            , (com.telrizo.common.AsteriskTextView) bindings[51]
            , (com.telrizo.common.AsteriskTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatButton) bindings[104]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[82]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[85]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[93]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[89]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[79]
            , (android.widget.EditText) bindings[52]
            , (android.widget.EditText) bindings[42]
            , (android.widget.EditText) bindings[47]
            , (android.widget.EditText) bindings[40]
            , (android.widget.EditText) bindings[36]
            , (android.widget.EditText) bindings[78]
            , (android.widget.EditText) bindings[50]
            , (android.widget.EditText) bindings[38]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[76]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[54]
            , (android.widget.EditText) bindings[53]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[88]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[100]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[98]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[94]
            , (android.widget.ImageView) bindings[92]
            , (android.widget.ImageView) bindings[81]
            , (com.telrizo.common.view.CircleProgressBar) bindings[99]
            , (android.widget.RelativeLayout) bindings[97]
            , (androidx.recyclerview.widget.RecyclerView) bindings[75]
            , (com.telrizo.common.view.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[80]
            );
        // Slot 0 is the layout's top LinearLayout. It has no id in sViewsWithIds, so only this
        // class holds it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain view tag now that mapBindings has finished reading the tree. The
        // binding is attached next under its own keyed tag.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so later binding lookups on the same view can
        // find it.
        setRootTag(root);
        // Must come last so the rebind it schedules runs against fully assigned fields.
        invalidateAll();
    }

    /**
     * Marks the binding as needing a full rebind. mDirtyFlags starts as all ones when instance
     * fields initialize after super returns. This call, made at the end of the constructor,
     * narrows it to the single bit 0x1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a rebind, which ends in executeBindings clearing the
        // flag.
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings runs, since only executeBindings sets
     * mDirtyFlags back to zero. The flag is read under the same lock that invalidateAll writes it
     * under.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every variable id but stores nothing, because this class has no variable
     * fields to fill.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always returns false. With zero local fields registered in the constructor, no observable
     * change can call for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs the pending rebind. With no bound expressions, its whole job is clearing the dirty flag
     * under the lock, which makes hasPendingBindings return false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
