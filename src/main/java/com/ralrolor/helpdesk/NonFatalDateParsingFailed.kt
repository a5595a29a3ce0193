/*
 * Exception raised when a payload carries an illegal date format.
 */
package com.ralrolor.helpdesk

class NonFatalDateParsingFailed : Exception("The date format received from payload was illegal. Parsing failed!")
