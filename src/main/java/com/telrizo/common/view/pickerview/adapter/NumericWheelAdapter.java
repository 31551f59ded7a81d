/*
 * Wheel adapter whose items are the consecutive integers from minValue to maxValue, with index i
 * mapping to minValue + i and back again.
 */
package com.telrizo.common.view.pickerview.adapter;

import com.telrizo.common.view.contrarywind.adapter.WheelAdapter;

/**
 * Numeric Wheel adapter.
 *
 */
public class NumericWheelAdapter implements WheelAdapter {
    //最小值
    private   int minValue;

    //最大值
    private   int maxValue;

    private int[] minArray;

    /**
     * Constructor
     * @param minValue the wheel min value
     * @param maxValue the wheel max value
     */
    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public NumericWheelAdapter(int[] minArray) {
        this.minArray = minArray;
    }

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {

            return minValue + index;
        }
        // An out-of-range index gives Integer 0, not null.
        return 0;
    }

    @Override
    public int getItemsCount() {
        // The range is inclusive: min 1 and max 12 give 12 items.
        return maxValue - minValue + 1;
    }

    @Override
    public int indexOf(Object o) {
        try {
            // A null or non-Integer argument makes the unboxing cast throw, which becomes -1.
            return (int) o - minValue;
        } catch (Exception e) {
            return -1;
        }
    }
}
