/*
 * Feeds a spinner from a list of ContactItem entries, showing each as its id followed by its name
 * in parentheses. getView inflates a row only when no view is offered for reuse, keeps the view
 * holder in the view's tag, and rebinds that holder for each position.
 */
package com.ralrolor.helpdesk.ui.ticket.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrolor.helpdesk.R;
import com.heapanalytics.android.internal.HeapInternal;

import java.util.ArrayList;

import app.settings.ContactItem;

public class ResponseFromSpinnerAdapter extends BaseAdapter {

    private ArrayList<ContactItem> items;

    public ResponseFromSpinnerAdapter(ArrayList<ContactItem> items) {
        this.items = items;
    }

    @Override public int getCount() {
        return items.size();
    }

    @Override public ContactItem getItem(int position) {
        return items.get(position);
    }

    @Override public long getItemId(int position) {
        return position;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        SpinnerValueViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spinner_value, parent, false);
            viewHolder = new SpinnerValueViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // A reused view carries the holder stored in the branch above, so the cast holds as
            // long as nothing else sets this view's tag.
            viewHolder = (SpinnerValueViewHolder) convertView.getTag();
        }
        viewHolder.bind(getItem(position));
        return convertView;
    }

    static class SpinnerValueViewHolder {
        @BindView(R.id.spinner_value) TextView tvEmail;

        private SpinnerValueViewHolder(View view) {
            bindViews(view);
        }

        private void bindViews(View view) {
            ButterKnife.bind(this, view);
        }

        private void clearText() {
            HeapInternal.suppress_android_widget_TextView_setText(tvEmail, "");
        }

        void bind(ContactItem result) {
            clearText();
            if (result != null) {
                // For an id of "X" and a name of "Y" the text reads "X (Y)"; a null name shows as
                // the word null through string concatenation.
                HeapInternal.suppress_android_widget_TextView_setText(tvEmail, result.getId() + " (" + result.getName() + ")");
            }
        }
    }
}
