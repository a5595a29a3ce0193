/*
 * Holds one service task row for an Epoxy list: the task, its position, an offline flag and four
 * click listeners, with item_servicetask_list as the default layout. Every setter calls
 * onMutation() before writing, so a change made after the model has been added to a controller is
 * caught instead of silently altering a bound row. handlePreBind and handlePostBind repeat that
 * check around binding, and the lifecycle hooks forward bind, unbind and visibility events to
 * optional callbacks. equals and hashCode compare data by value but listeners only by presence,
 * which decides when Epoxy's diffing treats a row as changed.
 */
package com.ralrolor.helpdesk.presentation.servicetask.model;

import androidx.databinding.ObservableBoolean;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.servicetask.LocationClickListener;
import com.ralrolor.helpdesk.presentation.servicetask.PhoneClickListener;
import com.ralrolor.helpdesk.presentation.servicetask.ServiceTaskPickUpListener;
import com.ralrolor.helpdesk.presentation.servicetask.TaskClickListener;
import com.dorvalin.ralrolor.backend.ServiceTask;

/**
 * Model class for Service Task
 */
public class ServiceTaskEpoxyModel_ extends ServiceTaskEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ServiceTaskEpoxyModelBuilder {
    /**
     * The four callbacks below are optional: null means no one is notified, and each hook checks
     * for null before calling.
     */
    private OnModelBoundListener<ServiceTaskEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ServiceTaskEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ServiceTaskEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ServiceTaskEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Registers with the controller first, then records this model's state for debug validation so
     * the bind hooks can detect later mutation.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Used when no layout(int) call has supplied a different resource.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.item_servicetask_list;
    }

    /**
     * Runs before the views are bound and fails with the given message if any field changed
     * between addTo and this bind.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller "
                + "and being bound.", position);
    }

    /**
     * The bound listener runs before the check, so a listener that mutates this model during the
     * bind is itself caught by the validation that follows.
     */
    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * onMutation runs before the assignment, so a mutation on an already added model is rejected
     * before any state changes; the other setters follow the same order.
     */
    @Override
    public ServiceTaskEpoxyModel_ onBind(OnModelBoundListener<ServiceTaskEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Base unbinding happens first and the listener is told afterwards, so it sees the holder
     * after the model's own unbind work.
     */
    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public ServiceTaskEpoxyModel_ onUnbind(OnModelUnboundListener<ServiceTaskEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Unlike unbind, the listener is notified before the base handling runs.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder hodler) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, hodler, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, hodler);
    }

    @Override
    public ServiceTaskEpoxyModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ServiceTaskEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The percentages and pixel sizes are passed through unchanged to the listener and then to the
     * base class.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder hodler) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, hodler, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, hodler);
    }

    @Override
    public ServiceTaskEpoxyModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ServiceTaskEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ServiceTaskEpoxyModel_ task(ServiceTask task) {
        onMutation();
        this.task = task;
        return this;
    }

    public ServiceTask task() {
        return this.task;
    }

    @Override
    public ServiceTaskEpoxyModel_ position(int position) {
        onMutation();
        this.position = position;
        return this;
    }

    public int position() {
        return this.position;
    }

    @Override
    public ServiceTaskEpoxyModel_ isUserOffline(ObservableBoolean isUserOffline) {
        onMutation();
        this.isUserOffline = isUserOffline;
        return this;
    }

    public ObservableBoolean isUserOffline() {
        return this.isUserOffline;
    }

    @Override
    public ServiceTaskEpoxyModel_ taskClickListener(TaskClickListener taskClickListener) {
        onMutation();
        this.taskClickListener = taskClickListener;
        return this;
    }

    public TaskClickListener taskClickListener() {
        return this.taskClickListener;
    }

    @Override
    public ServiceTaskEpoxyModel_ phoneClickListener(PhoneClickListener phoneClickListener) {
        onMutation();
        this.phoneClickListener = phoneClickListener;
        return this;
    }

    public PhoneClickListener phoneClickListener() {
        return this.phoneClickListener;
    }

    @Override
    public ServiceTaskEpoxyModel_ locationClickListener(LocationClickListener locationClickListener) {
        onMutation();
        this.locationClickListener = locationClickListener;
        return this;
    }

    public LocationClickListener locationClickListener() {
        return this.locationClickListener;
    }

    @Override
    public ServiceTaskEpoxyModel_ pickUpClickListener(ServiceTaskPickUpListener pickUpClickListener) {
        onMutation();
        this.pickUpClickListener = pickUpClickListener;
        return this;
    }

    public ServiceTaskPickUpListener pickUpClickListener() {
        return this.pickUpClickListener;
    }

    /**
     * Each id overload only forwards to the base class and narrows the return type so chaining
     * keeps the concrete model type.
     */
    @Override
    public ServiceTaskEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ServiceTaskEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ServiceTaskEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ServiceTaskEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ServiceTaskEpoxyModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public ServiceTaskEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ServiceTaskEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ServiceTaskEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * show, show(boolean) and hide likewise only forward and return this for chaining.
     */
    @Override
    public ServiceTaskEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ServiceTaskEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ServiceTaskEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Restores every field here to its default, with null for objects and 0 for position, and only
     * then lets the base class clear its own state, so a reset model matches a newly created one.
     */
    @Override
    public ServiceTaskEpoxyModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.task = null;
        this.position = 0;
        this.isUserOffline = null;
        this.taskClickListener = null;
        this.phoneClickListener = null;
        this.locationClickListener = null;
        this.pickUpClickListener = null;
        super.reset();
        return this;
    }

    /**
     * The checks are ordered to exit early on the first difference, after the base class has
     * compared its own fields.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ServiceTaskEpoxyModel_)) return false;
        if (!super.equals(o)) return false;
        ServiceTaskEpoxyModel_ that = (ServiceTaskEpoxyModel_) o;
        // Listeners are compared only by null-ness: two rows with the same task and position but
        // different non-null taskClickListeners are equal, while one with a listener and one with
        // null are not.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        // Task and offline flag use their own equals, with two nulls counting as equal.
        if (task != null ? !task.equals(that.task) : that.task != null) return false;
        if (position != that.position) return false;
        if (isUserOffline != null ? !isUserOffline.equals(that.isUserOffline) : that.isUserOffline != null)
            return false;
        if ((taskClickListener == null) != (that.taskClickListener == null)) return false;
        if ((phoneClickListener == null) != (that.phoneClickListener == null)) return false;
        if ((locationClickListener == null) != (that.locationClickListener == null)) return false;
        if ((pickUpClickListener == null) != (that.pickUpClickListener == null)) return false;
        return true;
    }

    /**
     * Mirrors equals so equal models hash alike: each listener adds 1 when present and 0 when
     * null, rather than its own hash.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Worked example: from a base result r, a present bound listener gives 31*r+1 and an
        // absent one gives 31*r.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (task != null ? task.hashCode() : 0);
        result = 31 * result + position;
        result = 31 * result + (isUserOffline != null ? isUserOffline.hashCode() : 0);
        result = 31 * result + (taskClickListener != null ? 1 : 0);
        result = 31 * result + (phoneClickListener != null ? 1 : 0);
        result = 31 * result + (locationClickListener != null ? 1 : 0);
        result = 31 * result + (pickUpClickListener != null ? 1 : 0);
        return result;
    }

    /**
     * Prints the data fields and the four click listeners but not the four lifecycle callbacks,
     * then appends the base class's description.
     */
    @Override
    public String toString() {
        return "ServiceTaskEpoxyModel_{" +
                "task=" + task +
                ", position=" + position +
                ", isUserOffline=" + isUserOffline +
                ", taskClickListener=" + taskClickListener +
                ", phoneClickListener=" + phoneClickListener +
                ", locationClickListener=" + locationClickListener +
                ", pickUpClickListener=" + pickUpClickListener +
                "}" + super.toString();
    }
}
