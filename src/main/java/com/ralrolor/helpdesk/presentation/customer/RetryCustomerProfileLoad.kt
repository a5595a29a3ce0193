/*
 * Declares an empty stateless class, so two separate instances are never equal.
 */
package com.ralrolor.helpdesk.presentation.customer

class RetryCustomerProfileLoad
