package com.telrizo.common.view.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.telrizo.common.R;
import com.telrizo.common.view.pickerview.configure.PickerOptions;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * A date/time picker: a top bar (cancel, title, confirm) over the wheels of WheelTime. Shown in
 * a Dialog when isDialog, otherwise over the activity's content.
 */
public class TimePickerView {
    private final PickerOptions options;
    private final ViewGroup rootView;
    private final ViewGroup contentContainer;
    private final WheelTime wheelTime;
    private Dialog dialog;

    public TimePickerView(PickerOptions options) {
        this.options = options;
        LayoutInflater inflater = LayoutInflater.from(options.context);
        rootView = (ViewGroup) inflater.inflate(R.layout.layout_basepickerview, null, false);
        contentContainer = rootView.findViewById(R.id.content_container);
        View picker = inflater.inflate(R.layout.pickerview_time, contentContainer);

        Button btnSubmit = picker.findViewById(R.id.btnSubmit);
        Button btnCancel = picker.findViewById(R.id.btnCancel);
        TextView tvTitle = picker.findViewById(R.id.tvTitle);
        if (options.textContentConfirm != null) btnSubmit.setText(options.textContentConfirm);
        if (options.textContentCancel != null) btnCancel.setText(options.textContentCancel);
        if (options.textContentTitle != null) tvTitle.setText(options.textContentTitle);
        if (options.textColorConfirm != 0) btnSubmit.setTextColor(options.textColorConfirm);
        if (options.textColorCancel != 0) btnCancel.setTextColor(options.textColorCancel);
        btnSubmit.setOnClickListener(v -> {
            if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(selectedDate(), v);
            dismiss();
        });
        btnCancel.setOnClickListener(v -> {
            if (options.cancelListener != null) options.cancelListener.onClick(v);
            dismiss();
        });

        wheelTime = new WheelTime(picker.findViewById(R.id.timepicker), options.type, options.textGravity, options.textSizeContent);
        if (options.timeSelectChangeListener != null) {
            wheelTime.setSelectChangeCallback(() -> options.timeSelectChangeListener.onTimeSelectChanged(selectedDate()));
        }
        wheelTime.setRangDate(options.startDate, options.endDate);
        wheelTime.setLineSpacingMultiplier(options.lineSpacingMultiplier); // the wheels keep their place in px of this spacing
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        wheelTime.setPicker(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH),
                date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), date.get(Calendar.SECOND));
        wheelTime.setLabels(null, null, null, null, null, null);
        wheelTime.setItemsVisible(options.itemsVisibleCount);
        wheelTime.setAlphaGradient(options.isAlphaGradient);
        wheelTime.setCyclic(options.cyclic);
        wheelTime.isCenterLabel(options.isCenterLabel);

        if (options.isDialog) {
            rootView.setBackgroundColor(Color.TRANSPARENT); // the dialog dims the screen itself
            dialog = new Dialog(options.context, R.style.custom_dialog2);
            dialog.setCancelable(options.cancelable);
            dialog.setContentView(rootView);
        } else {
            rootView.setOnClickListener(v -> {
                if (options.cancelable) dismiss();
            });
        }
    }

    private Date selectedDate() {
        try {
            return WheelTime.dateFormat.parse(wheelTime.getTime());
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        } else if (rootView.getParent() == null) {
            ((ViewGroup) ((Activity) options.context).findViewById(android.R.id.content)).addView(rootView);
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    public Dialog getDialog() {
        return dialog;
    }

    /** The container the picker is in; callers set its layout params. */
    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }
}
