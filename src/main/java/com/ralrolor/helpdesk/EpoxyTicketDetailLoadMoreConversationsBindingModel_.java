/*
 * Holds the list row model for a ticket detail's "load more conversations" row. It carries a
 * TicketDetailLoadMoreState and a click listener, pushes both into the layout's data binding
 * variables, and relays bind, unbind and visibility events to optional listeners. Every setter
 * calls onMutation before storing a value, and addTo registers the model for the debug checks. The
 * pre-bind and post-bind hooks then report any change made after the model was added. equals,
 * hashCode and the diffing overload of setDataBindingVariables all compare state by value and
 * listeners only by whether they are set.
 */
package com.ralrolor.helpdesk;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TicketDetailLoadMoreState;

public class EpoxyTicketDetailLoadMoreConversationsBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, EpoxyTicketDetailLoadMoreConversationsBindingModelBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind and the two visibility setters; each stays
   * null until set and is cleared again by reset.
   */
  private OnModelBoundListener<EpoxyTicketDetailLoadMoreConversationsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EpoxyTicketDetailLoadMoreConversationsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EpoxyTicketDetailLoadMoreConversationsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EpoxyTicketDetailLoadMoreConversationsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Value handed to the layout; it is the only field that equals and hashCode compare by value
   * rather than by presence.
   */
  private TicketDetailLoadMoreState state;
  /**
   * Listener handed to the layout: either a plain View listener or a
   * WrappedEpoxyModelClickListener built from a model click listener.
   */
  private View.OnClickListener onClick;

  public EpoxyTicketDetailLoadMoreConversationsBindingModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adds the model first, then registers it for the checks that handlePreBind and handlePostBind
    // run against it.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
    // Throws if a property changed between addTo and this bind, before any view is touched.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // The bound listener runs before the check, so a change made by the listener or by the bind
    // itself is reported with the "during the bind call" message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EpoxyTicketDetailLoadMoreConversationsBindingModel_ onBind(OnModelBoundListener<EpoxyTicketDetailLoadMoreConversationsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener) {
    // Like every setter here, calls onMutation before storing the value, then returns this so
    // calls can be chained.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs first; the unbound listener, if set, is notified afterwards with the
    // same holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public EpoxyTicketDetailLoadMoreConversationsBindingModel_ onUnbind(OnModelUnboundListener<EpoxyTicketDetailLoadMoreConversationsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    // The listener is notified before the base handling and receives the state as its last
    // argument, the reverse of this method's order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public EpoxyTicketDetailLoadMoreConversationsBindingModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EpoxyTicketDetailLoadMoreConversationsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    // Forwards all four measurements unchanged to the listener, then to the base class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public EpoxyTicketDetailLoadMoreConversationsBindingModel_ onVisibilityChanged(OnModelVisibilityChangedListener<EpoxyTicketDetailLoadMoreConversationsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public EpoxyTicketDetailLoadMoreConversationsBindingModel_ state(TicketDetailLoadMoreState state) {
    onMutation();
    this.state = state;
    return this;
  }

  public TicketDetailLoadMoreState state() {
    return state;
  }

  @Override
  public EpoxyTicketDetailLoadMoreConversationsBindingModel_ onClick(
      OnModelClickListener<EpoxyTicketDetailLoadMoreConversationsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClick) {
    onMutation();
    // A null model listener clears onClick; any other is wrapped into a View listener. Both
    // onClick overloads write the same field, so the later call wins.
    if (onClick == null) {
      this.onClick = null;
    } else {
      this.onClick = new WrappedEpoxyModelClickListener<>(onClick);
    }
    return this;
  }

  @Override
  public EpoxyTicketDetailLoadMoreConversationsBindingModel_ onClick(View.OnClickListener onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  public View.OnClickListener onClick() {
    return onClick;
  }

  /**
   * The id, layout, span and visibility overrides only delegate to the base and narrow the return
   * type, so chained calls keep this model's type.
   */
  @Override
  public EpoxyTicketDetailLoadMoreConversationsBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyTicketDetailLoadMoreConversationsBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpoxyTicketDetailLoadMoreConversationsBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyTicketDetailLoadMoreConversationsBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyTicketDetailLoadMoreConversationsBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EpoxyTicketDetailLoadMoreConversationsBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EpoxyTicketDetailLoadMoreConversationsBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EpoxyTicketDetailLoadMoreConversationsBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public EpoxyTicketDetailLoadMoreConversationsBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyTicketDetailLoadMoreConversationsBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyTicketDetailLoadMoreConversationsBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Sets state, then onClick. A false result means the layout declares no variable of that name,
    // and the row fails fast with IllegalStateException instead of binding incomplete data.
    if (!binding.setVariable(151, state)) {
      throw new IllegalStateException("The attribute state was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(103, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // With no previous model of this type there is nothing to diff, so every variable is set.
    if (!(previousModel instanceof EpoxyTicketDetailLoadMoreConversationsBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    EpoxyTicketDetailLoadMoreConversationsBindingModel_ that = (EpoxyTicketDetailLoadMoreConversationsBindingModel_) previousModel;
    // State is rebound only when it differs by equals or exactly one side is null; for example,
    // old null and new non-null rebinds, while two equal states do not.
    if (state != null ? !state.equals(that.state) : that.state != null) {
      binding.setVariable(151, state);
    }
    // onClick is compared only by presence, as in equals, so replacing one non-null listener with
    // another leaves the binding's listener as it was.
    if ((onClick == null) != (that.onClick == null)) {
      binding.setVariable(103, onClick);
    }
  }

  @Override
  public EpoxyTicketDetailLoadMoreConversationsBindingModel_ reset() {
    // Clears every listener and value before the base reset, returning the model to its unset
    // state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    state = null;
    onClick = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EpoxyTicketDetailLoadMoreConversationsBindingModel_)) return false;
    if (!super.equals(o)) return false;
    EpoxyTicketDetailLoadMoreConversationsBindingModel_ that = (EpoxyTicketDetailLoadMoreConversationsBindingModel_) o;
    // Listeners count as equal when both are set or both are null; their identities are not
    // compared.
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
    // State is the only field compared with equals; two null states match.
    if (state != null ? !state.equals(that.state) : that.state != null) {
      return false;
    }
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so that equal models share a hash: each listener adds 1 or 0 and state adds
    // its own hashCode. For example, with only onClick set, the last step adds 1 after multiplying
    // the running result by 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (state != null ? state.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints state and onClick, then appends the base model's string.
    return "EpoxyTicketDetailLoadMoreConversationsBindingModel_{"
        + "state=" + state
        + ", onClick=" + onClick
        + "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when none is set through layout(int).
    return R.layout.epoxy_ticket_detail_load_more_conversations;
  }
}
