/*
 * Names the two map destinations a caller can choose between.
 */
package com.ralrolor.helpdesk.ui.servicetask.fragment

enum class GoToMap {
    GO_TO_MAP_ACTIVITY,
    GO_TO_NAV_MAP
}
