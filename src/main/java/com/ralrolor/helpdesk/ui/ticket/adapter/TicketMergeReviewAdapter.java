/*
 * Lays out a ticket merge review in a RecyclerView: the primary ticket, an editable note for it,
 * then a header, a shared note and one row per other ticket. Each note row is a WebView that, once
 * a page finishes loading, runs injected JavaScript which sends the page's HTML back through a
 * JavaScript interface; tapping edit hands that HTML to the MergeReviewClickHandler. Row positions
 * are fixed, so getItemCount, getItem and getItemViewType must agree on the same layout. The
 * setters only change state and never notify the RecyclerView, so callers refresh it themselves.
 */
package com.ralrolor.helpdesk.ui.ticket.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.databinding.ItemMergeReviewNoteBinding;
import com.ralrolor.helpdesk.databinding.ItemTicketMergeReviewBinding;
import com.ralrolor.helpdesk.presentation.ticket.uistate.MergeReviewNoteUiState;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketMergeItemUiState;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class TicketMergeReviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Distinct view-type ids returned by getItemViewType and tested in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int TYPE_TICKET = 601;
    private static final int TYPE_NOTE_PRIMARY = 602;
    private static final int TYPE_HEADER = 603;
    private static final int TYPE_NOTE_OTHER = 604;
    private static final String JS_OBJECT_NAME = "contentExtractor";
    /**
     * Loaded as a URL after each page load; it reads the inner HTML of the html element, wraps it
     * in html tags and passes it to setContent on the object registered under JS_OBJECT_NAME.
     */
    private static final String INJECTED_JS_GET_WEB_VIEW_CONTENT = "javascript:"
            + "window."
            + JS_OBJECT_NAME
            + ".setContent('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');";
    private TicketMergeItemUiState primary;
    /**
     * One state object per note is kept for the adapter's life, and the setters change its text in
     * place, so it stays the instance given to the note binding.
     */
    private MergeReviewNoteUiState primaryNote = new MergeReviewNoteUiState();
    private MergeReviewNoteUiState othersNote = new MergeReviewNoteUiState();
    private ArrayList<TicketMergeItemUiState> otherTickets = new ArrayList<>();
    private MergeReviewNoteUiState.MergeReviewClickHandler clickHandler;

    public TicketMergeReviewAdapter() {

    }

    public void setPrimary(TicketMergeItemUiState ticket) {
        this.primary = ticket;
    }

    /**
     * Copies the given tickets into the adapter's own list, so later changes to the caller's list
     * are not seen here.
     */
    public void setOtherTickets(List<TicketMergeItemUiState> tickets) {
        otherTickets.clear();
        otherTickets.addAll(tickets);
    }

    public void setPrimaryNote(String content) {
        this.primaryNote.text.set(content);
    }

    public void setOthersNote(String content) {
        this.othersNote.text.set(content);
    }

    public void setClickHandler(MergeReviewNoteUiState.MergeReviewClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TICKET) {
            final ItemTicketMergeReviewBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_ticket_merge_review,
                    parent,
                    false);
            return new TicketViewHolder(binding);
        } else if (viewType == TYPE_NOTE_PRIMARY || viewType == TYPE_NOTE_OTHER) {
            ItemMergeReviewNoteBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_merge_review_note,
                    parent,
                    false);
            WebViewContentExtractor contentExtractor = new WebViewContentExtractor();
            return new NoteViewHolder(binding, contentExtractor);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_merge_other_notes, parent, false);
            return new HeaderViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_TICKET) {
            final ItemTicketMergeReviewBinding binding = ((TicketViewHolder) holder).binding;
            binding.setTicket((TicketMergeItemUiState) getItem(position));
        } else if (getItemViewType(position) == TYPE_NOTE_PRIMARY) {
            final NoteViewHolder noteHolder = (NoteViewHolder) holder;
            noteHolder.binding.setState(primaryNote);
            // The listener is set again on every bind, replacing the one from a previous position
            // when the holder is reused. Until the page has loaded and the script has called
            // setContent the content is null, and a tap only logs an error.
            noteHolder.getEditButton().setOnClickListener((v) -> {
                if (noteHolder.contentExtractor.getContent() == null) {
                    Timber.e(
                            new IllegalStateException(
                                    "Page not initialized, content cannot be extracted before the page is finished loading."));
                } else {
                    clickHandler.onClickAddNoteForPrimary(noteHolder.contentExtractor.getContent());
                }
            });
        } else if (getItemViewType(position) == TYPE_NOTE_OTHER) {
            final NoteViewHolder noteHolder = (NoteViewHolder) holder;
            noteHolder.binding.setState(othersNote);
            noteHolder.getEditButton().setOnClickListener((v) -> {
                if (noteHolder.contentExtractor.getContent() == null) {
                    Timber.e(
                            new IllegalStateException(
                                    "Page not initialized, content cannot be extracted before the page is finished loading."));
                } else {
                    clickHandler.onClickAddNotForOtherTickets(noteHolder.contentExtractor.getContent());
                }
            });
        } else if (getItemViewType(position) == TYPE_HEADER) {
            final HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
            // The header string is formatted with the count of other tickets as text; for three
            // others the argument is "3".
            viewHolder.textView.setText(String.format(viewHolder.textView.getContext()
                    .getString(R.string.merge_review_secondary_header), String.valueOf(otherTickets.size())));
        }
    }

    @Override
    public int getItemCount() {
        // Two rows for the primary ticket and its note; other tickets add a header and a shared
        // note plus one row each. Example: primary set and three others gives 2 + 3 + 2 = 7 rows.
        int count = primary != null ? 2 : 0;
        if (otherTickets != null && !otherTickets.isEmpty()) {
            count = count + otherTickets.size() + 2;
        }
        return count;
    }

    /**
     * Only ticket positions use the result in onBindViewHolder; positions 1 and 3 return the type
     * constant and 2 a placeholder object. Position 5 with three others maps to otherTickets index
     * 1.
     */
    public Object getItem(int position) {
        if (position == 0) {
            return primary;
        }
        if (position == 1) {
            return TYPE_NOTE_PRIMARY;
        }
        if (position == 2) {
            return new Object();
        }
        if (position == 3) {
            return TYPE_NOTE_OTHER;
        }
        return otherTickets.get(position - 4);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_TICKET;
        }
        if (position == 1) {
            return TYPE_NOTE_PRIMARY;
        }
        if (position == 2) {
            return TYPE_HEADER;
        }
        if (position == 3) {
            return TYPE_NOTE_OTHER;
        }
        // Every position from 4 on is another ticket row and reuses the primary ticket's layout.
        return TYPE_TICKET;
    }

    public static class TicketViewHolder extends RecyclerView.ViewHolder {

        protected final ItemTicketMergeReviewBinding binding;

        private TicketViewHolder(@NonNull ItemTicketMergeReviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class WebViewContentExtractor {

        /**
         * Volatile because the JavaScript bridge calls setContent from a thread other than the UI
         * thread that reads it on click.
         */
        volatile String data = null;

        @JavascriptInterface
        public void setContent(String data) {
            this.data = data;
        }

        private String getContent() {
            return data;
        }
    }

    private static class HeaderViewHolder extends RecyclerView.ViewHolder {

        private TextView textView;

        private HeaderViewHolder(View itemView) {
            super(itemView);
            textView = itemView.getRootView().findViewById(R.id.text);
        }
    }

    private static class NoteViewHolder extends RecyclerView.ViewHolder {

        public final ItemMergeReviewNoteBinding binding;
        private final WebViewContentExtractor contentExtractor;

        private NoteViewHolder(ItemMergeReviewNoteBinding binding,
                               WebViewContentExtractor contentExtractor) {
            super(binding.getRoot());
            this.binding = binding;
            this.contentExtractor = contentExtractor;
            binding.note.setVerticalScrollBarEnabled(false);
            // JavaScript must be on for the injected script to run, and the interface name has to
            // match JS_OBJECT_NAME used inside that script.
            binding.note.getSettings().setJavaScriptEnabled(true);
            binding.note.addJavascriptInterface(contentExtractor, JS_OBJECT_NAME);
            binding.note.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    // Runs after every finished page load, so the extracted HTML is refreshed
                    // whenever the note is loaded again.
                    view.loadUrl(INJECTED_JS_GET_WEB_VIEW_CONTENT);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    // Returning true stops links inside the note from opening in this WebView.
                    return true;
                }
            });
        }

        private View getEditButton() {
            return binding.edit;
        }
    }
}
