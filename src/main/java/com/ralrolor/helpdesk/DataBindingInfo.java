/*
 * Declares no members, so it holds no state and defines no behavior.
 */
package com.ralrolor.helpdesk;

public class DataBindingInfo {

}
