/*
 * Epoxy model that inflates the item_task_list_error layout and holds a
 * ServiceTaskListFragment.RetryHandler, with optional bound, unbound and visibility listeners. The
 * listener setters and retryHandler call onMutation before storing a value and then return this,
 * so calls chain in builder style. addTo records the model's state, and that state is checked
 * again before and after each bind, so a model must not change once it has been added to a
 * controller. Equality and hashing look only at whether each listener and the retry handler is
 * set, never at which instance it is.
 */
package com.ralrolor.helpdesk.presentation.servicetask.model;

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
import com.ralrolor.helpdesk.ui.servicetask.fragment.ServiceTaskListFragment;

public class ServiceTaskErrorModel_ extends ServiceTaskErrorModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
        ServiceTaskErrorModelBuilder {
  /**
   * Each listener stays null until its setter runs, and a null listener is skipped when its event
   * fires.
   */
  private OnModelBoundListener<ServiceTaskErrorModel_, DataBindingEpoxyModel.DataBindingHolder>
      onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ServiceTaskErrorModel_, DataBindingEpoxyModel.DataBindingHolder>
      onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<
          ServiceTaskErrorModel_, DataBindingEpoxyModel.DataBindingHolder>
      onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<
          ServiceTaskErrorModel_, DataBindingEpoxyModel.DataBindingHolder>
      onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ServiceTaskErrorModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo registers the model first; addWithDebugValidation then records its current
    // state, which handlePreBind and handlePostBind compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // Fails if the model's state no longer matches what addTo recorded, so a change made after
    // adding surfaces here instead of as a silently wrong row.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object,
      final int position) {
    // The bound listener runs before the check below, so a listener that changes the model during
    // bind is also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ServiceTaskErrorModel_ onBind(
      OnModelBoundListener<ServiceTaskErrorModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation comes before the assignment so Epoxy can reject the change if the model is
    // already in a controller; the other listener setters and retryHandler keep this same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
    // The unbound listener is told only after the base unbind has finished.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ServiceTaskErrorModel_ onUnbind(
      OnModelUnboundListener<ServiceTaskErrorModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DataBindingEpoxyModel.DataBindingHolder object) {
    // The listener sees the new visibility state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
        onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ServiceTaskErrorModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ServiceTaskErrorModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
        onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ServiceTaskErrorModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ServiceTaskErrorModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ServiceTaskErrorModel_ retryHandler(
      ServiceTaskListFragment.RetryHandler retryHandler) {
    onMutation();
    super.setRetryHandler(retryHandler);
    return this;
  }

  /**
   * Reads the value the base class stores; it is the same value that retryHandler(RetryHandler)
   * sets.
   */
  public ServiceTaskListFragment.RetryHandler retryHandler() {
    return super.getRetryHandler();
  }

  /**
   * Each id overload only forwards to EpoxyModel and narrows the return type to this class, so a
   * chain of builder calls keeps access to retryHandler and the listener setters.
   */
  @Override
  public ServiceTaskErrorModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ServiceTaskErrorModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ServiceTaskErrorModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ServiceTaskErrorModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ServiceTaskErrorModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ServiceTaskErrorModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ServiceTaskErrorModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ServiceTaskErrorModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ServiceTaskErrorModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ServiceTaskErrorModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ServiceTaskErrorModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Used when layout(int) has not been called on the model.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_task_list_error;
  }

  @Override
  public ServiceTaskErrorModel_ reset() {
    // Clears every listener and the retry handler before the base reset, so a reused instance
    // keeps no callbacks from its earlier use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setRetryHandler(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // This also rejects a plain ServiceTaskErrorModel, so only instances of this class can compare
    // equal.
    if (!(o instanceof ServiceTaskErrorModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ServiceTaskErrorModel_ that = (ServiceTaskErrorModel_) o;
    // Callbacks compare only by whether they are set: two models holding different non-null
    // RetryHandler instances are equal, so supplying a new handler on each rebuild does not by
    // itself make Epoxy treat the row as changed.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((getRetryHandler() == null) != (that.getRetryHandler() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals, where each callback adds 1 if set and 0 if not; for example, with only the
    // retry handler set the result is 31^5 times the base hash plus 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getRetryHandler() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ServiceTaskErrorModel_{"
        + "retryHandler=" + getRetryHandler()
        + "}"
        + super.toString();
  }
}
