/*
 * Token text field whose tokens are plain strings, used for email addresses. Each token is drawn
 * by inflating a small layout and setting its text, and typed text becomes a token after trimming.
 * The three constructors only pass through to the TokenCompleteTextView base.
 */
package com.ralrolor.helpdesk.ui.common.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrolor.helpdesk.R;
import com.tokenautocomplete.TokenCompleteTextView;

public class FDStringTokenCompleteTextView extends TokenCompleteTextView<String> {

    private final boolean ACTIVE_TO_FROM_EMAIL_DEFAULT = true;

    public FDStringTokenCompleteTextView(Context context) {
        super(context);
    }

    public FDStringTokenCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FDStringTokenCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected View getViewForObject(String object) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated against the parent without attaching, so the parent's layout params apply while
        // adding the view is left to the base class.
        View view = inflater.inflate(R.layout.view_tokencomplete_token, (ViewGroup) getParent(), false);
        ((TextView) view.findViewById(R.id.token_text)).setText(object);
        return view;
    }


    @Override
    protected String defaultObject(String email) {
        return email!=null?email.trim():null;
    }

    /**
     * Returns true for null, an empty string or whitespace only such as "  "; any other character
     * makes it return false.
     */
    private boolean isEmptyString(String text) {
        if (text != null) {
            for (int i = 0; i < text.length(); i++) {
                if (!Character.isWhitespace(text.charAt(i)))
                    return false;
            }
        }
        return true;
    }
}
