package com.ralrolor.helpdesk.ui.ticket.activity

private const val EXTRA_FORM_FIELD_TAG = "EXTRA_FORM_FIELD_TAG"
private const val EXTRA_ATTACHMENTS = "EXTRA_ATTACHMENTS"

/**
 * Keys for keeping form fields and validation errors across activity recreation.
 */
private const val SAVED_INSTANCE_FORM_FIELDS = "SAVED_INSTANCE_FORM_FIELDS"
private const val SAVED_INSTANCE_VALIDATION_ERRORS = "SAVED_INSTANCE_VALIDATION_ERRORS"
