/*
 * Epoxy list model for the ticket detail header layout. It carries one header state and eight
 * click listeners and pushes them into the layout's data binding variables. Each builder setter
 * calls onMutation, stores its value and returns this. A full bind sets every variable and throws
 * when the layout lacks one. A rebind against an earlier model of this class resets only the
 * variables whose value changed. The header compares by equals, but click and model listeners
 * compare only by whether they are null, in diffing, equals and hashCode alike.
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

import app.ticketdetail.TicketDetailHeaderUiState;

public class TicketDetailHeaderItemBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ActionsModelBuilder {
  /**
   * Bound to variable 58. It is the only field compared by value, through Objects.equals, so its
   * equals decides whether a rebind pushes it again.
   */
  private TicketDetailHeaderUiState header_TicketDetailHeaderUiState;

  /**
   * Each of the eight click listener fields below maps to one layout variable id. Only nullness is
   * compared, so swapping one non-null listener for another changes neither equals nor hashCode.
   */
  private View.OnClickListener onAgentGroupSelected_OnClickListener;

  private View.OnClickListener onEditTagsSelected_OnClickListener;

  private View.OnClickListener onPropertiesStartClicked_OnClickListener;

  private View.OnClickListener onPropertiesEndClicked_OnClickListener;

  private View.OnClickListener onCustomerNameClicked_OnClickListener;

  private View.OnClickListener onPriorityClicked_OnClickListener;

  private View.OnClickListener onStatusClicked_OnClickListener;

  private View.OnClickListener onViewPropertiesClicked_OnClickListener;

  /**
   * Set through boundListener and invoked from handlePostBind when non-null.
   */
  private OnModelBoundListener<TicketDetailHeaderItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Invoked from unbind after the base unbind when non-null.
   */
  private OnModelUnboundListener<TicketDetailHeaderItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private com.airbnb.epoxy.OnModelVisibilityChangedListener<TicketDetailHeaderItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<TicketDetailHeaderItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  // The numbers are the layout's data binding variable ids.
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable with that id. Throwing makes a
    // mismatched layout fail on the first bind instead of leaving part of the view unset.
    // Variables are set in this fixed order, so the first missing one stops the rest from being
    // set.
    if (!binding.setVariable(58, header_TicketDetailHeaderUiState)) {
      throw new IllegalStateException("The attribute header was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(100, onAgentGroupSelected_OnClickListener)) {
      throw new IllegalStateException("The attribute onAgentGroupSelected was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(107, onEditTagsSelected_OnClickListener)) {
      throw new IllegalStateException("The attribute onEditTagsSelected was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(112, onPropertiesStartClicked_OnClickListener)) {
      throw new IllegalStateException("The attribute onPropertiesStartClicked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(111, onPropertiesEndClicked_OnClickListener)) {
      throw new IllegalStateException("The attribute onPropertiesEndClicked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(104, onCustomerNameClicked_OnClickListener)) {
      throw new IllegalStateException("The attribute onCustomerNameClicked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(110, onPriorityClicked_OnClickListener)) {
      throw new IllegalStateException("The attribute onPriorityClicked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(113, onStatusClicked_OnClickListener)) {
      throw new IllegalStateException("The attribute onStatusClicked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(114, onViewPropertiesClicked_OnClickListener)) {
      throw new IllegalStateException("The attribute onViewPropertiesClicked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another class, or null since instanceof is false for null, gives no
    // baseline, so every variable is set in full.
    if (!(previousModel instanceof TicketDetailHeaderItemBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    TicketDetailHeaderItemBindingModel that = (TicketDetailHeaderItemBindingModel) previousModel;
    // Example: if the previous header equals this one, variable 58 is skipped and the view keeps
    // the value already bound. Any difference, including null to non-null, sets it again.
    if (!Objects.equals(this.header_TicketDetailHeaderUiState, that.header_TicketDetailHeaderUiState)) {
      binding.setVariable(58, this.header_TicketDetailHeaderUiState);
    }
    // Listeners compare only by nullness here. Replacing a non-null listener with another non-null
    // one does not call setVariable, so the layout keeps the earlier listener. A change from set
    // to null or from null to set does rebind. Unlike the full bind, setVariable results are not
    // checked in this path.
    if ((this.onAgentGroupSelected_OnClickListener == null) != (that.onAgentGroupSelected_OnClickListener == null)) {
      binding.setVariable(100, this.onAgentGroupSelected_OnClickListener);
    }
    if ((this.onEditTagsSelected_OnClickListener == null) != (that.onEditTagsSelected_OnClickListener == null)) {
      binding.setVariable(107, this.onEditTagsSelected_OnClickListener);
    }
    if ((this.onPropertiesStartClicked_OnClickListener == null) != (that.onPropertiesStartClicked_OnClickListener == null)) {
      binding.setVariable(112, this.onPropertiesStartClicked_OnClickListener);
    }
    if ((this.onPropertiesEndClicked_OnClickListener == null) != (that.onPropertiesEndClicked_OnClickListener == null)) {
      binding.setVariable(111, this.onPropertiesEndClicked_OnClickListener);
    }
    if ((this.onCustomerNameClicked_OnClickListener == null) != (that.onCustomerNameClicked_OnClickListener == null)) {
      binding.setVariable(104, this.onCustomerNameClicked_OnClickListener);
    }
    if ((this.onPriorityClicked_OnClickListener == null) != (that.onPriorityClicked_OnClickListener == null)) {
      binding.setVariable(110, this.onPriorityClicked_OnClickListener);
    }
    if ((this.onStatusClicked_OnClickListener == null) != (that.onStatusClicked_OnClickListener == null)) {
      binding.setVariable(113, this.onStatusClicked_OnClickListener);
    }
    if ((this.onViewPropertiesClicked_OnClickListener == null) != (that.onViewPropertiesClicked_OnClickListener == null)) {
      binding.setVariable(114, this.onViewPropertiesClicked_OnClickListener);
    }
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.ticket_detail_header_item;
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    OnModelBoundListener<TicketDetailHeaderItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, holder, position);
    }
    // Checked after the listener, so changes made inside onModelBound are caught as well.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    OnModelUnboundListener<TicketDetailHeaderItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder diffing, DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    // Rejects a model whose state differs from its state when it was added to the controller. This
    // pairs with the onMutation call that each setter makes before writing.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public TicketDetailHeaderItemBindingModel actionHandler(TicketDetailHeaderUiState header) {
    // onMutation runs before the write so the library can object to a change made after the model
    // was added; every setter below keeps this order. Stores the header bound to variable 58.
    onMutation();
    this.header_TicketDetailHeaderUiState = header;
    return this;
  }

  /**
   * Sets the ID for this model.
   */
  @Override
  public TicketDetailHeaderItemBindingModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Sets a set of Numbers to use as the ID for this model.
   */
  @Override
  public TicketDetailHeaderItemBindingModel ids(Number... ids) {
    // All the numbers together form the ID through super.id.
    super.id(ids);
    return this;
  }

  @Override
  public TicketDetailHeaderItemBindingModel deleteClickListener(View.OnClickListener onClickListener) {
    // Stores the listener bound to variable 100, the onAgentGroupSelected field.
    onMutation();
    this.onAgentGroupSelected_OnClickListener = onClickListener;
    return this;
  }

  @Override
  public TicketDetailHeaderItemBindingModel boundListener(
      OnModelBoundListener<TicketDetailHeaderItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener) {
    // Only whether this is set affects equals and hashCode; the object is called from
    // handlePostBind.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public TicketDetailHeaderItemBindingModel shareClickListener(View.OnClickListener onClickListener) {
    // Stores the listener bound to variable 104, the onCustomerNameClicked field.
    onMutation();
    this.onCustomerNameClicked_OnClickListener = onClickListener;
    return this;
  }

  @Override
  public TicketDetailHeaderItemBindingModel editClickListener(View.OnClickListener onClickListener) {
    // Stores the listener bound to variable 107, the onEditTagsSelected field.
    onMutation();
    this.onEditTagsSelected_OnClickListener = onClickListener;
    return this;
  }

  @Override
  public TicketDetailHeaderItemBindingModel sendClickListener(View.OnClickListener onClickListener) {
    // Stores the listener bound to variable 110, the onPriorityClicked field.
    onMutation();
    this.onPriorityClicked_OnClickListener = onClickListener;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // super.addTo registers the model. addWithDebugValidation ties it to the debug checks used in
    // handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public TicketDetailHeaderItemBindingModel secondaryClickListener(
      View.OnClickListener onClickListener) {
    // Stores the listener bound to variable 111, the onPropertiesEndClicked field.
    onMutation();
    this.onPropertiesEndClicked_OnClickListener = onClickListener;
    return this;
  }

  @Override
  public TicketDetailHeaderItemBindingModel tertiaryClickListener(View.OnClickListener onClickListener) {
    // Stores the listener bound to variable 112, the onPropertiesStartClicked field.
    onMutation();
    this.onPropertiesStartClicked_OnClickListener = onClickListener;
    return this;
  }

  @Override
  public TicketDetailHeaderItemBindingModel primaryClickListener(View.OnClickListener onClickListener) {
    // Stores the listener bound to variable 113, the onStatusClicked field.
    onMutation();
    this.onStatusClicked_OnClickListener = onClickListener;
    return this;
  }

  @Override
  public TicketDetailHeaderItemBindingModel retryClickListener(View.OnClickListener onClickListener) {
    // Stores the listener bound to variable 114, the onViewPropertiesClicked field.
    onMutation();
    this.onViewPropertiesClicked_OnClickListener = onClickListener;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // The header compares with Objects.equals, so two null headers match. Every model or click
    // listener compares only by nullness. Example: two models with equal headers and different but
    // non-null status listeners are equal.
    if (o == this) return true;
    if (!(o instanceof TicketDetailHeaderItemBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TicketDetailHeaderItemBindingModel that = (TicketDetailHeaderItemBindingModel) o;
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
    if (!Objects.equals(header_TicketDetailHeaderUiState, that.header_TicketDetailHeaderUiState)) {
      return false;
    }
    if ((onAgentGroupSelected_OnClickListener == null) != (that.onAgentGroupSelected_OnClickListener == null)) {
      return false;
    }
    if ((onEditTagsSelected_OnClickListener == null) != (that.onEditTagsSelected_OnClickListener == null)) {
      return false;
    }
    if ((onPropertiesStartClicked_OnClickListener == null) != (that.onPropertiesStartClicked_OnClickListener == null)) {
      return false;
    }
    if ((onPropertiesEndClicked_OnClickListener == null) != (that.onPropertiesEndClicked_OnClickListener == null)) {
      return false;
    }
    if ((onCustomerNameClicked_OnClickListener == null) != (that.onCustomerNameClicked_OnClickListener == null)) {
      return false;
    }
    if ((onPriorityClicked_OnClickListener == null) != (that.onPriorityClicked_OnClickListener == null)) {
      return false;
    }
    if ((onStatusClicked_OnClickListener == null) != (that.onStatusClicked_OnClickListener == null)) {
      return false;
    }
    if ((onViewPropertiesClicked_OnClickListener == null) != (that.onViewPropertiesClicked_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so that equal models hash equally. The header contributes its hashCode, or 0
    // when null, and each listener contributes 1 or 0. Each step multiplies by 31 with int
    // wraparound, in field order.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (header_TicketDetailHeaderUiState != null ? header_TicketDetailHeaderUiState.hashCode() : 0);
    result = 31 * result + (onAgentGroupSelected_OnClickListener != null ? 1 : 0);
    result = 31 * result + (onEditTagsSelected_OnClickListener != null ? 1 : 0);
    result = 31 * result + (onPropertiesStartClicked_OnClickListener != null ? 1 : 0);
    result = 31 * result + (onPropertiesEndClicked_OnClickListener != null ? 1 : 0);
    result = 31 * result + (onCustomerNameClicked_OnClickListener != null ? 1 : 0);
    result = 31 * result + (onPriorityClicked_OnClickListener != null ? 1 : 0);
    result = 31 * result + (onStatusClicked_OnClickListener != null ? 1 : 0);
    result = 31 * result + (onViewPropertiesClicked_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Click listeners print through their own toString, even though equals only checks whether
    // they are null.
    return "TicketDetailHeaderItemBindingModel_{"
        + "header=" + header_TicketDetailHeaderUiState
        + ", onAgentGroupSelected=" + onAgentGroupSelected_OnClickListener
        + ", onEditTagsSelected=" + onEditTagsSelected_OnClickListener
        + ", onPropertiesStartClicked=" + onPropertiesStartClicked_OnClickListener
        + ", onPropertiesEndClicked=" + onPropertiesEndClicked_OnClickListener
        + ", onCustomerNameClicked=" + onCustomerNameClicked_OnClickListener
        + ", onPriorityClicked=" + onPriorityClicked_OnClickListener
        + ", onStatusClicked=" + onStatusClicked_OnClickListener
        + ", onViewPropertiesClicked=" + onViewPropertiesClicked_OnClickListener
        + "}"
        + super.toString();
  }
}
