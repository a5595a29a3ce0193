/*
 * Empty class with no fields or methods; only the type itself distinguishes an instance.
 */
package com.ralrolor.helpdesk.ui.more.event;

public class TakeToPlayStore {
}
