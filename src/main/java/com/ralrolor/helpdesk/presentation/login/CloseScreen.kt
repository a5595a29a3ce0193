/*
 * Empty class with no fields or methods; instances carry no data.
 */
package com.ralrolor.helpdesk.presentation.login

class CloseScreen {
}
