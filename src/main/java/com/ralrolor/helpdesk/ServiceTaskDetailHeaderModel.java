/*
 * Describes the service task detail header item, binding a TaskDetailHeaderUiState, five click
 * listeners and two ObservableBoolean flags into the epoxy_servicetask_detail_header_item layout.
 * Setters call onMutation and return the model for chaining. addTo records the model with debug
 * validation, and the pre- and post-bind hooks check that hashCode has not changed since then.
 * header is the only attribute compared by value: equals, hashCode and the partial rebind all use
 * header.equals, while listeners and flags only count by whether they are null. A full bind sets
 * all eight layout variables in a fixed order and throws at the first one the layout lacks.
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

import com.ralrolor.helpdesk.presentation.servicetask.TimeLogClickListener;
import com.ralrolor.helpdesk.presentation.servicetask.ContactClickListener;
import com.ralrolor.helpdesk.presentation.servicetask.LocationClickListener;
import com.ralrolor.helpdesk.presentation.servicetask.PhoneClickListener;
import com.ralrolor.helpdesk.presentation.servicetask.StatusClickListener;
import app.taskdetail.TaskDetailHeaderUiState;

public class ServiceTaskDetailHeaderModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ServiceTaskDetailHeaderModelBuilder {

    private OnModelBoundListener<ServiceTaskDetailHeaderModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
    private OnModelVisibilityStateChangedListener<ServiceTaskDetailHeaderModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<ServiceTaskDetailHeaderModel, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;
    private OnModelUnboundListener<ServiceTaskDetailHeaderModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
    /**
     * Compared by value, so a new header that is not equal to the previous one is what makes this
     * item rebind with fresh content.
     */
    private TaskDetailHeaderUiState header;
    /**
     * Like the other listener fields below, it is bound to the layout, but equality, hashCode and
     * partial rebinds only see whether it is set.
     */
    private ContactClickListener contactClickListener;
    private PhoneClickListener phoneClickListener;
    private LocationClickListener locationClickListener;
    private StatusClickListener statusClickListener;
    private TimeLogClickListener timelogClickListener;
    /**
     * Passed to the layout as an observable, so changing its value updates the view without
     * building a new model.
     */
    private ObservableBoolean areFABsEnabled;
    private ObservableBoolean isHyperLink;

    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        // The numbers are the layout's binding variable ids for the attributes named in the messages.
        boolean header_isSet = dataBinding.setVariable(58, header);
        // A missing variable stops the bind here, so the variables after it are not set on that
        // bind.
        if(!header_isSet) {
            throw new IllegalStateException("The attribute header was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        boolean contactClickListener_isSet = dataBinding.setVariable(27, contactClickListener);
        if(!contactClickListener_isSet) {
            throw new IllegalStateException("The attribute contactClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        boolean phoneClickListener_isSet = dataBinding.setVariable(117, phoneClickListener);
        if(!phoneClickListener_isSet) {
            throw new IllegalStateException("The attribute phoneClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        boolean locationClickListener_isSet = dataBinding.setVariable(88, locationClickListener);
        if(!locationClickListener_isSet) {
            throw new IllegalStateException("The attribute locationClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        boolean statusClickListener_isSet = dataBinding.setVariable(156, statusClickListener);
        if(!statusClickListener_isSet) {
            throw new IllegalStateException("The attribute statusClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        boolean timelogClickListener_isSet = dataBinding.setVariable(169, timelogClickListener);
        if(!timelogClickListener_isSet) {
            throw new IllegalStateException("The attribute timelogClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        boolean areFABsEnabled_isSet = dataBinding.setVariable(7, areFABsEnabled);
        if(!areFABsEnabled_isSet) {
            throw new IllegalStateException("The attribute areFABsEnabled was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        boolean isHyperLink_isSet = dataBinding.setVariable(70, isHyperLink);
        if(!isHyperLink_isSet) {
            throw new IllegalStateException("The attribute isHyperLink was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
        // A null previous model, or one of another class, gets the full bind with its
        // missing-variable checks.
        if (!(previousModel instanceof ServiceTaskDetailHeaderModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        ServiceTaskDetailHeaderModel that = (ServiceTaskDetailHeaderModel) previousModel;
        // header is compared with equals and null matches only null; if the previous and new
        // headers are equal, setVariable is skipped for it.
        if (header != null ? !header.equals(that.header) : that.header != null) {
            dataBinding.setVariable(58, header);
        }
        // A listener is resent only when one side is null and the other is not, matching equals; a
        // different non-null listener leaves the earlier one in the binding.
        if ((contactClickListener == null) != (that.contactClickListener == null)) {
            dataBinding.setVariable(27, contactClickListener);
        }
        if ((phoneClickListener == null) != (that.phoneClickListener == null)) {
            dataBinding.setVariable(117, phoneClickListener);
        }
        if ((locationClickListener == null) != (that.locationClickListener == null)) {
            dataBinding.setVariable(88, locationClickListener);
        }
        if ((statusClickListener == null) != (that.statusClickListener == null)) {
            dataBinding.setVariable(156, statusClickListener);
        }
        if ((timelogClickListener == null) != (that.timelogClickListener == null)) {
            dataBinding.setVariable(169, timelogClickListener);
        }
        // The flags follow the same rule, so a replacement ObservableBoolean is not pushed while
        // both sides are non-null.
        if ((areFABsEnabled == null) != (that.areFABsEnabled == null)) {
            dataBinding.setVariable(7, areFABsEnabled);
        }
        if ((isHyperLink == null) != (that.isHyperLink == null)) {
            dataBinding.setVariable(70, isHyperLink);
        }
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        // The base unbind runs before the unbound listener is told.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public ServiceTaskDetailHeaderModel areFABsEnabled(ObservableBoolean areFABsEnabled) {
        // Every setter calls onMutation before assigning, so a model that was already added is
        // rejected before any field changes.
        onMutation();
        this.areFABsEnabled = areFABsEnabled;
        return this;
    }

    @Override
    public ServiceTaskDetailHeaderModel contactClickListener(ContactClickListener contactClickListener) {
        onMutation();
        this.contactClickListener = contactClickListener;
        return this;
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        // Checked after the listener, so a mutation made from inside the bound listener is
        // reported for this position.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // Reports setter calls made between addTo and binding, by comparing hashCode with the
        // value stored when the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ServiceTaskDetailHeaderModel header(TaskDetailHeaderUiState header) {
        onMutation();
        this.header = header;
        return this;
    }

    @Override
    public ServiceTaskDetailHeaderModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ServiceTaskDetailHeaderModel ids(Number... ids) {
        // Epoxy folds the numbers into one long id; equal sequences give equal ids, so the numbers
        // should be unique among the controller's models.
        super.id(ids);
        return this;
    }

    @Override
    public ServiceTaskDetailHeaderModel isHyperLink(ObservableBoolean isHyperLink) {
        onMutation();
        this.isHyperLink = isHyperLink;
        return this;
    }

    @Override
    public ServiceTaskDetailHeaderModel locationClickListener(LocationClickListener locationClickListener) {
        onMutation();
        this.locationClickListener = locationClickListener;
        return this;
    }

    @Override
    public ServiceTaskDetailHeaderModel phoneClickListener(PhoneClickListener phoneClickListener) {
        onMutation();
        this.phoneClickListener = phoneClickListener;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Stores the controller and the current hashCode for the later checks, so this call has to
        // come after all setters.
        addWithDebugValidation(controller);
    }

    @Override
    public ServiceTaskDetailHeaderModel statusClickListener(StatusClickListener statusClickListener) {
        onMutation();
        this.statusClickListener = statusClickListener;
        return this;
    }

    @Override
    public ServiceTaskDetailHeaderModel timelogClickListener(TimeLogClickListener timelogClickListener) {
        onMutation();
        this.timelogClickListener = timelogClickListener;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ServiceTaskDetailHeaderModel)) return false;
        // Base Epoxy state such as id and layout is compared before this class's fields.
        if (!super.equals(o)) return false;
        ServiceTaskDetailHeaderModel that = (ServiceTaskDetailHeaderModel) o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false; 
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false; 
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false; 
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false; 
        }
        // The only value comparison in equals; every field after it counts only by presence.
        if (header != null ? !header.equals(that.header) : that.header != null) {
            return false;
        }
        if ((contactClickListener == null) != (that.contactClickListener == null)) {
            return false; 
        }
        if ((phoneClickListener == null) != (that.phoneClickListener == null)) {
            return false; 
        }
        if ((locationClickListener == null) != (that.locationClickListener == null)) {
            return false; 
        }
        if ((statusClickListener == null) != (that.statusClickListener == null)) {
            return false; 
        }
        if ((timelogClickListener == null) != (that.timelogClickListener == null)) {
            return false; 
        }
        if ((areFABsEnabled == null) != (that.areFABsEnabled == null)) {
            return false; 
        }
        if ((isHyperLink == null) != (that.isHyperLink == null)) {
            return false; 
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        // header adds its own hashCode, so TaskDetailHeaderUiState must keep hashCode consistent
        // with equals; with all other fields null and base hash h, the result is h·31^12 +
        // header.hashCode()·31^7 in wrapping int arithmetic.
        result = 31 * result + (header != null ? header.hashCode() : 0);
        // Listeners and flags add only 0 or 1, so replacing one non-null value with another leaves
        // the hash, and the debug validation, unchanged.
        result = 31 * result + (contactClickListener != null ? 1 : 0);
        result = 31 * result + (phoneClickListener != null ? 1 : 0);
        result = 31 * result + (locationClickListener != null ? 1 : 0);
        result = 31 * result + (statusClickListener != null ? 1 : 0);
        result = 31 * result + (timelogClickListener != null ? 1 : 0);
        result = 31 * result + (areFABsEnabled != null ? 1 : 0);
        result = 31 * result + (isHyperLink != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EpoxyServicetaskDetailHeaderItemBindingModel_{" +
            "header=" + header +
            ", contactClickListener=" + contactClickListener +
            ", phoneClickListener=" + phoneClickListener +
            ", locationClickListener=" + locationClickListener +
            ", statusClickListener=" + statusClickListener +
            ", timelogClickListener=" + timelogClickListener +
            ", areFABsEnabled=" + areFABsEnabled +
            ", isHyperLink=" + isHyperLink +
            "}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // This layout must declare variables 58, 27, 117, 88, 156, 169, 7 and 70, or the first
        // full bind throws.
        return R.layout.epoxy_servicetask_detail_header_item;
    }
}
