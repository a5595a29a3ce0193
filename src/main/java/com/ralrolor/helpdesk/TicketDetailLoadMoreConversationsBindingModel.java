/*
 * Epoxy list model for the load-more-conversations layout. It holds a load state and one click
 * listener, each bound to a data binding variable. setState and setOnClick record a mutation and
 * then store the value. A full bind sets both variables and throws on a missing layout variable. A
 * rebind against an earlier model of this class resets only what changed. The state compares by
 * value and the listener only by nullness, the same way in diffing, equals and hashCode.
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
import com.airbnb.epoxy.OnModelUnboundListener;

import java.util.Objects;

import app.ticketdetail.TicketDetailLoadMoreState;

public class TicketDetailLoadMoreConversationsBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, TicketDetailLoadMoreConversationsModelBuilder {
  /**
   * Bound to variable 151 and compared with Objects.equals.
   */
  private TicketDetailLoadMoreState state_TicketDetailLoadMoreState;

  /**
   * Bound to variable 103; only whether it is null is compared.
   */
  private View.OnClickListener onClick_OnClickListener;

  private OnModelBoundListener<TicketDetailLoadMoreConversationsBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TicketDetailLoadMoreConversationsBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private com.airbnb.epoxy.OnModelVisibilityChangedListener<TicketDetailLoadMoreConversationsBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<TicketDetailLoadMoreConversationsBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  // The numbers are the layout's data binding variable ids.
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout lacks that variable id, and the exception stops
    // the value from being silently dropped. Ids 151 and 103 must match the diffing overload
    // below.
    if (!binding.setVariable(151, state_TicketDetailLoadMoreState)) {
      throw new IllegalStateException("The attribute state was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // Checked after state, so a layout missing both variables reports the state variable first.
    if (!binding.setVariable(103, onClick_OnClickListener)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A null previous model or one of another class means a full bind, which can throw. The
    // diffing path below ignores the setVariable results.
    if (!(previousModel instanceof TicketDetailLoadMoreConversationsBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    TicketDetailLoadMoreConversationsBindingModel that = (TicketDetailLoadMoreConversationsBindingModel) previousModel;
    // Example: a previous state equal to this one leaves variable 151 as it was bound.
    if (!Objects.equals(this.state_TicketDetailLoadMoreState, that.state_TicketDetailLoadMoreState)) {
      binding.setVariable(151, this.state_TicketDetailLoadMoreState);
    }
    // A new non-null listener replacing an old non-null one is not pushed; only a change between
    // null and non-null is.
    if ((this.onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
      binding.setVariable(103, this.onClick_OnClickListener);
    }
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_ticket_detail_load_more_conversations;
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    OnModelBoundListener<TicketDetailLoadMoreConversationsBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, holder, position);
    }
    // Runs after the bound listener, so a change made inside onModelBound is caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    OnModelUnboundListener<TicketDetailLoadMoreConversationsBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder diffing, DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    // Fails if a setter changed the model after it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Sets the ID for this model.
   */
  @Override
  public TicketDetailLoadMoreConversationsBindingModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Sets a set of Numbers to use as the ID for this model.
   */
  @Override
  public TicketDetailLoadMoreConversationsBindingModel setIds(Number... ids) {
    // Every number goes into the ID through super.id.
    super.id(ids);
    return this;
  }

  @Override
  public TicketDetailLoadMoreConversationsBindingModel setState(TicketDetailLoadMoreState state) {
    // onMutation precedes the write, as in setOnClick.
    onMutation();
    this.state_TicketDetailLoadMoreState = state;
    return this;
  }

  @Override
  public TicketDetailLoadMoreConversationsBindingModel setOnClick(View.OnClickListener onClick) {
    onMutation();
    this.onClick_OnClickListener = onClick;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers with the controller and then with its debug validation, which the validate calls
    // in the bind hooks depend on.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    // Base equality first, then the model listeners and onClick by nullness and the state by
    // value. Two models with equal states and any two non-null onClick listeners are equal.
    if (o == this) return true;
    if (!(o instanceof TicketDetailLoadMoreConversationsBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TicketDetailLoadMoreConversationsBindingModel that = (TicketDetailLoadMoreConversationsBindingModel) o;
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
    if (!Objects.equals(state_TicketDetailLoadMoreState, that.state_TicketDetailLoadMoreState)) {
      return false;
    }
    if ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Field order matters, with int wraparound. Example with B as super.hashCode(), all model
    // listeners null, state null and onClick set: each of the six steps multiplies by 31, so the
    // result is 887503681B + 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (state_TicketDetailLoadMoreState != null ? state_TicketDetailLoadMoreState.hashCode() : 0);
    result = 31 * result + (onClick_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EpoxyTicketDetailLoadMoreConversationsBindingModel_{"
        + "state=" + state_TicketDetailLoadMoreState
        + ", onClick=" + onClick_OnClickListener
        + "}"
        + super.toString();
  }
}
