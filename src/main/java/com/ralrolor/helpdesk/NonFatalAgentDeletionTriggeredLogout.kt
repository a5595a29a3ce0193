/*
 * Exception for a logout triggered by agent deletion, with a generic message.
 */
package com.ralrolor.helpdesk

class NonFatalAgentDeletionTriggeredLogout : Exception("User logged out")
