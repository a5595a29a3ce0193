/*
 * The AM or PM half of a 12-hour time, as used by Clock12.
 */
package com.ralrolor.helpdesk

enum class Meridian {
    AM, PM
}
