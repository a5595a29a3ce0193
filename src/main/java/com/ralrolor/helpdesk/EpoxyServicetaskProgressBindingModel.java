/*
 * Epoxy list model for the servicetask progress layout that binds no data binding variables, so a
 * bind inflates the layout and runs the hooks. Epoxy runs handlePreBind, then the base bind, then
 * handlePostBind. handlePostBind fires any bound listener and then checks that the model did not
 * change while it was being bound. unbind runs the base unbind before the unbound listener. The
 * setters return this so calls can be chained. Equality and hashing use the base model plus
 * whether each listener field is null, never the listener objects themselves.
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

public class EpoxyServicetaskProgressBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ServicetaskProgressModelBuilder {
  /**
   * Invoked from handlePostBind when non-null; equals and hashCode look only at whether it is
   * null.
   */
  private OnModelBoundListener<EpoxyServicetaskProgressBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<EpoxyServicetaskProgressBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private com.airbnb.epoxy.OnModelVisibilityChangedListener<EpoxyServicetaskProgressBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<EpoxyServicetaskProgressBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * With no variables to bind, a previous model of this same class leaves nothing to diff. Any
   * other previous model falls back to the full bind, which does nothing here.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof EpoxyServicetaskProgressBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    EpoxyServicetaskProgressBindingModel that = (EpoxyServicetaskProgressBindingModel) previousModel;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_servicetask_progress;
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    OnModelBoundListener<EpoxyServicetaskProgressBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, holder, position);
    }
    // Runs after the listener, so a listener that changes this model inside onModelBound is also
    // caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind goes first, and only then does the unbound listener get the holder.
    super.unbind(holder);
    OnModelUnboundListener<EpoxyServicetaskProgressBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder diffing, DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    // Fails when the model's state differs from its state at the time it was added to the
    // controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Sets the ID for this model.
   */
  @Override
  public EpoxyServicetaskProgressBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyServicetaskProgressBindingModel setMessage(CharSequence message) {
    super.id(message);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // super.addTo registers the model. addWithDebugValidation then ties it to the controller's
    // debug checks, which the validate calls in handlePreBind and handlePostBind depend on.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    // Identity first, then class and base equality. Listeners compare only by nullness, so two
    // models whose bound listeners are different non-null objects are still equal.
    if (o == this) return true;
    if (!(o instanceof EpoxyServicetaskProgressBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EpoxyServicetaskProgressBindingModel that = (EpoxyServicetaskProgressBindingModel) o;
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
    return true;
  }

  @Override
  public int hashCode() {
    // Each listener adds 1 when set and 0 when not, and each step multiplies by 31 with int
    // wraparound. Example with only the bound listener set and B as super.hashCode(): 31B+1, then
    // 961B+31, then 29791B+961, giving 923521B+29791.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // There are no model-specific fields to print, so the braces are empty before the base
    // description.
    return "EpoxyServicetaskProgressBindingModel_{"
        + "}"
        + super.toString();
  }

  // This model has no attributes to bind.
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {}
}
