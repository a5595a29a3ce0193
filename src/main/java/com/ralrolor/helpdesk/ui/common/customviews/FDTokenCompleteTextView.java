package com.ralrolor.helpdesk.ui.common.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.ticket.uistate.ChipTextTokenUiState;
import com.tokenautocomplete.TokenCompleteTextView;

import app.settings.ContactItem;

/**
 * Recipient token field (to, cc, bcc) of the reply, forward and note screens and of the
 * requester form field. The reply screens hold ContactItem tokens and the forward bindings
 * ChipTextTokenUiState tokens, so the token type is left open; each token is drawn with
 * view_tokencomplete_token showing the name, or the email when there is no name. Text typed
 * without picking a suggestion becomes a ContactItem for that email.
 */
@SuppressWarnings({"rawtypes"})
public class FDTokenCompleteTextView extends TokenCompleteTextView {

    public FDTokenCompleteTextView(Context context) {
        super(context);
    }

    public FDTokenCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FDTokenCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected View getViewForObject(Object object) {
        LayoutInflater l = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = l.inflate(R.layout.view_tokencomplete_token, (ViewGroup) getParent(), false);
        ((TextView) view.findViewById(R.id.token_text)).setText(labelOf(object));
        return view;
    }

    @Override
    protected Object defaultObject(String completionText) {
        String email = completionText == null ? "" : completionText.trim();
        return new ContactItem(email, email, email, null, null, true);
    }

    private static String labelOf(Object token) {
        String name = null;
        String email = null;
        if (token instanceof ContactItem) {
            name = ((ContactItem) token).getName();
            email = ((ContactItem) token).getEmail();
        } else if (token instanceof ChipTextTokenUiState) {
            name = ((ChipTextTokenUiState) token).getName();
            email = ((ChipTextTokenUiState) token).getEmail();
        } else if (token != null) {
            name = token.toString();
        }
        return name == null || name.isEmpty() ? email : name;
    }
}
