/*
 * Builds its two children in code: a single-line URI input and a fixed suffix after it. getText
 * returns the input trimmed, and setPlaceholderText sets the suffix. Watchers attach to the input
 * only, so changing the suffix never notifies them.
 */
package com.dorvalin.freshid.view;

import android.content.Context;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The domain field of the FreshID form: the part the user types, followed by the base domain
 * shown as a fixed suffix.
 */
public class DomainUrlView extends LinearLayout {
    private final EditText input;
    private final TextView suffix;

    public DomainUrlView(Context context) {
        this(context, null);
    }

    public DomainUrlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        input = new EditText(context);
        input.setSingleLine(true);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        suffix = new TextView(context);
        // Width 0 with weight 1 gives the input whatever width the wrap-content suffix leaves, so
        // a long base domain narrows the input instead of being pushed off.
        addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(suffix, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public String getText() {
        return input.getText().toString().trim();
    }

    public void setText(String text) {
        input.setText(text);
    }

    public void setPlaceholderText(String baseDomain) {
        suffix.setText(baseDomain);
    }

    public void addTextChangedListener(TextWatcher watcher) {
        input.addTextChangedListener(watcher);
    }
}
