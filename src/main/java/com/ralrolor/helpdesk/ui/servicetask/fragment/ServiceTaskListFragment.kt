package com.ralrolor.helpdesk.ui.servicetask.fragment

private const val STATUS_BOTTOM_SHEET_TAG = "STATUS_BOTTOM_SHEET_TAG"
private const val FSM_FILTER_BOTTOM_SHEET_TAG = "FSM_FILTER_BOTTOM_SHEET_TAG"
/**
 * Unlike the two tags above, this value differs from the constant's name.
 */
private const val SERVICE_TASK_LIST_FRAGMENT_TAG_PROGRESS_DIALOG = "FDProgressDialogFragment"
