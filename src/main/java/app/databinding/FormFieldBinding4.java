/*
 * Abstract data binding for a form-field layout with an app bar and toolbar. It keeps references
 * to the title text, the icon and the container layout. It declares three bindable variables: a
 * date change listener, a time change listener and a FormState, each with its own abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.settings.FormState;

import com.ralrolor.helpdesk.ui.common.customviews.formfields.DatePickerFormField;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.TimeInputFormField;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FormFieldBinding4 extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout containerLayout;

    @Bindable
    protected DatePickerFormField.DateChangeListener mField;
    @Bindable
    protected TimeInputFormField.TimeChangeListener mTimeField;
    @Bindable
    protected FormState mDropdownField;

    /**
     * Passes the binding component, root and observable-slot count to ViewDataBinding, then keeps
     * three of the supplied views as public fields.
     */
    protected FormFieldBinding4(Object _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout rootLayout, TextView titleView, ImageView iconView,
            LinearLayout containerLayout, ImageView actionIcon, RelativeLayout contentLayout,
            LinearLayout fieldsLayout, AppBarLayout appBar, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.containerLayout = containerLayout;
    }

    /**
     * Each of the three setters accepts null, so a form field can be bound without a date,
     * dropdown or time source.
     */
    public abstract void setFormField(@Nullable DatePickerFormField.DateChangeListener field);

    public abstract void setDropdownField(@Nullable FormState dropdownField);

    public abstract void setTimeField(
            @Nullable TimeInputFormField.TimeChangeListener timeField);
}
