/*
 * Stateless class with no fields, so an instance carries nothing beyond its type.
 */
package com.ralrolor.helpdesk.presentation.servicetask

class ShowDateRangeSelector
