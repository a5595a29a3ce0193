/*
 * Feeds a RecyclerView with the primary ticket, a reply editor, a header counting the other
 * tickets, a private-note editor, and then one row per further ticket. The two editor rows render
 * their content in a WebView, and each row has its own JavaScript bridge object that receives the
 * page HTML once loading finishes. The send button forwards that HTML to the TextChangeListener:
 * onTextChanged for the reply row, onTextEntered for the note row. The primary ticket, merge notes
 * and listener are read straight from fields when counting, binding and clicking, so they must be
 * set before those happen.
 */
package com.ralrolor.helpdesk.ui.ticket.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrolor.helpdesk.R;
import com.heapanalytics.android.internal.HeapInternal;

import app.databinding.ButtonWebViewBinding;
import app.databinding.FourTextBinding;
import app.settings.SelectableTicketSummary;
import app.settings.TextInputState;

import logging.Logger;

import java.util.ArrayList;
import java.util.List;

public class MergeReviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Tickets shown after the four fixed rows, with position 4 mapping to index 0; setMergeNotes
     * refills this same list instance rather than replacing it.
     */
    private ArrayList<SelectableTicketSummary> mergeNotes = new ArrayList<>();
    private SelectableTicketSummary primaryTicket;
    private TextInputState.TextChangeListener listener;
    /**
     * Editor models bound to the reply row (type 602) and the note row (type 604); setReply and
     * setPrivateNote write their text into these.
     */
    private TextInputState replyState = new TextInputState();
    private TextInputState noteState = new TextInputState();

    public void setReply(String reply) {
        replyState.text.set(reply);
    }

    public void setPrivateNote(String reply) {
        noteState.text.set(reply);
    }

    /**
     * Bridge object exposed to page script as contentExtractor; content stays null until the
     * onPageFinished script calls setContent, and the click handlers use that null to tell whether
     * the page has loaded.
     */
    private class ContentExtractor {

        String content;

        ContentExtractor() {
            content = null;
        }

        private String getContent() {
            return content;
        }

        /**
         * Only methods carrying this annotation can be called from page JavaScript through the
         * bridge.
         */
        @JavascriptInterface
        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * Sends the reply row's extracted HTML through onTextChanged; before the page has loaded it
     * only logs an IllegalStateException and sends nothing.
     */
    private void onReplyClicked(NoteViewHolder holder, View v) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
        if (holder.extractor.getContent() == null) {
            Logger.e(new IllegalStateException("Page not initialized, content cannot be extracted before the page is finished loading."));
        } else {
            listener.onTextChanged(holder.extractor.getContent());
        }
    }

    public static class MergeReviewViewHolder extends RecyclerView.ViewHolder {

        protected final FourTextBinding binding;

        private MergeReviewViewHolder(FourTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holder for both editor rows; each instance owns its own ContentExtractor, so the reply and
     * note rows keep separate extracted content.
     */
    private static class NoteViewHolder extends RecyclerView.ViewHolder {
        public final ButtonWebViewBinding binding;
        private final ContentExtractor extractor;

        private View getClickTarget() {
            return binding.sendButton;
        }

        @SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled"})
        private NoteViewHolder(ButtonWebViewBinding binding, ContentExtractor extractor) {
            super(binding.getRoot());
            this.binding = binding;
            this.extractor = extractor;
            binding.previewWebView.setVerticalScrollBarEnabled(false);
            // JavaScript must be enabled for the onPageFinished script to run and reach the bridge
            // registered on the next line.
            binding.previewWebView.getSettings().setJavaScriptEnabled(true);
            binding.previewWebView.addJavascriptInterface(extractor, "contentExtractor");
            binding.previewWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    // Hand the rendered HTML back to the extractor once the page has loaded.
                    view.loadUrl("javascript:window.contentExtractor.setContent" + "('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');");
                }

                // Returning true for every request stops navigation inside the preview, so the
                // extracted HTML always comes from the page that was loaded.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest url) {
                    return true;
                }
            });
        }
    }

    private static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView headerText;

        private HeaderViewHolder(View v) {
            super(v);
            // Finds R.id.text from the root of v's view hierarchy rather than within v itself.
            headerText = v.getRootView().findViewById(R.id.text);
        }
    }

    /**
     * Same guard as onReplyClicked, but the note row's HTML goes to onTextEntered.
     */
    private void onNoteClicked(NoteViewHolder holder, View v) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
        if (holder.extractor.getContent() == null) {
            Logger.e(new IllegalStateException("Page not initialized, content cannot be extracted before the page is finished loading."));
        } else {
            listener.onTextEntered(holder.extractor.getContent());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Picks the binding by view type. Type 603's header formats mergeNotes.size() into the
        // secondary header string, so three merge notes give "3".
        if (getItemViewType(position) == 601) {
            ((MergeReviewViewHolder) holder).binding.setItem((SelectableTicketSummary)getItem(position));
        } else if (getItemViewType(position) == 602) {
            NoteViewHolder noteViewHolder = (NoteViewHolder) holder;
            // Binds the shared replyState, so text set through setReply appears in this row.
            noteViewHolder.binding.setEditorModel(replyState);
            noteViewHolder.getClickTarget().setOnClickListener(v -> onReplyClicked(noteViewHolder, v));
        } else if (getItemViewType(position) == 604) {
            NoteViewHolder noteHolder = (NoteViewHolder) holder;
            noteHolder.binding.setEditorModel(noteState);
            noteHolder.getClickTarget().setOnClickListener(v -> onNoteClicked(noteHolder, v));
        } else if (getItemViewType(position) == 603) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            HeapInternal.suppress_android_widget_TextView_setText(headerViewHolder.headerText, String.format(headerViewHolder.headerText.getContext().getString(R.string.merge_review_secondary_header), String.valueOf(mergeNotes.size())));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView;
        // Types 602 and 604 share one layout and holder class; any type other than 601, 602 or 604
        // gets the header layout.
        if (viewType == 601) {
             FourTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_ticket_merge_review, parent, false);
             return new MergeReviewViewHolder(binding);
        } else if (viewType == 602 || viewType == 604) {
            ButtonWebViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_merge_review_note, parent, false);
            ContentExtractor extractor = new ContentExtractor();
            return new NoteViewHolder(binding, extractor);
        } else {
            rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_merge_other_notes, parent, false);
            return new HeaderViewHolder(rootView);
        }
    }

    /**
     * A primary ticket adds 2 rows, and a non-empty notes list adds its size plus 2. With a
     * primary ticket and three notes the count is 2 + 3 + 2 = 7, covering fixed positions 0-3 and
     * notes at 4-6.
     */
    @Override
    public int getItemCount() {
        int count = 0;
        if (primaryTicket != null) {
            count = 2;
        }
        if (mergeNotes != null && !mergeNotes.isEmpty()) {
            count += mergeNotes.size() + 2;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0-3 are fixed rows; every later row is another ticket to merge.
        if (position == 0) {
            return 601;
        } else if (position == 1) {
            return 602;
        } else if (position == 2) {
            return 603;
        } else if (position == 3) {
            return 604;
        } else {
            return 601;
        }
    }

    public void setPrimaryTicket(SelectableTicketSummary primaryTicket) {
        this.primaryTicket = primaryTicket;
    }

    public void setListener(TextInputState.TextChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Mirrors getItemViewType. Only position 0 and positions from 4 return tickets; the other
     * positions return placeholder values that onBindViewHolder never reads.
     */
    public Object getItem(int position) {
        if (position == 0) {
            return primaryTicket;
        } else if (position == 1) {
            return 602;
        } else if (position == 2) {
            return new Object();
        } else if (position == 3) {
            return 604;
        } else {
            return mergeNotes.get(position - 4);
        }
    }

    /**
     * Copies the given list into the existing one; the argument must be non-null, because addAll
     * throws on null.
     */
    public void setMergeNotes(List<SelectableTicketSummary> mergeNotes) {
        this.mergeNotes.clear();
        this.mergeNotes.addAll(mergeNotes);
    }
}
