/*
 * Wraps a plain list of suggestion strings in one class.
 */
package com.dorvalin.ralrolor.backend

class TagList(val suggestions: List<String>)
