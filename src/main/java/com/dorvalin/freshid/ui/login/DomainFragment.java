/*
 * Shows the domain input field, the submit button and the error text for DomainActivity.
 * onCreateView binds the three views. onActivityCreated then wires the text-change and click
 * listeners, schedules the first button update, and fills the placeholder and starting text from
 * the FreshIdDomainConfig in the arguments. The loading state is shared with the activity through
 * DomainScreen: setSubmitLoading disables submit and shows progress, and onLoadingFinished
 * reverses both.
 */
package com.dorvalin.freshid.ui.login;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.dorvalin.freshid.FreshIdDomainConfig;
import com.dorvalin.freshid.error.ErrorCode;
import com.dorvalin.freshid.view.DomainUrlView;

import freshid.Strings;
import resources.Ids;
import resources.Layouts;
import screen.DomainScreen;
import validation.ValidationResult;

public class DomainFragment extends Fragment{
    /**
     * Package-visible so the listener and updater classes in this package can read and change
     * these views directly.
     */
    DomainUrlView domainUrlView;
    AppCompatButton submitButton;
    TextView errorText;

    private DomainScreen getActivityListener(){
        // The cast throws ClassCastException if the host activity does not implement DomainScreen.
        return (DomainScreen) getActivity();
    }

    final void setSubmitLoading() {
        submitButton.setEnabled(false);
        getActivityListener().setLoading(true);
    }

    /**
     * Used to create DomainFragment
     *
     * @return Newly Created DomainFragment.
     */
    public static DomainFragment newInstance(FreshIdDomainConfig config) {
        final DomainFragment fragment = new DomainFragment();
        final Bundle args = new Bundle();
        args.putParcelable("EXTRA_DOMAIN_CONFIG", config);
        fragment.setArguments(args);
        return fragment;
    }

    private void setupViews() {
        updateSubmitState();
        domainUrlView.addTextChangedListener(new DomainTextChangeListener(this));
        submitButton.setOnClickListener(new DomainClickListener(this));
    }

    final void updateSubmitState() {
        // Posting defers the check, so the first run happens after onActivityCreated has applied
        // any preselected domain.
        domainUrlView.post(new ButtonStateUpdater(this));
    }

    public void onLoadingFinished() {
        submitButton.setEnabled(true);
        getActivityListener().setLoading(false);
    }

    public ValidationResult validateUrl(String domain) {
        // Only emptiness is checked; any non-empty value such as "acme" passes without format
        // checks.
        if (Strings.isEmpty(domain)) {
            return ValidationResult.failure(ErrorCode.ORG_URL_EMPTY);
        }
        return ValidationResult.success();
    }

    /****************************************************************/
    /* Fragment Callbacks */
    /****************************************************************/

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setupViews dereferences the views assigned in onCreateView, so those must exist by now.
        setupViews();
        Parcelable parcelable = getArguments() != null ? getArguments()
                .getParcelable("EXTRA_DOMAIN_CONFIG") : null;

        // A null or foreign parcelable counts as no config, so the input keeps its layout
        // defaults.
        final FreshIdDomainConfig config =
                (parcelable instanceof FreshIdDomainConfig) ?
                        (FreshIdDomainConfig) parcelable : null;
        if (config != null) {
            if (Strings.isNotEmpty(config.getBaseDomain())) {
                domainUrlView.setPlaceholderText(config.getBaseDomain());
            }

            if (Strings.isNotEmpty(config.getPreSelectedDomain())) {
                domainUrlView.setText(config.getPreSelectedDomain());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        View fragmentView = inflater
                .inflate(Layouts.fragmentDomain, container, false);
        domainUrlView = fragmentView.findViewById(Ids.domainUrlView);
        submitButton = fragmentView.findViewById(Ids.submitButton);
        errorText = fragmentView.findViewById(Ids.errorText);
        return fragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivityListener().onDomainScreenResumed();
    }
}
