/*
 * Epoxy model for the error row of the service task list, bound to item_task_list_error, carrying
 * a retry handler that it stores through the superclass listener. Setters call onMutation first
 * and return this, and the pre- and post-bind hooks check that the model was not changed after it
 * was added. Equality and hash look only at whether each listener and the retry handler are
 * present, so replacing one handler with another does not count as a change and does not rebind
 * the row.
 */
package com.ralrolor.helpdesk.presentation.servicetask.model;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.servicetask.fragment.ServiceTaskListFragment;

public class ServiceTaskErrorEpoxyModel extends ServiceTaskListenerModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ServiceTaskErrorModelBuilder {

    private OnModelBoundListener<ServiceTaskErrorEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> onBind_epoxyGeneratedModel;
    private OnModelUnboundListener<ServiceTaskErrorEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> onUnbind_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ServiceTaskErrorEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChanged_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ServiceTaskErrorEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChanged_epoxyGeneratedModel;

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // The superclass unbinds before the unbind listener is told.
        super.unbind(holder);
        if (onUnbind_epoxyGeneratedModel != null) {
            onUnbind_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Read once so the null check and the call use the same listener.
        OnModelBoundListener<ServiceTaskErrorEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> onBind = onBind_epoxyGeneratedModel;
        if (onBind != null) {
            onBind.onModelBound(this, holder, position);
        }
        // Runs after the bound listener, so changes made by that listener are also caught.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public ServiceTaskErrorEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ServiceTaskErrorEpoxyModel setKey(CharSequence key) {
        // The key is used as the Epoxy id of the error row.
        super.id(key);
        return this;
    }

    @Override
    public ServiceTaskErrorEpoxyModel setRetryHandler(ServiceTaskListFragment.RetryHandler retryHandler) {
        // Recorded before the handler is stored so a change after adding is detected.
        onMutation();
        super.setListener(retryHandler);
        return this;
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        // Registers the row, then records its state for the bind-time checks.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ServiceTaskErrorEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        ServiceTaskErrorEpoxyModel that = (ServiceTaskErrorEpoxyModel) o;
        if ((onBind_epoxyGeneratedModel == null) != (that.onBind_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onUnbind_epoxyGeneratedModel == null) != (that.onUnbind_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityChanged_epoxyGeneratedModel == null) != (that.onVisibilityChanged_epoxyGeneratedModel
                == null)) {
            return false;
        }
        if ((onVisibilityStateChanged_epoxyGeneratedModel == null) != (that
                .onVisibilityStateChanged_epoxyGeneratedModel
                == null)) {
            return false;
        }
        // Presence only: two rows with different non-null handlers are equal.
        return (getListener() == null) == (that.getListener() == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBind_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbind_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChanged_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChanged_epoxyGeneratedModel != null ? 1 : 0);
        // Adds 1 or 0 for the handler, keeping the hash consistent with equals.
        result = 31 * result + (getListener() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ServiceTaskErrorModel_{" +
                "retryHandler=" + getListener() +
                "}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_task_list_error;
    }
}
