// Stand-in for the project's build here: a small replacement of the picker library (no registry serves it).
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

/** One wheel of options; confirm hands the chosen index to the listener. */
public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final NumberPicker wheel;
    private List<T> items = new ArrayList<>();

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context);
        this.listener = listener;
        wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        wheels.addView(wheel);
    }

    public void setPicker(List<T> items) {
        this.items = items == null ? new ArrayList<>() : new ArrayList<>(items);
        String[] labels = new String[Math.max(1, this.items.size())];
        labels[0] = "";
        for (int i = 0; i < this.items.size(); i++) labels[i] = String.valueOf(this.items.get(i));
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(0);
    }

    public void setSelectOptions(int option1) {
        if (option1 >= 0 && option1 < items.size()) wheel.setValue(option1);
    }

    @Override
    protected void onConfirm(View v) {
        // With one wheel, options2 and options3 are always 0 here; the library reports the index
        // of each linked wheel.
        if (listener != null && !items.isEmpty()) listener.onOptionsSelect(wheel.getValue(), 0, 0, v);
    }
}
