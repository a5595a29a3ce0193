/*
 * Passes edits of the domain field to DomainFragment: only afterTextChanged acts, calling
 * updateSubmitState once per edit, while the two empty callbacks mean the changed range itself is
 * never passed on.
 */
package com.dorvalin.freshid.ui.login;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Re-checks the submit button each time the domain text changes.
 */
class DomainTextChangeListener implements TextWatcher {
    final DomainFragment fragment;

    DomainTextChangeListener(DomainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.updateSubmitState();
    }
}
