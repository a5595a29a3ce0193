/*
 * Describes one Epoxy list row that inflates the epoxy_all_servicetasks_loaded layout and passes a
 * single retry handler into it through data binding. Callers chain the fluent setters, each of
 * which calls onMutation before storing its value, and then add the model to a controller. From
 * the add through the end of binding, handlePreBind and handlePostBind check that the model's
 * state has not changed since it was added. On bind, the handler is set as a layout variable, and
 * any bound, unbound or visibility listeners receive the model and its holder.
 */
package com.ralrolor.helpdesk;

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
import com.ralrolor.helpdesk.ui.servicetask.fragment.ServiceTaskListFragment;

/**
 * Every setter returns this, typed as this class, so builder calls keep chaining; a listener field
 * left null means no callback for that event.
 */
public class EpoxyAllServicetasksLoadedBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, EpoxyAllServicetasksLoadedBindingModelBuilder {
    private OnModelBoundListener<EpoxyAllServicetasksLoadedBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<EpoxyAllServicetasksLoadedBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<EpoxyAllServicetasksLoadedBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<EpoxyAllServicetasksLoadedBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bound to the layout on each bind; stays null until retryHandler(...) is called or after
     * reset, and in that case the layout receives null.
     */
    private ServiceTaskListFragment.RetryHandler retryHandler;

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Records the model's state at add time so that the later
        // validateStateHasNotChangedSinceAdded calls have something to compare against.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, DataBindingHolder dataBindingHolder,
            final int position) {
        // Runs before the variables are set, so a setter called after the model was added is
        // reported along with the position before any binding happens.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(DataBindingHolder dataBindingHolder, int position) {
        // The listener runs after the variables are set, and the state check comes after it, so a
        // listener that changes the model is also caught.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public EpoxyAllServicetasksLoadedBindingModel_ onBind(OnModelBoundListener<EpoxyAllServicetasksLoadedBindingModel_, DataBindingHolder> listener) {
        // onMutation runs before the field changes, so a change to a model that was already added
        // is flagged; every setter below follows this pattern.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(DataBindingHolder dataBindingHolder) {
        // The superclass unbinds first, so the optional listener sees a holder that has already
        // been unbound.
        super.unbind(dataBindingHolder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
        }
    }

    @Override
    public EpoxyAllServicetasksLoadedBindingModel_ onUnbind(OnModelUnboundListener<EpoxyAllServicetasksLoadedBindingModel_, DataBindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            DataBindingHolder dataBindingHolder) {
        // The listener sees the new state before the superclass handles it.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
    }

    @Override
    public EpoxyAllServicetasksLoadedBindingModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EpoxyAllServicetasksLoadedBindingModel_, DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, DataBindingHolder dataBindingHolder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
    }

    @Override
    public EpoxyAllServicetasksLoadedBindingModel_ onVisibilityChanged(OnModelVisibilityChangedListener<EpoxyAllServicetasksLoadedBindingModel_, DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public EpoxyAllServicetasksLoadedBindingModel_ retryHandler(ServiceTaskListFragment.RetryHandler retryHandler) {
        onMutation();
        this.retryHandler = retryHandler;
        return this;
    }

    /**
     * Returns null when no handler was set or after reset.
     */
    public ServiceTaskListFragment.RetryHandler retryHandler() {
        return this.retryHandler;
    }

    /**
     * Each id overload leaves the id's derivation from its keys to the superclass and only narrows
     * the return type for chaining.
     */
    @Override
    public EpoxyAllServicetasksLoadedBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyAllServicetasksLoadedBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public EpoxyAllServicetasksLoadedBindingModel_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public EpoxyAllServicetasksLoadedBindingModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EpoxyAllServicetasksLoadedBindingModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public EpoxyAllServicetasksLoadedBindingModel_ id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    /**
     * Overrides the layout from getDefaultLayout for this model.
     */
    @Override
    public EpoxyAllServicetasksLoadedBindingModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public EpoxyAllServicetasksLoadedBindingModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * show(), show(boolean) and hide() only toggle the superclass visibility flag and return this.
     */
    @Override
    public EpoxyAllServicetasksLoadedBindingModel_ show() {
        super.show();
        return this;
    }

    @Override
    public EpoxyAllServicetasksLoadedBindingModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EpoxyAllServicetasksLoadedBindingModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        // 130 is the generated binding id of the retryHandler variable
        if (!dataBinding.setVariable(130, retryHandler)) {
            // A false return means the inflated layout has no variable with that id, for example a
            // layout given through layout(int) without retryHandler, so binding fails loudly
            // rather than leaving the handler unset.
            throw new IllegalStateException("The attribute retryHandler was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
        // When there is no previous model of this class, as on a view's first bind, every variable
        // is set in full.
        if (!(previousModel instanceof EpoxyAllServicetasksLoadedBindingModel_)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        EpoxyAllServicetasksLoadedBindingModel_ that = (EpoxyAllServicetasksLoadedBindingModel_) previousModel;
        // For a partial rebind the variable is set again only when the handler's null-ness differs
        // from the previous model's, which matches equals comparing only null-ness.
        if ((retryHandler == null) != (that.retryHandler == null)) {
            dataBinding.setVariable(130, retryHandler);
        }
    }

    @Override
    public EpoxyAllServicetasksLoadedBindingModel_ reset() {
        // Clears every listener and the handler before the superclass resets its own state,
        // leaving a blank model for reuse.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        retryHandler = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EpoxyAllServicetasksLoadedBindingModel_)) return false;
        // The superclass compares its own base state first; only then are this class's fields
        // checked.
        if (!super.equals(o)) return false;

        EpoxyAllServicetasksLoadedBindingModel_ that = (EpoxyAllServicetasksLoadedBindingModel_) o;

        // Listeners and the handler count only by whether they are set, so two models holding
        // different non-null handlers compare equal.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
        if ((retryHandler == null) != (that.retryHandler == null)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: each field adds 1 if set and 0 if not, folded with 31; with only
        // retryHandler set, the result is super.hashCode() times 31 to the fifth power, plus 1.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (retryHandler != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Shows only retryHandler before the superclass text; the listeners are left out.
        return "EpoxyAllServicetasksLoadedBindingModel_{" +
                "retryHandler=" + retryHandler +
                "}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // The layout used unless layout(int) supplies another.
        return R.layout.epoxy_all_servicetasks_loaded;
    }
}
