/*
 * Handles the submit tap. It hides any earlier error and validates the typed domain. On failure it
 * shows the error's string resource in errorText; on success it reports the domain through
 * FreshIdLauncher and puts the fragment into its loading state.
 */
package com.dorvalin.freshid.ui.login;

import android.view.View;

import freshid.FreshIdLauncher;
import freshid.LoginUrlLoader;
import validation.ValidationResult;

class DomainClickListener implements View.OnClickListener {
    final DomainFragment fragment;

    DomainClickListener(DomainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LoginUrlLoader.hide(fragment.errorText);
        String input = fragment.domainUrlView.getText();
        ValidationResult result = fragment.validateUrl(input);
        if (!result.isValid()) {
            if (result.getError() != null) {
                // getCode returns a string resource id; ORG_URL_EMPTY resolves to the default
                // error resource.
                fragment.errorText.setText(result.getError().getCode());
                LoginUrlLoader.show(fragment.errorText);
            }
            return;
        }
        FreshIdLauncher.sendDomainSelected(fragment.getContext(), input);
        fragment.setSubmitLoading();
    }
}
