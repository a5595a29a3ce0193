/*
 * Edits one merge note in an HTML editor and returns it to the screen that asked. The caller's
 * note UI state and customer-visibility flag arrive in the intent. The editor's listeners keep
 * noteText and cursorPosition up to date as the user types. Done returns the latest text, the
 * toggle state and the note's type name with RESULT_OK, and back returns RESULT_CANCELED.
 */
package com.ralrolor.helpdesk.ui.ticket.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.presentation.ticket.model.TicketMergeNoteUiState;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity;
import com.dorvalin.editor.EditableWebView;
import com.dorvalin.ralrolor.backend.UserAbilities;
import com.dorvalin.ralrolor.backend.common.utils.PresentationUtilsKt;

import app.databinding.MergeNoteBinding;
import app.ui2.ViewUtils;

import javax.inject.Inject;

import logging.Logger;

public class TicketMergeNotesActivity extends LoggedInBaseActivity {

    @Override
    protected void setupContent(Bundle savedInstanceState) {

        // Injection must come before userAbilities is read further down.
        FdApplication.from(this).getLoggedInComponent().injectTicketMergeNotes(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_ticket_merge_note);

        editor = binding.editor;
        uiState = getIntent().getParcelableExtra("TicketMergeNotesActivity:uiState");
        // When there is no UI state, only an error is logged. The editor is not set up and Done
        // gets no listener, so the user can only go back.
        if(uiState != null)
        {
            boolean visibleToCustomer = getIntent()
                    .getBooleanExtra("TicketMergeNotesActivity:visibleToCustomer", false);

            noteText = uiState.body;
            setupEditor();
            binding.setUiState(uiState);
            // Place the cursor after the existing note text.
            cursorPosition = stripHtml(noteText).length();
            editor.requestFocus();

            binding.setVisibleFlag(visibleToCustomer);
            binding.timeText.setOnClickListener(this::onDoneClicked);
            // When the user lacks the add-public-note ability, the container is hidden.
            if (!PresentationUtilsKt.unbox(userAbilities.getAddPublicNote())) {
                binding.container.setVisibility(View.GONE);
            }
        }
        else
        {
            Logger.e(new IllegalStateException("UI state is null. Merge notes not received."));
        }
    }

    @Inject
    UserAbilities userAbilities;
    private void setupEditor() {
        // 100 dp is converted to pixels so the editor's minimum height is the same on every screen
        // density.
        int paddingInPixels = ViewUtils.dpToPx(this, 100);
        editor.setContentMinHeight(paddingInPixels);
        editor.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                editor.requestFocus();
                editor.setCursorPosition(cursorPosition);
                editor.onEditorReady();
            }
        });
        editor.setOnContentChangeListener(this::onEditorContentChanged);
    }

    private int cursorPosition = 0;
    private String noteText = null;
    /**
     * Each content change registers the content and cursor listeners again. Their values arrive
     * later through setNoteText and setCursorIndex, not as return values.
     */
    private void onEditorContentChanged()
    {
        requestEditorContent();
        editor.setCursorPositionListener(this::setCursorIndex);
    }

    private void setNoteText(String s)
    {
        this.noteText = s;
    }

    private void setCursorIndex(int index)
    {
        this.cursorPosition = index;
    }

    public static Intent newIntent(Context context, TicketMergeNoteUiState uiState, boolean visibleToCustomer)
    {
        Intent intent = new Intent(context, TicketMergeNotesActivity.class);
        intent.putExtra("TicketMergeNotesActivity:visibleToCustomer", visibleToCustomer);
        intent.putExtra("TicketMergeNotesActivity:uiState", uiState);
        return intent;
    }

    private MergeNoteBinding binding;
    private EditableWebView editor;
    private TicketMergeNoteUiState uiState;
    private void requestEditorContent()
    {
        editor.setContentReceivedListener(this::setNoteText);
    }

    private void onDoneClicked(View view)
    {
        returnNoteResult();
    }

    /**
     * Hides the keyboard before finishing and returns RESULT_CANCELED. The review screen ignores
     * that result, so the note stays as it was.
     */
    @Override
    public void onBackPressed() {
        ViewUtils.hideKeyboard(this);
        setResult(RESULT_CANCELED);
        finish();
    }

    public void onBackPressed(View view)
    {
        onBackPressed();
    }

    /**
     * Html.fromHtml with a flags argument needs API 24 or later.
     */
    private String stripHtml(String text)
    {
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString();
    }

    /**
     * noteText is the last content the editor delivered, or the original body if nothing was
     * received. The type travels as its enum name and is turned back into the enum with valueOf by
     * the review screen.
     */
    private void returnNoteResult()
    {
        Intent intent = new Intent();
        intent.putExtra("TicketMergeNotesActivity:note", noteText);
        intent.putExtra("TicketMergeNotesActivity:visibleToCustomer", binding.toggle.isChecked());
        intent.putExtra("TicketMergeNotesActivity:type", uiState.type.name());
        setResult(RESULT_OK, intent);
        ViewUtils.hideKeyboard(this);
        finish();
    }
}
