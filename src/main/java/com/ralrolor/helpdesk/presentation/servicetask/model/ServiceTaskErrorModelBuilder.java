/*
 * Chainable setter interface for the service task list's error row. Each method returns the
 * builder so calls can be chained, and the listener methods are typed on ServiceTaskErrorModel_
 * with Epoxy's data-binding holder.
 */
package com.ralrolor.helpdesk.presentation.servicetask.model;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ralrolor.helpdesk.ui.servicetask.fragment.ServiceTaskListFragment;

/**
 * Interface for {@link ServiceTaskErrorEpoxyModel} setters.
 */
public interface ServiceTaskErrorModelBuilder {
  /**
   * Takes a text key as the row's id.
   */
  ServiceTaskErrorModelBuilder id(
      CharSequence key);

  /**
   * The bound listener receives the model, holder and position once binding ends.
   */
  ServiceTaskErrorModelBuilder onBind(
      OnModelBoundListener<ServiceTaskErrorModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ServiceTaskErrorModelBuilder onUnbind(
      OnModelUnboundListener<ServiceTaskErrorModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ServiceTaskErrorModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ServiceTaskErrorModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ServiceTaskErrorModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ServiceTaskErrorModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Sets the handler the error row uses for retries; equality treats any non-null handler as the
   * same.
   */
  ServiceTaskErrorModelBuilder retryHandler(
      ServiceTaskListFragment.RetryHandler retryHandler);
}
