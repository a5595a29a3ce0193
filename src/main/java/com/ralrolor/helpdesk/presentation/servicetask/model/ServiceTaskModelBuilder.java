/*
 * Chainable setter interface for one service task row, implemented by ServiceTaskEpoxyModel, where
 * each setter records a mutation before storing the value and returns the model.
 */
package com.ralrolor.helpdesk.presentation.servicetask.model;

import androidx.databinding.ObservableBoolean;

import com.dorvalin.ralrolor.backend.ServiceTask;

import tasks.IntegerCallback;
import tasks.LocatePresenter;
import com.ralrolor.helpdesk.presentation.servicetask.LocationClickListener;
import com.ralrolor.helpdesk.presentation.servicetask.PhoneClickListener;

/**
 * Interface for {@link ServiceTaskEpoxyModel} setters.
 */
public interface ServiceTaskModelBuilder {
    ServiceTaskModelBuilder setPickUpClickListener(
            LocatePresenter pickUpClickListener);

    ServiceTaskModelBuilder setIsUserOffline(
            ObservableBoolean isUserOffline);

    /**
     * Part of equality and hash in ServiceTaskEpoxyModel, so the same task at a new index counts
     * as a changed row.
     */
    ServiceTaskModelBuilder setPosition(
            int position);

    /**
     * ServiceTaskEpoxyModel turns this key into the row's Epoxy id.
     */
    ServiceTaskModelBuilder setKey(
            CharSequence key);

    ServiceTaskModelBuilder setLocationClickListener(
            LocationClickListener locationClickListener);

    ServiceTaskModelBuilder setPhoneClickListener(
            PhoneClickListener phoneClickListener);

    /**
     * Compared with the task's own equals when Epoxy decides whether to rebind the row.
     */
    ServiceTaskModelBuilder setTask(
            ServiceTask task);

    /**
     * The callback takes an integer; in ServiceTaskEpoxyModel it is stored in taskStatus.
     */
    ServiceTaskModelBuilder setTaskClickListener(
            IntegerCallback taskClickListener);
}
