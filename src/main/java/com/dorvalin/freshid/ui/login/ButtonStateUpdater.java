/*
 * Enables the fragment's submit button unless validateUrl reports ORG_URL_EMPTY. DomainFragment
 * posts it to the domain view, so it runs later on the UI thread.
 */
package com.dorvalin.freshid.ui.login;

import com.dorvalin.freshid.error.ErrorCode;

import validation.ValidationResult;

class ButtonStateUpdater implements Runnable {
    final DomainFragment fragment;

    ButtonStateUpdater(DomainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        String input = fragment.domainUrlView.getText();
        ValidationResult result = fragment.validateUrl(input);
        ErrorCode code = result.getError();

        if (code == ErrorCode.ORG_URL_EMPTY) {
            fragment.submitButton.setEnabled(false);
        } else {
            fragment.submitButton.setEnabled(true);
        }
    }
}
