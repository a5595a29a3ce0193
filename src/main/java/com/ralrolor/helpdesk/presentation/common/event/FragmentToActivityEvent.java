/*
 * Declares an empty class with no fields or methods, so only its type carries meaning.
 */
package com.ralrolor.helpdesk.presentation.common.event;

public class FragmentToActivityEvent {
}
