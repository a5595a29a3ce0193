/*
 * Holds the views of the onboarding update-details layout as final fields, plus one bindable
 * form-state variable, and offers static factories that either inflate that layout or attach to a
 * view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout resource, so the concrete binding object returned is
 * decided by that layout. The variable setter is abstract, so the subclass decides whether setting
 * it causes a rebind. The getter only returns the last stored value.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.mobileonboarding.OnBoardingProfileDetailsUIState;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentOnBoardingUpdateDetailsBinding extends ViewDataBinding {
    /**
     * Each view field is final and non-null, assigned once in the constructor from the views the
     * subclass located in the inflated layout, so it points at the same view for the binding's
     * whole life.
     */
    @NonNull
    public final ImageView closeUpdateDetailsScreen;

    @NonNull
    public final TextView onboadingConfirmDetailsRationale;

    @NonNull
    public final TextView onboardingConfirmDetailsLabel;

    @NonNull
    public final LinearLayout onboardingFormFieldHolder;

    @NonNull
    public final AppBarLayout onboardingUpdateDetailsAppBar;

    @NonNull
    public final ScrollView scrollable;

    @NonNull
    public final TextView titleOnboardingProfileUpdateScreen;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final Button updateDetailsButton;

    /**
     * Last value passed to setFormFields and returned by getFormFields; null until a setter call
     * stores something.
     */
    @Bindable
    protected OnBoardingProfileDetailsUIState mFormFields;

    /**
     * The local field count tells the base class how many observable listener slots to reserve for
     * this binding.
     */
    protected FragmentOnBoardingUpdateDetailsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView closeUpdateDetailsScreen,
            TextView onboadingConfirmDetailsRationale, TextView onboardingConfirmDetailsLabel,
            LinearLayout onboardingFormFieldHolder, AppBarLayout onboardingUpdateDetailsAppBar,
            ScrollView scrollable, TextView titleOnboardingProfileUpdateScreen, Toolbar toolbar,
            Button updateDetailsButton) {
        // The base class must be set up first, because the view fields below belong to the layout
        // it now tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeUpdateDetailsScreen = closeUpdateDetailsScreen;
        this.onboadingConfirmDetailsRationale = onboadingConfirmDetailsRationale;
        this.onboardingConfirmDetailsLabel = onboardingConfirmDetailsLabel;
        this.onboardingFormFieldHolder = onboardingFormFieldHolder;
        this.onboardingUpdateDetailsAppBar = onboardingUpdateDetailsAppBar;
        this.scrollable = scrollable;
        this.titleOnboardingProfileUpdateScreen = titleOnboardingProfileUpdateScreen;
        this.toolbar = toolbar;
        this.updateDetailsButton = updateDetailsButton;
    }

    public abstract void setFormFields(@Nullable OnBoardingProfileDetailsUIState formFields);

    @Nullable
    public OnBoardingProfileDetailsUIState getFormFields() {
        return mFormFields;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters, and the caller must add
     * the returned root view to a parent itself.
     */
    @NonNull
    public static FragmentOnBoardingUpdateDetailsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOnBoardingUpdateDetailsBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Passing the layout id is what makes inflateInternal return this binding type.
        return ViewDataBinding.<FragmentOnBoardingUpdateDetailsBinding>inflateInternal(inflater, R.layout.fragment_on_boarding_update_details, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view is detached and gets no layout parameters from a
     * parent.
     */
    @NonNull
    public static FragmentOnBoardingUpdateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOnBoardingUpdateDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentOnBoardingUpdateDetailsBinding>inflateInternal(inflater, R.layout.fragment_on_boarding_update_details, null, false, component);
    }

    /**
     * Use this for a view already inflated from this layout, for example one returned by a
     * fragment's onCreateView; it uses the default binding component.
     */
    @NonNull
    public static FragmentOnBoardingUpdateDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOnBoardingUpdateDetailsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds because the layout id passed selects this binding type.
        return (FragmentOnBoardingUpdateDetailsBinding)bind(component, view, R.layout.fragment_on_boarding_update_details);
    }
}
