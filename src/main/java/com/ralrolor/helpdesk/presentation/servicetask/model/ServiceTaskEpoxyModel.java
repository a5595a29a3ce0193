/*
 * Epoxy list-item model for one service task, bound to the item_servicetask_list layout. Each
 * setter calls onMutation before storing its value and returns this for chaining, and
 * handlePreBind and handlePostBind check around binding that the model's state has not changed
 * since it was added to a controller. equals and hashCode, which Epoxy uses to tell whether a row
 * must be rebound, cover the task, position, offline flag and four listener fields, but only the
 * presence of the bind, unbind and visibility listeners.
 */
package com.ralrolor.helpdesk.presentation.servicetask.model;

import androidx.databinding.ObservableBoolean;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ralrolor.helpdesk.R;
import com.dorvalin.ralrolor.backend.ServiceTask;

import tasks.IntegerCallback;
import tasks.LocatePresenter;
import com.ralrolor.helpdesk.presentation.servicetask.LocationClickListener;
import com.ralrolor.helpdesk.presentation.servicetask.PhoneClickListener;

/**
 * Model for displaying Service Task items in list
 */
public class ServiceTaskEpoxyModel extends ServiceTaskItemModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ServiceTaskModelBuilder {

    /**
     * These four listeners take part in equality only as present or absent, never by identity.
     */
    private OnModelBoundListener<ServiceTaskEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> onBind_epoxyGeneratedModel;
    private OnModelUnboundListener<ServiceTaskEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> onUnbind_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ServiceTaskEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChanged_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ServiceTaskEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChanged_epoxyGeneratedModel;

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // The superclass unbinds first; the unbind listener then sees a holder that has already
        // been released.
        super.unbind(holder);
        if (onUnbind_epoxyGeneratedModel != null) {
            onUnbind_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Read once into a local so the null check and the call use the same listener.
        OnModelBoundListener<ServiceTaskEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> onBind = onBind_epoxyGeneratedModel;
        if (onBind != null) {
            onBind.onModelBound(this, holder, position);
        }
        // Runs after the bound listener, so a listener that changes the model during binding also
        // fails this check.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int i) {
        // Catches setters called after addTo but before Epoxy binds the row.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public ServiceTaskEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ServiceTaskEpoxyModel setKey(CharSequence key) {
        // The key becomes the model's Epoxy id, so two rows with the same key collide just as two
        // rows with the same numeric id would.
        super.id(key);
        return this;
    }

    @Override
    public ServiceTaskEpoxyModel setIsUserOffline(
            ObservableBoolean isUserOffline) {
        // onMutation must come before the assignment so Epoxy can reject a change to a model
        // already added to a controller; each setter below keeps this order.
        onMutation();
        // The offline flag is stored in loadingState; likewise location goes to taskPriority,
        // phone to taskCategory, pick-up to taskMetadata and task clicks to taskStatus, matching
        // the labels in toString.
        this.loadingState = isUserOffline;
        return this;
    }

    @Override
    public ServiceTaskEpoxyModel setLocationClickListener(
            LocationClickListener locationClickListener) {
        onMutation();
        this.taskPriority = locationClickListener;
        return this;
    }

    @Override
    public ServiceTaskEpoxyModel setPhoneClickListener(
            PhoneClickListener phoneClickListener) {
        onMutation();
        this.taskCategory = phoneClickListener;
        return this;
    }

    @Override
    public ServiceTaskEpoxyModel setPickUpClickListener(LocatePresenter pickUpClickListener) {
        onMutation();
        this.taskMetadata = pickUpClickListener;
        return this;
    }

    @Override
    public ServiceTaskEpoxyModel setPosition(int position) {
        onMutation();
        this.position = position;
        return this;
    }

    @Override
    public ServiceTaskEpoxyModel setTask(ServiceTask task) {
        onMutation();
        this.serviceTask = task;
        return this;
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        // The model is registered first, then debug validation records its state for the later
        // bind checks.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public ServiceTaskEpoxyModel setTaskClickListener(
            IntegerCallback taskClickListener) {
        onMutation();
        this.taskStatus = taskClickListener;
        return this;
    }

    /**
     * Field values are compared with null-safe equals, so two rows with equal tasks but different
     * click-listener instances count as different unless those listeners define equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ServiceTaskEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        ServiceTaskEpoxyModel that = (ServiceTaskEpoxyModel) o;
        if ((onBind_epoxyGeneratedModel == null) != (that.onBind_epoxyGeneratedModel == null))
            return false;
        if ((onUnbind_epoxyGeneratedModel == null) != (that.onUnbind_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityChanged_epoxyGeneratedModel == null) != (that.onVisibilityChanged_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityStateChanged_epoxyGeneratedModel == null) != (that.onVisibilityStateChanged_epoxyGeneratedModel == null))
            return false;
        if (serviceTask != null ? !serviceTask.equals(that.serviceTask) : that.serviceTask != null)
            return false;
        if (position != that.position) return false;
        if (loadingState != null ? !loadingState.equals(that.loadingState) : that.loadingState != null)
            return false;
        if (taskStatus != null ? !taskStatus.equals(that.taskStatus) : that.taskStatus != null)
            return false;
        if (taskCategory != null ? !taskCategory.equals(that.taskCategory) : that.taskCategory != null)
            return false;
        if (taskPriority != null ? !taskPriority.equals(that.taskPriority) : that.taskPriority != null)
            return false;
        return !(taskMetadata != null ? !taskMetadata.equals(that.taskMetadata) : that.taskMetadata != null);

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 or 0, matching equals, which only compares whether it is present.
        result = 31 * result + (onBind_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbind_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChanged_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChanged_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (serviceTask != null ? serviceTask.hashCode() : 0);
        // Position is mixed in directly, so moving the same task from index 2 to 3 changes the
        // hash and rebinds the row.
        result = 31 * result + position;
        result = 31 * result + (loadingState != null ? loadingState.hashCode() : 0);
        result = 31 * result + (taskStatus != null ? taskStatus.hashCode() : 0);
        result = 31 * result + (taskCategory != null ? taskCategory.hashCode() : 0);
        result = 31 * result + (taskPriority != null ? taskPriority.hashCode() : 0);
        result = 31 * result + (taskMetadata != null ? taskMetadata.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        // Labels each stored value by its setter name rather than its field name.
        return "ServiceTaskEpoxyModel_{" +
                "task=" + serviceTask +
                ", position=" + position +
                ", isUserOffline=" + loadingState +
                ", taskClickListener=" + taskStatus +
                ", phoneClickListener=" + taskCategory +
                ", locationClickListener=" + taskPriority +
                ", pickUpClickListener=" + taskMetadata +
                "}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // Used when no other layout is given for the row.
        return R.layout.item_servicetask_list;
    }
}
