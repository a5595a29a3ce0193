/*
 * Feeds a spinner from a list of TweetType values, showing a localized label for each. getView
 * reuses the row view passed in and keeps its holder in the view tag. Every call rebinds the text,
 * so reused rows never show a stale label.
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
import com.dorvalin.ralrolor.backend.TweetType;
import com.heapanalytics.android.internal.HeapInternal;

import java.util.ArrayList;

public class TweetTypeSpinnerAdapter  extends BaseAdapter {
    /**
     * Kept by reference, so count and items follow the current contents of the caller's list.
     */
    private ArrayList<TweetType> types;

    public TweetTypeSpinnerAdapter(ArrayList<TweetType> types) {
        this.types = types;
    }

    @Override
    public TweetType getItem(int i) {
        return types.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position.
        return i;
    }

    @Override
    public int getCount() {
        return types.size();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        SpinnerValueViewHolder viewHolder;
        // Only a new row is inflated and tagged; a reused row gets its holder back from the tag.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_spinner_value, viewGroup, false);
            viewHolder = new SpinnerValueViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (SpinnerValueViewHolder) view.getTag();
        }
        viewHolder.bindType(getItem(i));
        return view;
    }

    static class SpinnerValueViewHolder {

        @BindView(R.id.spinner_value) TextView tvEmail;

        private SpinnerValueViewHolder(View itemView) {
            bindViews(itemView);
        }

        private void bindViews(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        /**
         * Sets the text to "", so nothing from a previous bind stays visible.
         */
        private void clearText() {
            HeapInternal.suppress_android_widget_TextView_setText(tvEmail, "");
        }

        void bindType(TweetType tweetType) {
            // Clearing first leaves the label blank for a null type and for any message type other
            // than the two below.
            clearText();
            if (tweetType == null) return;
            // Only MENTION and DM map to a string resource.
            switch (tweetType.getMsgType()) {
                case MENTION:
                    HeapInternal.suppress_android_widget_TextView_setText(tvEmail,
                            tvEmail.getContext().getString(R.string.twitter_mention));
                    break;
                case DM:
                    HeapInternal.suppress_android_widget_TextView_setText(tvEmail,
                            tvEmail.getContext().getString(R.string.twitter_dm));
                    break;
            }
        }
    }
}
