/*
 * Empty class with no fields or methods, so an instance carries only its type.
 */
package com.ralrolor.helpdesk.ui.more.event;

public class ShowUserSettingScreen {
}
