/*
 * Declares an empty class carrying no data; its type is its whole content.
 */
package com.ralrolor.helpdesk.presentation.customer

class OpenTicketCreatePage
