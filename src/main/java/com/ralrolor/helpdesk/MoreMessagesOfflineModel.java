/*
 * Describes a list item that binds a single ObservableBoolean, isVisible, into the
 * epoxy_service_task_more_messages_offline layout through Epoxy data binding. The setter calls
 * onMutation before storing its value. addTo records the model with debug validation, and the pre-
 * and post-bind hooks check that hashCode has not changed since then, so all configuration must
 * happen before the model is added. equals and hashCode only check whether each listener and
 * isVisible is null, and the same presence check decides whether a partial rebind sends isVisible
 * again.
 */
package com.ralrolor.helpdesk;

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

public class MoreMessagesOfflineModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, MoreMessagesOfflineModelBuilder {

    /**
     * Called after each bind with the adapter position, before the post-bind mutation check;
     * equality and hashCode only see whether it is set.
     */
    private OnModelBoundListener<MoreMessagesOfflineModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
    private OnModelVisibilityStateChangedListener<MoreMessagesOfflineModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<MoreMessagesOfflineModel, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;
    /**
     * Invoked from unbind after the base class has done its own unbind work.
     */
    private OnModelUnboundListener<MoreMessagesOfflineModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
    /**
     * Passed to the layout by reference, so flipping its value updates the view through data
     * binding without touching the model or its hashCode.
     */
    private ObservableBoolean isVisible;

    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        // The number is the layout's binding variable id for the attribute named in the message.
        boolean isVisible_isSet = dataBinding.setVariable(79, isVisible);
        // setVariable returns false when the layout declares no variable with that id, so a layout
        // without isVisible fails on the first full bind.
        if(!isVisible_isSet) {
            throw new IllegalStateException("The attribute isVisible was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
        // A null previous model, or one of another class, gets the full bind including the
        // missing-variable check.
        if (!(previousModel instanceof MoreMessagesOfflineModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        MoreMessagesOfflineModel that = (MoreMessagesOfflineModel) previousModel;
        // Only a change between null and non-null triggers setVariable, so a different non-null
        // ObservableBoolean is not pushed and the view keeps the earlier one; return values are
        // not checked on this path.
        if ((isVisible == null) != (that.isVisible == null)) {
            dataBinding.setVariable(79, isVisible);
        }
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        // The base unbind runs first, so the listener sees the holder after that work is done.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        // Runs after the listener so that a listener which mutates this model during bind is
        // reported, by comparing the current hashCode with the one recorded when the model was
        // added.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // Reports a setter called between addTo and binding, using the hashCode stored by
        // addWithDebugValidation.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public MoreMessagesOfflineModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MoreMessagesOfflineModel ids(Number... ids) {
        // Epoxy combines the numbers into one long id used for diffing, so the same numbers in the
        // same order give the same id.
        super.id(ids);
        return this;
    }

    @Override
    public MoreMessagesOfflineModel isVisible(ObservableBoolean isVisible) {
        // onMutation comes before the assignment, so a model already added to a controller is
        // rejected before its state changes.
        onMutation();
        this.isVisible = isVisible;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the controller and the current hashCode that the bind hooks compare against, so
        // every setter call has to come before this.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MoreMessagesOfflineModel)) return false;
        // The base Epoxy state, such as id and layout, is compared before this class's fields.
        if (!super.equals(o)) return false;
        MoreMessagesOfflineModel that = (MoreMessagesOfflineModel) o;
        // Listeners are compared only by presence, so two models holding different non-null
        // listeners are equal and a diff sees no change.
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
        if ((isVisible == null) != (that.isVisible == null)) {
            return false; 
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each presence flag adds 0 or 1 after a multiply by 31; with base hash h, no listeners
        // and isVisible set, the result is h·31^5 + 1 = h·28629151 + 1, wrapping on int overflow.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (isVisible != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EpoxyServiceTaskMoreMessagesOfflineBindingModel_{" +
            "isVisible=" + isVisible +
            "}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // This layout must declare binding variable 79, or the full bind throws.
        return R.layout.epoxy_service_task_more_messages_offline;
    }
}
