/*
 * Editor actions; ComposeFragment maps each one to a label and icon.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment

enum class EditorActions {
    CANNED_RESPONSES,
    SOLUTIONS,
    FILES,
    TEXT_FORMATTING,
}
