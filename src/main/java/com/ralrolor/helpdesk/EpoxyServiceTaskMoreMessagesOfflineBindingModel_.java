/*
 * Describes one list item for an Epoxy controller that inflates the
 * epoxy_service_task_more_messages_offline layout and binds a single ObservableBoolean, isVisible,
 * into it through data binding. Chainable setters store that value and up to four lifecycle
 * listeners, and each calls onMutation() before writing. The bind hooks then check that no such
 * write happened after the model was added or while it was being bound. setDataBindingVariables
 * pushes isVisible into the layout, either always or only when it differs from the previous model.
 * equals and hashCode cover the same fields, so the controller can diff old and new models.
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

public class EpoxyServiceTaskMoreMessagesOfflineBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, EpoxyServiceTaskMoreMessagesOfflineBindingModelBuilder {
  /**
   * The listener fields stay null until the matching on... setter is called, and reset() sets them
   * back to null; each callback below is skipped while its field is null.
   */
  private OnModelBoundListener<EpoxyServiceTaskMoreMessagesOfflineBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EpoxyServiceTaskMoreMessagesOfflineBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EpoxyServiceTaskMoreMessagesOfflineBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EpoxyServiceTaskMoreMessagesOfflineBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Holds the same ObservableBoolean object the caller passed in, or null until isVisible(...) is
   * called; a null value is still handed to the layout as is.
   */
  private ObservableBoolean isVisible;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The base class registers the model first; the validation call then lets the controller check
    // later that this model's state has not changed since it was added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder,
      final int position) {
    // Fails with this message if a setter ran between addTo and binding, because the controller's
    // diff would then be based on stale state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, final int position) {
    // The bound listener runs only after the view is bound and receives the adapter position; the
    // second check then catches a listener that changes the model during binding.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EpoxyServiceTaskMoreMessagesOfflineBindingModel_ onBind(
      OnModelBoundListener<EpoxyServiceTaskMoreMessagesOfflineBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs first, and the optional listener is notified afterwards.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public EpoxyServiceTaskMoreMessagesOfflineBindingModel_ onUnbind(
      OnModelUnboundListener<EpoxyServiceTaskMoreMessagesOfflineBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final DataBindingEpoxyModel.DataBindingHolder holder) {
    // The listener sees the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public EpoxyServiceTaskMoreMessagesOfflineBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxyServiceTaskMoreMessagesOfflineBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    // The listener receives the same percentages and pixel sizes before the base class handles
    // them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth,visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public EpoxyServiceTaskMoreMessagesOfflineBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxyServiceTaskMoreMessagesOfflineBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EpoxyServiceTaskMoreMessagesOfflineBindingModel_ isVisible(ObservableBoolean isVisible) {
    // onMutation() runs before the field is written, so a change made after the model was added is
    // reported rather than missed.
    onMutation();
    this.isVisible = isVisible;
    return this;
  }

  /**
   * A plain getter with no onMutation() call, since reading does not change state.
   */
  public ObservableBoolean isVisible() {
    return isVisible;
  }

  /**
   * Each override from here to hide() only delegates to the base class and narrows the return
   * type, so calls can keep chaining on this class.
   */
  @Override
  public EpoxyServiceTaskMoreMessagesOfflineBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyServiceTaskMoreMessagesOfflineBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpoxyServiceTaskMoreMessagesOfflineBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyServiceTaskMoreMessagesOfflineBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyServiceTaskMoreMessagesOfflineBindingModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public EpoxyServiceTaskMoreMessagesOfflineBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EpoxyServiceTaskMoreMessagesOfflineBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EpoxyServiceTaskMoreMessagesOfflineBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public EpoxyServiceTaskMoreMessagesOfflineBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyServiceTaskMoreMessagesOfflineBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyServiceTaskMoreMessagesOfflineBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // setVariable returns false when the inflated binding declares no variable under this id; that
    // case becomes an exception instead of leaving the view unbound.
    if (!dataBinding.setVariable(79, isVisible)) {
      throw new IllegalStateException("The attribute isVisible was defined in your data binding "
          + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found "
          + "in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // Without a previous model of this same class there is nothing to compare against, so every
    // variable is set.
    if (!(previousModel instanceof EpoxyServiceTaskMoreMessagesOfflineBindingModel_)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    EpoxyServiceTaskMoreMessagesOfflineBindingModel_ that = (EpoxyServiceTaskMoreMessagesOfflineBindingModel_) previousModel;
    // Rebinding follows any change to isVisible, including a swap between two different
    // non-null ObservableBoolean objects. This matches equals(), which also compares
    // isVisible with equals().
    if (isVisible != null ? !isVisible.equals(that.isVisible) : that.isVisible != null) {
      dataBinding.setVariable(79, isVisible);
    }
  }

  @Override
  public EpoxyServiceTaskMoreMessagesOfflineBindingModel_ reset() {
    // Every listener and isVisible are cleared before the base reset, which leaves the model in
    // the state of a new one.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    isVisible = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // After the identity shortcut, the class and the base-class state must both match before this
    // class's own fields are compared.
    if (o == this) {
      return true;
    }
    if (!(o instanceof EpoxyServiceTaskMoreMessagesOfflineBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EpoxyServiceTaskMoreMessagesOfflineBindingModel_ that = (EpoxyServiceTaskMoreMessagesOfflineBindingModel_) o;
    // Listeners are compared only by presence, so swapping one non-null listener for another does
    // not count as a change when models are diffed.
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
    if (isVisible != null ? !isVisible.equals(that.isVisible) : that.isVisible != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, and isVisible adds its own hash code, mirroring
    // equals(), and must stay in step with it. With only isVisible set, the result is
    // super.hashCode() * 28629151 + isVisible.hashCode() (31^5 = 28629151), wrapping on int
    // overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (isVisible != null ? isVisible.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only isVisible is shown, followed by the base class's own description.
    return "EpoxyServiceTaskMoreMessagesOfflineBindingModel_{"   
        + "isVisible=" + isVisible
        + "}" 
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless layout(int) supplies a different resource.
    return R.layout.epoxy_service_task_more_messages_offline;
  }
}
