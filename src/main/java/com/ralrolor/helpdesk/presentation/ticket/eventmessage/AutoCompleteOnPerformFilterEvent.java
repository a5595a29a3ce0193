/*
 * Pairs a filter identifier with a constraint string; both are set once in the constructor and
 * read through getters, with no setters to change them afterwards.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

public class AutoCompleteOnPerformFilterEvent {

    private String filterEventIdentifier;
    private String constraint;

    public AutoCompleteOnPerformFilterEvent(String filterEventIdentifier, String constraint) {
        this.filterEventIdentifier = filterEventIdentifier;
        this.constraint = constraint;
    }

    public String getFilterEventIdentifier() {
        return filterEventIdentifier;
    }

    public String getConstraint() {
        return constraint;
    }
}
