/*
 * Declares an empty class with no members or body.
 */
package com.ralrolor.helpdesk.presentation.deeplink

class DeepLinkConstants
