/*
 * Fills one scenario row: two text views show the scenario's name and description, and the
 * description view is visible only when a description exists. Setting the item or the handler
 * stores the value, sets a dirty bit under the lock and requests a rebind. executeBindings then
 * reads the bits once and updates just the views those bits cover. The handler bit (0x1) updates
 * no view, because the handler is read only when the row's scenarioContent is clicked and the item
 * is passed to onScenarioSelected.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemScenarioListBindingImpl extends ItemScenarioListBinding implements com.ralrolor.helpdesk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;

    public ItemScenarioListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 mapped views are the root, scenarioContent at index 1 and the two text views at 2
        // and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemScenarioListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is observed, so onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.scenarioContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x6 and 0x4 masks, so a full invalidation fills the
                // texts and attaches the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58 and 132 are the ids that setHandler and setScenarioItem pass to
        // notifyPropertyChanged; any other id returns false.
        if (58 == variableId) {
            setHandler((com.ralrolor.helpdesk.presentation.ticket.uistate.TicketScenarioItemUiState.ScenarioSelectionHandler) variable);
        }
        else if (132 == variableId) {
            setScenarioItem((com.ralrolor.helpdesk.presentation.ticket.uistate.TicketScenarioItemUiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.ralrolor.helpdesk.presentation.ticket.uistate.TicketScenarioItemUiState.ScenarioSelectionHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No block in executeBindings tests 0x1 alone, so a handler change schedules a pass
            // that updates nothing visible.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setScenarioItem(@Nullable com.ralrolor.helpdesk.presentation.ticket.uistate.TicketScenarioItemUiState ScenarioItem) {
        this.mScenarioItem = ScenarioItem;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask that drives both texts and the visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable was registered.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear together under the lock, so bits set by a concurrent setter survive
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.ralrolor.helpdesk.presentation.ticket.uistate.TicketScenarioItemUiState.ScenarioSelectionHandler handler = mHandler;
        com.ralrolor.helpdesk.presentation.ticket.uistate.TicketScenarioItemUiState scenarioItem = mScenarioItem;
        java.lang.String scenarioItemScenarioName = null;
        com.dorvalin.ralrolor.backend.ticket.model.Scenario scenarioItemScenario = null;
        java.lang.String scenarioItemScenarioDesc = null;
        boolean scenarioItemScenarioDescJavaLangObjectNull = false;
        int scenarioItemScenarioDescLength = 0;
        boolean scenarioItemScenarioDescLengthGreaterThan0 = false;
        boolean scenarioItemScenarioDescVisible = false;

        // 0x6 means a new item or a full invalidation.
        if ((dirtyFlags & 0x6L) != 0) {



                if (scenarioItem != null) {
                    // read scenarioItem.scenario
                    scenarioItemScenario = scenarioItem.getScenario();
                }


                // If the item or its scenario is null, name and desc stay null, so both text views
                // are cleared.
                if (scenarioItemScenario != null) {
                    // read scenarioItem.scenario.desc
                    scenarioItemScenarioDesc = scenarioItemScenario.desc;
                    // read scenarioItem.scenario.name
                    scenarioItemScenarioName = scenarioItemScenario.name;
                }


                // read scenarioItem.scenario.desc != null
                scenarioItemScenarioDescJavaLangObjectNull = (scenarioItemScenarioDesc) != (null);
                // Records which branch of the visibility ternary is needed, in the local copy
                // only: 0x10 when desc is non-null, 0x8 when it is null.
                if((dirtyFlags & 0x6L) != 0) {
                    if(scenarioItemScenarioDescJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        // The length is computed only on the null branch, where desc is null, so the length stays
        // 0 and the comparison yields false.
        if ((dirtyFlags & 0x8L) != 0) {



                if (scenarioItemScenarioDesc != null) {
                    // read scenarioItem.scenario.desc.length()
                    scenarioItemScenarioDescLength = scenarioItemScenarioDesc.length();
                }


                // read scenarioItem.scenario.desc.length() > 0
                scenarioItemScenarioDescLengthGreaterThan0 = (scenarioItemScenarioDescLength) > (0);
        }
        if((dirtyFlags & 0x6L) != 0) {
                // read scenarioItem.scenario.desc != null ? true : scenarioItem.scenario.desc.length() > 0
                scenarioItemScenarioDescVisible = scenarioItemScenarioDescJavaLangObjectNull ? true : scenarioItemScenarioDescLengthGreaterThan0;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, scenarioItemScenarioName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, scenarioItemScenarioDesc);
            // The description view is hidden unless scenarioItemScenarioDescVisible is true.
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.mboundView3, scenarioItemScenarioDescVisible);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidation, because the listener object never changes.
            this.scenarioContent.setOnClickListener(mCallback56);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // scenarioItem
        com.ralrolor.helpdesk.presentation.ticket.uistate.TicketScenarioItemUiState scenarioItem = mScenarioItem;
        // handler
        com.ralrolor.helpdesk.presentation.ticket.uistate.TicketScenarioItemUiState.ScenarioSelectionHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        // Clicks are ignored without a handler; scenarioItem is passed even when it is null.
        if (handlerJavaLangObjectNull) {


            handler.onScenarioSelected(scenarioItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): scenarioItem
        flag 2 (0x4L): null
        flag 3 (0x8L): scenarioItem.scenario.desc != null ? true : scenarioItem.scenario.desc.length() > 0
        flag 4 (0x10L): scenarioItem.scenario.desc != null ? true : scenarioItem.scenario.desc.length() > 0
    flag mapping end*/
}
