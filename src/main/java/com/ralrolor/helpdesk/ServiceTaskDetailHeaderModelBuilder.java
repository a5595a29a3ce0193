/*
 * Declares the chainable setters that configure the service task header item before it is added.
 * There is one setter for the header state, five for typed click listeners, two for
 * ObservableBoolean flags and one for an id built from several numbers. Each returns the builder,
 * so calls can run in any order; ServiceTaskDetailHeaderModel implements it.
 */
package com.ralrolor.helpdesk;

import androidx.databinding.ObservableBoolean;

import com.ralrolor.helpdesk.presentation.servicetask.TimeLogClickListener;
import com.ralrolor.helpdesk.presentation.servicetask.ContactClickListener;
import com.ralrolor.helpdesk.presentation.servicetask.LocationClickListener;
import com.ralrolor.helpdesk.presentation.servicetask.PhoneClickListener;
import com.ralrolor.helpdesk.presentation.servicetask.StatusClickListener;
import app.taskdetail.TaskDetailHeaderUiState;

public interface ServiceTaskDetailHeaderModelBuilder {

    ServiceTaskDetailHeaderModelBuilder areFABsEnabled(ObservableBoolean areFABsEnabled);

    ServiceTaskDetailHeaderModelBuilder contactClickListener(ContactClickListener contactClickListener);

    ServiceTaskDetailHeaderModelBuilder header(TaskDetailHeaderUiState header);

    /**
     * The numbers are combined into one model id rather than stored.
     */
    ServiceTaskDetailHeaderModelBuilder ids(Number... ids);

    ServiceTaskDetailHeaderModelBuilder isHyperLink(ObservableBoolean isHyperLink);

    ServiceTaskDetailHeaderModelBuilder locationClickListener(LocationClickListener locationClickListener);

    ServiceTaskDetailHeaderModelBuilder phoneClickListener(PhoneClickListener phoneClickListener);

    ServiceTaskDetailHeaderModelBuilder statusClickListener(StatusClickListener statusClickListener);

    /**
     * Typed as TimeLogClickListener, not as a listener interface, although it is bound as
     * timelogClickListener.
     */
    ServiceTaskDetailHeaderModelBuilder timelogClickListener(TimeLogClickListener timelogClickListener);
}
