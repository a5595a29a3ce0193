package com.ralrolor.helpdesk.ui;

/*
 * Wraps an action so that it can be performed later by calling execute.
 * */
public interface OrderedAction {
    /**
     * Takes no arguments and returns nothing, so any inputs must be captured when the action is
     * wrapped.
     */
    void execute();
}
