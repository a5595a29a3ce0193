/*
 * Combines a connectivity-change listener and a connected-text provider into one interface type.
 */
package com.ralrolor.helpdesk

interface CustomStringedOnConnectivityChangedListener : OnConnectivityChangedListener ,NetworkConnectedTextProvider {

}
