/*
 * Holds a Twitter account's id and screen name, both as strings.
 */
package com.dorvalin.ralrolor.backend

data class TwitterHandle(val id: String, val screenName: String)
