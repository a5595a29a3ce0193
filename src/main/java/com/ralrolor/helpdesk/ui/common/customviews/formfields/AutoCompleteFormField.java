/*
 * Shows a form field for picking one contact from searched suggestions, or, when not editable, a
 * read-only label and value. In edit mode the view model publishes the selected requester, the
 * suggestion list and a busy flag as LiveData, observed only while the view is attached; the
 * selected contact is appended to the token list bound into the layout. Search text arrives as
 * StringPair events on the injected EventBus and goes to the view model's search. Adding or
 * removing a token writes the field value, updates the view model's selection and tells the
 * screen.
 */
package com.ralrolor.helpdesk.ui.common.customviews.formfields;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.presentation.common.AgentType;
import com.ralrolor.helpdesk.ui.common.customviews.FDTokenCompleteTextView;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketResponseActivity;
import com.ralrolor.helpdesk.ui.ticket.adapter.FDAutoCompleteAdapter;
import com.dorvalin.ralrolor.backend.FormField;
import com.tokenautocomplete.TokenCompleteTextView;

import app.databinding.TokenFieldBinding;

import commondi.AutocompleteRequest;

import app.ticket.state.StringPair;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.settings.ContactItem;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ui2.ViewUtils;

import viewmodel2.RequesterSearchViewModel;

public class AutoCompleteFormField extends BaseFormField implements AutoCompleteListener {

    public enum AutoCompleteFormType {
        REQUESTER, EMAIL
    }

    private final MultiAutoCompleteTextView.Tokenizer tokenizer = new MultiAutoCompleteTextView.CommaTokenizer();
    /**
     * Tokens bound into the layout; the selected-requester observer appends to it.
     */
    private final ObservableArrayList<ContactItem> selectedTokens = new ObservableArrayList<>();
    private TokenFieldBinding binding;
    private FDAutoCompleteAdapter adapter;
    private AutoCompleteListener parentListener;
    /**
     * Bound as the layout's busy state; starts true and then follows each value of the view
     * model's enabled LiveData.
     */
    private ObservableBoolean loading = new ObservableBoolean(true);
    private ContactItem lastSelectedRequester;
    private final Observer<ContactItem> selectedRequesterObserver = contactItem -> {
        // An observer registered again on attach receives the current contact again; it is
        // already among the tokens.
        if (contactItem != null && contactItem == lastSelectedRequester) {
            return;
        }
        lastSelectedRequester = contactItem;
        addToken(contactItem);
    };
    private final Observer<List<ContactItem>> requestersObserver = this::updateSuggestions;
    private final Observer<Boolean> requesterEnabledObserver = this::setLoading;

    @Inject
    EventBus eventBus;
    @Inject
    AgentType agentType;
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Comes from the owner's ViewModelStore, so fields built with the same owner share one
     * instance and its selected requester.
     */
    RequesterSearchViewModel viewModel;

    public AutoCompleteFormField(Context context,
                                 FormField formField,
                                 boolean isEditable,
                                 AutoCompleteFormType autoCompleteFormType,
                                 boolean isEditable1,
                                 AutoCompleteListener parentListener,
                                 ViewModelStoreOwner lifeCycleOwner) {
        super(context, formField);

        // Injection must run first, since viewModelFactory below comes from it.
        FdApplication.from(context).getLoggedInComponent()
                .autoCompleteFormFieldInjector(new AutocompleteRequest(autoCompleteFormType)).inject(this);
        viewModel = new ViewModelProvider(lifeCycleOwner.getViewModelStore(), viewModelFactory)
                .get(RequesterSearchViewModel.class);

        this.parentListener = parentListener;
        // isEditable1 is handed on as editableDisabled, which dims and disables the editor.
        if (isEditable) {
            setupEditor(context, true, isEditable1);
        } else {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            View view = layoutInflater.inflate(R.layout.form_field_read_only_text, this, true);
            TextView titleView = view.findViewById(R.id.title);
            titleView.setText(formField.getLabel());
            TextView valueView = view.findViewById(R.id.content);
            if (formField.getDisplayValue() != null) {
                valueView.setText(formField.getDisplayValue());
            } else {
                valueView.setText("--");
            }
        }
    }

    private void setupEditor(Context context, boolean isEditable, boolean editableDisabled) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.form_field_auto_complete_text_view, this, true);

        binding.setItems(selectedTokens);
        binding.setFormField(this);
        binding.setBusyState(loading);

        binding.footerLayout.addView(createLabelView());

        setupAdapter(binding);
        setupDropdownOffset(binding);

        // The initial contact goes through the view model, so it becomes a token only when the
        // selected-requester observer fires after attach.
        addInitialToken();

        binding.tokenAutoComplete.setFocusable(isEditable);
        binding.tokenAutoComplete.setFocusableInTouchMode(isEditable);

        if (isEditable) {
            // Token additions and removals are reported only when editable.
            setTokenChangedListener(binding);
        }

        if (editableDisabled) {
            // 0.38 alpha dims the field, while the input and icon are disabled.
            binding.getRoot().setAlpha(0.38F);
            binding.tokenAutoComplete.setEnabled(false);
            binding.iconView.setEnabled(false);
        }
    }

    private void configureTokenView(final View tokenView, FDTokenCompleteTextView input, FDAutoCompleteAdapter adapter) {
        input.setTokenizer(tokenizer);
        // At most one token and no duplicates, so the field holds a single contact.
        input.setTokenLimit(1);
        input.setSplitChar(TicketResponseActivity.SEPARATORS);
        // Tapping a token deletes it, which reaches onTokenRemoved.
        input.setTokenClickStyle(TokenCompleteTextView.TokenClickStyle.Delete);
        input.allowDuplicates(false);
        // Typed text that matches no suggestion is not turned into a token.
        input.performBestGuess(false);
        input.allowCollapse(true);
        input.setAdapter(adapter);
    }

    private void setTokenChangedListener(TokenFieldBinding binding) {
        binding.tokenAutoComplete.setTokenListener(new TokenCompleteTextView.TokenListener<ContactItem>() {

            @Override
            public void onTokenAdded(final ContactItem contactItem) {
                // The label falls back to the contact URL when there is no name; the email becomes
                // the value.
                String label = contactItem.getName() == null ? contactItem.getUrl() : contactItem.getName();
                setValueWithDisplay(contactItem.getEmail(), label);
                viewModel.selectRequester(contactItem);
                // The screen is told only for a contact not yet marked selected, or one marked
                // expanded; an initial contact from the form value is marked selected, and
                // expanded only when the field has a hint, so it notifies only in that case.
                if (!contactItem.isSelected() || contactItem.isExpanded()) {
                    onAutoCompleteSelect(contactItem.getEmail());
                    // Notified once: the view model hands this contact again to the field the
                    // refreshed form builds, which must not refresh the form again.
                    contactItem.setSelected(true);
                    contactItem.setExpanded(false);
                }
            }

            @Override
            public void onTokenRemoved(final ContactItem contactItem) {
                // Empties the value and the view model's selection and tells the screen with an
                // empty identifier.
                clearValue();
                viewModel.clearSelectedRequester();
                onAutoCompleteSelect("");
            }

        });
    }

    private void setupAdapter(final TokenFieldBinding binding) {
        // The adapter starts empty and receives the event bus and a filter identifier;
        // updateSuggestions fills it.
        adapter = new FDAutoCompleteAdapter(eventBus, "AUTO_COMPLETE_FILTER_EVENT_IDENTIFIER_FOR_REQUESTER_FIELD", new ArrayList<>());
        configureTokenView(binding.tokenContextContainer, binding.tokenAutoComplete, adapter);
    }

    private void setupDropdownOffset(final TokenFieldBinding binding) {
        // A negative offset of 20 dp shifts the suggestion dropdown up toward the input.
        binding.tokenAutoComplete.setDropDownVerticalOffset(ViewUtils.dpToPx(this.getContext(), -20));
    }

    private void addToken(ContactItem contactItem) {
        selectedTokens.add(contactItem);
    }

    private void updateSuggestions(List<ContactItem> contactItems) {
        // Each result list replaces the previous one: the dropdown is first told about the emptied
        // adapter, then about the new count.
        adapter.clearItems();
        binding.tokenAutoComplete.onFilterComplete(adapter.getCount());
        adapter.addItems(contactItems);
        binding.tokenAutoComplete.onFilterComplete(adapter.getCount());
    }

    private void setLoading(Boolean enabled) {
        loading.set(enabled);
    }

    private void addInitialToken() {
        // A missing value or the value "0" means no contact is set, so no token is added.
        if (getFormField().getValue() == null || "0".equals(getFormField().getValue())) {
            return;
        }

        final String name = (getFormField().getDisplayValue() != null) ? getFormField().getDisplayValue() : "";
        ContactItem contact = new ContactItem(getFormField().getMeta(), name, getFormField().getValue(),
                null, null, false);
        contact.setSelected(true);
        if (getFormField().getHint() != null) {
            // Marking it expanded makes onTokenAdded notify the screen once for this contact.
            contact.setExpanded(true);
        }
        viewModel.selectRequester(contact);
    }

    //Lifecycle methods

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering on attach and removing on detach stop event bus and LiveData delivery to a
        // detached field; with the activity as owner, the observers would otherwise stay until the
        // activity is destroyed.
        eventBus.register(this);
        // Observes with the context as lifecycle owner, so the context must be a AppCompatActivity.
        viewModel.getSelectedRequester().observe((AppCompatActivity) getContext(), selectedRequesterObserver);
        viewModel.getRequesters().observe((AppCompatActivity) getContext(), requestersObserver);
        viewModel.getRequesterEnabled().observe((AppCompatActivity) getContext(), requesterEnabledObserver);
    }

    @Override
    protected void onDetachedFromWindow() {
        eventBus.unregister(this);
        viewModel.getSelectedRequester().removeObserver(selectedRequesterObserver);
        viewModel.getRequesters().removeObserver(requestersObserver);
        viewModel.getRequesterEnabled().removeObserver(requesterEnabledObserver);
        super.onDetachedFromWindow();
    }

    // Subscribe methods

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPerformFilter(final StringPair stringPair) {
        // EventBus delivers each StringPair to every registered subscriber of that type, so every
        // attached field of this kind searches; the search text is the pair's second value.
        viewModel.search(stringPair.getSecond());
    }

    // Autocomplete listener method

    @Override
    public void onAutoCompleteSelect(final String identifier) {
        // A context that implements the listener takes precedence over parentListener; with
        // neither, nobody is told.
        if (getContext() instanceof AutoCompleteListener) {
            ((AutoCompleteListener) getContext()).onAutoCompleteSelect(identifier);
        } else if (parentListener != null) {
            parentListener.onAutoCompleteSelect(identifier);
        }
    }

    @Override
    public void onAutoCompleteClose() {
        if (getContext() instanceof AutoCompleteListener) {
            ((AutoCompleteListener) getContext()).onAutoCompleteClose();
        } else if (parentListener != null) {
            parentListener.onAutoCompleteClose();
        }
    }

    /**
     * The icon beside the requester field adds a requester: the screen does it when it implements
     * RequesterActions, else the form's listener opens the requester form.
     */
    @Override
    public void onFieldClick() {
        if (getContext() instanceof RequesterActions) {
            ((RequesterActions) getContext()).addRequester();
        } else {
            // the form engine's screens add the requester through their listener (FormFragment)
            onAutoCompleteClose();
        }
    }

    // BaseFormField overrides

    @Override
    public void setError(final String error) {
        // Needs the editor layout, which only edit mode inflates; the error background, message
        // and failed mandatory-check flag are set together, and clearError undoes all three.
        binding.tokenAutoComplete.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.input_form_field_error_background));
        binding.textError.errorText.setVisibility(View.VISIBLE);
        binding.textError.errorText.setText(error);
        setHasMandatoryCheckFailed(true);
    }

    @Override
    public void clearError() {
        binding.tokenAutoComplete.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.input_form_field_background));
        binding.textError.errorText.setVisibility(View.GONE);
        setHasMandatoryCheckFailed(false);
    }

}
