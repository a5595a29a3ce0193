/*
 * Exposes the bottom sheet's status RecyclerView and two bindable variables, an observable title
 * and an observable status list, plus static factories that inflate the layout or bind an existing
 * view of it. All factories resolve to the same layout resource. The abstract setters leave change
 * tracking to the subclass, and the getters return the stored references. Both variables use raw
 * observable types, so their element and value types are not checked at compile time.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrolor.helpdesk.R;

public abstract class FragmentResponseStatusBottomsheetBinding extends ViewDataBinding {
    /**
     * The only view exposed as a field; the subclass reaches the title TextView and the root on
     * its own.
     */
    @NonNull
    public final RecyclerView statusList;

    /**
     * Raw ObservableField whose value is shown as the title text.
     */
    @Bindable
    protected ObservableField mTitleViewState;

    /**
     * Raw ObservableArrayList whose items feed the status RecyclerView.
     */
    @Bindable
    protected ObservableArrayList mStatusList;

    /**
     * The local field count reserves listener slots for the observable variables.
     */
    protected FragmentResponseStatusBottomsheetBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView statusList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusList = statusList;
    }

    public abstract void setTitleViewState(@Nullable ObservableField titleViewState);

    @Nullable
    public ObservableField getTitleViewState() {
        return mTitleViewState;
    }

    public abstract void setStatusList(@Nullable ObservableArrayList statusListData);

    @Nullable
    public ObservableArrayList getStatusList() {
        return mStatusList;
    }

    /**
     * attachToRoot decides whether the inflated root is added to root; if it is not added, root
     * only supplies layout parameters.
     */
    @NonNull
    public static FragmentResponseStatusBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentResponseStatusBottomsheetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentResponseStatusBottomsheetBinding>inflateInternal(inflater, R.layout.fragment_response_status_bottomsheet, root, attachToRoot, component);
    }

    /**
     * Detached inflation with the default binding component: there is no parent and nothing is
     * attached.
     */
    @NonNull
    public static FragmentResponseStatusBottomsheetBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentResponseStatusBottomsheetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentResponseStatusBottomsheetBinding>inflateInternal(inflater, R.layout.fragment_response_status_bottomsheet, null, false, component);
    }

    /**
     * Use this for a view already inflated from this layout.
     */
    @NonNull
    public static FragmentResponseStatusBottomsheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentResponseStatusBottomsheetBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentResponseStatusBottomsheetBinding)bind(component, view, R.layout.fragment_response_status_bottomsheet);
    }
}
