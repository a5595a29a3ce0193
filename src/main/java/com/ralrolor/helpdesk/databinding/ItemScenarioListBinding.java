/*
 * Declares the typed binding for the item_scenario_list layout. It exposes the scenarioContent
 * LinearLayout and holds a bindable scenario item and a selection handler, whose setters a
 * subclass must supply so that it can mark dirty state. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or the base bind, called with this layout id. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.ralrolor.helpdesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemScenarioListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout scenarioContent;

    /**
     * The implementation reads this in executeBindings and in the click callback; setScenarioItem
     * assigns it.
     */
    @Bindable
    protected com.ralrolor.helpdesk.presentation.ticket.uistate.TicketScenarioItemUiState mScenarioItem;
    /**
     * The implementation reads this only when scenarioContent is clicked.
     */
    @Bindable
    protected com.ralrolor.helpdesk.presentation.ticket.uistate.TicketScenarioItemUiState.ScenarioSelectionHandler mHandler;

    /**
     * _localFieldCount is the number of observable slots the base class reserves; scenarioContent
     * is the view the subclass takes from its mapped bindings.
     */
    protected ItemScenarioListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout scenarioContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scenarioContent = scenarioContent;
    }
    /**
     * Abstract so the implementation can both store the value and flag it for rebinding.
     */
    public abstract void setScenarioItem(@Nullable com.ralrolor.helpdesk.presentation.ticket.uistate.TicketScenarioItemUiState scenarioItem);
    public abstract void setHandler(@Nullable com.ralrolor.helpdesk.presentation.ticket.uistate.TicketScenarioItemUiState.ScenarioSelectionHandler handler);

    @Nullable
    public com.ralrolor.helpdesk.presentation.ticket.uistate.TicketScenarioItemUiState getScenarioItem() {
        return mScenarioItem;
    }

    @Nullable
    public com.ralrolor.helpdesk.presentation.ticket.uistate.TicketScenarioItemUiState.ScenarioSelectionHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static ItemScenarioListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemScenarioListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses the layout id to inflate and wrap the view in one step; the component argument is
        // kept as Object.
        return ViewDataBinding.<ItemScenarioListBinding>inflateInternal(inflater, com.ralrolor.helpdesk.R.layout.item_scenario_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemScenarioListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemScenarioListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach.
        return ViewDataBinding.<ItemScenarioListBinding>inflateInternal(inflater, com.ralrolor.helpdesk.R.layout.item_scenario_list, null, false, component);
    }
    /**
     * Expects a view inflated from item_scenario_list, because the layout id is checked by the
     * base bind.
     */
    public static ItemScenarioListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemScenarioListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemScenarioListBinding) bind(component, view, com.ralrolor.helpdesk.R.layout.item_scenario_list);
    }
}
