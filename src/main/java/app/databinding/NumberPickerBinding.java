/*
 * Abstract data-binding base for a duration row with hour, minute and second NumberPickers plus
 * label, value and suffix texts inside a ConstraintLayout. Its one variable, a Boolean, is set
 * through setEnabled and held in mIsEnabled.
 */
package app.databinding;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NumberPickerBinding extends ViewDataBinding {
    public final NumberPicker hourPicker;
    public final TextView suffixText;
    public final TextView label;
    public final NumberPicker minutePicker;
    public final TextView value;
    public final NumberPicker secondPicker;
    public final ConstraintLayout layoutRoot;
    protected Boolean mIsEnabled;

    /**
     * Every view passed in is kept as a public field, including layoutRoot.
     */
    protected NumberPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout layoutRoot, TextView label, TextView value, NumberPicker hourPicker
        , NumberPicker minutePicker, NumberPicker secondPicker, TextView suffixText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hourPicker = hourPicker;
        this.suffixText = suffixText;
        this.label = label;
        this.minutePicker = minutePicker;
        this.value = value;
        this.secondPicker = secondPicker;
        this.layoutRoot = layoutRoot;
    }

    public abstract void setEnabled(Boolean isEnabled);
}
