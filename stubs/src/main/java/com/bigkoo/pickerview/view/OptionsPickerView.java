// Stand-in for Bigkoo PickerView's OptionsPickerView: a dialog with one to three wheels
// (NumberPickers) over the given lists. The second wheel either follows the first (setPicker
// with a list per first item) or stands alone (setNPicker). "确定" hands the chosen indices to
// the listener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private String title;
    private List<?> options1, options2, options3;
    private List<? extends List<?>> linkedOptions2;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setTitleText(String title) {
        this.title = title;
    }

    public void setPicker(List<?> options1) {
        setNPicker(options1, null, null);
    }

    public void setPicker(List<?> options1, List<? extends List<?>> linkedOptions2) {
        setNPicker(options1, null, null);
        this.linkedOptions2 = linkedOptions2;
    }

    public void setNPicker(List<?> options1, List<?> options2, List<?> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        linkedOptions2 = null;
    }

    public void show() {
        show(null);
    }

    public void show(View v) {
        LinearLayout wheels = new LinearLayout(context);
        NumberPicker wheel1 = addWheel(wheels, options1);
        NumberPicker wheel2 = addWheel(wheels, linkedOptions2 != null ? linkedOptions2.get(0) : options2);
        NumberPicker wheel3 = addWheel(wheels, options3);
        if (linkedOptions2 != null) {
            wheel1.setOnValueChangedListener((picker, oldValue, newValue) -> setItems(wheel2, linkedOptions2.get(newValue)));
        }
        new AlertDialog.Builder(context).setTitle(title).setView(wheels)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> listener.onOptionsSelect(indexOf(wheel1), indexOf(wheel2), indexOf(wheel3), v))
                .show();
    }

    private NumberPicker addWheel(LinearLayout wheels, List<?> items) {
        if (items == null) return null;
        NumberPicker wheel = new NumberPicker(context);
        setItems(wheel, items);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private static void setItems(NumberPicker wheel, List<?> items) {
        String[] names = new String[items.size()];
        // Items show their toString; Bigkoo's wheels show getPickerViewText() for items
        // implementing IPickerViewData, which this stub does not check.
        for (int i = 0; i < names.length; i++) names[i] = String.valueOf(items.get(i));
        // The old names go first: a NumberPicker needs a name for every value of its range.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(0);
    }

    private static int indexOf(NumberPicker wheel) {
        return wheel == null ? 0 : wheel.getValue();
    }
}
