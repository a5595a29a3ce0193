package com.ralrolor.helpdesk.presentation.servicetask.model;

import com.ralrolor.helpdesk.ui.servicetask.fragment.ServiceTaskListFragment;

/**
 * Interface for {@link ServiceTaskErrorEpoxyModel} setters.
 */
public interface ServiceTaskErrorModelBuilder {
  ServiceTaskErrorModelBuilder setKey(
      CharSequence key);

  /**
   * The handler is kept as the model's inherited listener.
   */
  ServiceTaskErrorModelBuilder setRetryHandler(
      ServiceTaskListFragment.RetryHandler retryHandler);
}
