/*
 * Defines three constants, ID, SUBJECT and REQUESTER, with no fields or methods of their own.
 */
package com.dorvalin.ralrolor.backend.search;

public enum MergeSearchType {
    ID,
    SUBJECT,
    REQUESTER
}
