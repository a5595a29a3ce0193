/*
 * Describes a ticket draft list item for the epoxy_layout_ticket_draft layout. It is configured
 * through the MultiSelectState setters it implements, whose names differ from the fields they
 * fill. Only three values reach the layout: the draft state, the listener stored by
 * setOnRetryClickListener and the ObservableBoolean stored by setLoading. The close-click listener
 * and the Boolean from setVisible stay in the model and affect only equals, hashCode and toString.
 * Setters call onMutation, addTo records the hashCode, and the bind hooks reject any change made
 * after that.
 */
package com.ralrolor.helpdesk;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import app.settings.TicketActionListener;
import app.ticketdetail.TicketDraftState;

public class TicketDraftModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, MultiSelectState {

    private OnModelBoundListener<TicketDraftModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
    private OnModelVisibilityStateChangedListener<TicketDraftModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<TicketDraftModel, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;
    private OnModelUnboundListener<TicketDraftModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
    /**
     * Compared by value in equals, hashCode and the partial rebind, so a new state that is not
     * equal to the old one is what causes this item to rebind.
     */
    private TicketDraftState state;
    /**
     * Filled by setOnRetryClickListener and bound to layout variable 107; it is labelled
     * onMoreOptionClicked in the error message and in toString.
     */
    private View.OnClickListener moreOptionClickListener;
    /**
     * Filled by setOnCloseClickListener; no bind path sends it to the layout, and equals and
     * hashCode only see whether it is set.
     */
    private View.OnClickListener editDraftClickListener;
    private TicketActionListener responseNavigatorHandler;
    /**
     * Filled by setLoading and bound to layout variable 101.
     */
    private ObservableBoolean offlineAction;
    /**
     * Filled by setVisible. Unlike the listeners it is compared by value, so switching between
     * TRUE, FALSE and null changes equality and hashCode even though no layout variable receives
     * it.
     */
    private Boolean deleteButtonVisibility;

    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        // The numbers are the layout's binding variable ids (EpoxyLayoutTicketDraftBindingImpl: state 151,
        // onDeleteDraftClicked 107, offlineAction 101); the layout has no variable for the other attributes.
        boolean state_isSet = dataBinding.setVariable(151, state);
        // The first attribute the layout lacks throws, and the variables after it stay unset for
        // that bind.
        if(!state_isSet) {
            throw new IllegalStateException("The attribute state was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        boolean onMoreOptionClicked_isSet = dataBinding.setVariable(107, moreOptionClickListener);
        if(!onMoreOptionClicked_isSet) {
            throw new IllegalStateException("The attribute onMoreOptionClicked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        boolean offlineAction_isSet = dataBinding.setVariable(101, offlineAction);
        if(!offlineAction_isSet) {
            throw new IllegalStateException("The attribute offlineAction was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
        // A null previous model, or one of another class, gets the full bind with its
        // missing-variable checks.
        if (!(previousModel instanceof TicketDraftModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        TicketDraftModel that = (TicketDraftModel) previousModel;
        // If the previous and new state are equal, nothing is sent for state; null on either side
        // matches only another null.
        if (state != null ? !state.equals(that.state) : that.state != null) {
            dataBinding.setVariable(151, state);
        }
        // Like offlineAction below, the listener is resent only on a change between null and
        // non-null.
        if ((moreOptionClickListener == null) != (that.moreOptionClickListener == null)) {
            dataBinding.setVariable(107, moreOptionClickListener);
        }
        if ((offlineAction == null) != (that.offlineAction == null)) {
            dataBinding.setVariable(101, offlineAction);
        }
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public TicketDraftModel setVisible(Boolean deleteButtonVisibility) {
        // The value is kept for equality only; neither bind path reads it.
        onMutation();
        this.deleteButtonVisibility = deleteButtonVisibility;
        return this;
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        // Checked after the listener, so a change made from inside the bound listener is reported.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // Reports setter calls made after addTo by comparing hashCode with the value recorded
        // then.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public TicketDraftModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TicketDraftModel setCounts(Number... counts) {
        // The numbers are not stored; super.id combines them into the model's id, so calling this
        // again replaces the id.
        super.id(counts);
        return this;
    }

    @Override
    public TicketDraftModel setLoading(ObservableBoolean loading) {
        onMutation();
        // The loading flag becomes offlineAction, the value bound to layout variable 101.
        offlineAction = loading;
        return this;
    }

    @Override
    public TicketDraftModel setOnCloseClickListener(View.OnClickListener clickListener) {
        onMutation();
        // Stored as editDraftClickListener, which no bind path sends to the layout.
        editDraftClickListener = clickListener;
        return this;
    }

    @Override
    public TicketDraftModel setOnRetryClickListener(View.OnClickListener clickListener) {
        onMutation();
        // Stored as moreOptionClickListener, the listener bound to layout variable 107.
        moreOptionClickListener = clickListener;
        return this;
    }

    @Override
    public TicketDraftModel setStatus(TicketDraftState state) {
        // A new state that is not equal to the current one changes hashCode, so a call after addTo
        // is caught by onMutation or by the bind-time checks.
        onMutation();
        this.state = state;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the controller and the current hashCode for the bind-time checks, so every
        // setter has to be called before this.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TicketDraftModel)) return false;
        // Base Epoxy state such as id and layout is compared before this class's fields.
        if (!super.equals(o)) return false;
        TicketDraftModel that = (TicketDraftModel) o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false; 
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false; 
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false; 
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false; 
        }
        if (state != null ? !state.equals(that.state) : that.state != null) {
            return false;
        }
        if ((moreOptionClickListener == null) != (that.moreOptionClickListener == null)) {
            return false; 
        }
        if ((editDraftClickListener == null) != (that.editDraftClickListener == null)) {
            return false; 
        }
        if ((responseNavigatorHandler == null) != (that.responseNavigatorHandler == null)) {
            return false; 
        }
        if ((offlineAction == null) != (that.offlineAction == null)) {
            return false; 
        }
        // Compared with equals, so for example TRUE against FALSE or null makes the models unequal
        // and a diff treats the item as changed.
        if (deleteButtonVisibility != null ? !deleteButtonVisibility.equals(that.deleteButtonVisibility) : that.deleteButtonVisibility != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (state != null ? state.hashCode() : 0);
        result = 31 * result + (moreOptionClickListener != null ? 1 : 0);
        result = 31 * result + (editDraftClickListener != null ? 1 : 0);
        result = 31 * result + (responseNavigatorHandler != null ? 1 : 0);
        result = 31 * result + (offlineAction != null ? 1 : 0);
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two values hash
        // differently, while null adds 0.
        result = 31 * result + (deleteButtonVisibility != null ? deleteButtonVisibility.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Labels follow the attribute names rather than the field names, so onMoreOptionClicked
        // prints moreOptionClickListener and onEditDraftClicked prints editDraftClickListener.
        return "EpoxyLayoutTicketDraftBindingModel_{" +
            "state=" + state +
            ", onMoreOptionClicked=" + moreOptionClickListener +
            ", onEditDraftClicked=" + editDraftClickListener +
            ", responseNavigatorHandler=" + responseNavigatorHandler +
            ", offlineAction=" + offlineAction +
            ", deleteButtonVisibility=" + deleteButtonVisibility +
            "}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // This layout must declare variables 151, 107 and 101, or the first full bind throws.
        return R.layout.epoxy_layout_ticket_draft;
    }
}
