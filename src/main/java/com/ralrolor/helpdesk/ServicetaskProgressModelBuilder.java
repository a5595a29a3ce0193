/*
 * Chainable builder view of the servicetask progress model, offering one message setter.
 */
package com.ralrolor.helpdesk;

public interface ServicetaskProgressModelBuilder {
  ServicetaskProgressModelBuilder setMessage(CharSequence message);
}
