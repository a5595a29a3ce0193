/*
 * Single-method contract a caller invokes to request the next page.
 */
package com.ralrolor.helpdesk.presentation.common;

public interface PaginationHandler {
    void loadNextPage();
}
