/*
 * Holds a single fixed integer constant, published as resourceId, for callers.
 */
package com.dorvalin.composeUi;

public final class ComposeUiResourceIds {

    public static final int resourceId = 2131952448;
}
