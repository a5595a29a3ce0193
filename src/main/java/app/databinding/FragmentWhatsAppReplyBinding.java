/*
 * Wraps the views of the R.layout.fragment_whats_app_reply layout so callers reach them through
 * typed fields instead of repeated lookups. bind searches the given root for each required child
 * id in a fixed order with ViewFinder.findChildViewById. The private constructor then stores the
 * views it receives in public final fields. Either inflate overload inflates the layout,
 * optionally adds the result to a parent, and then hands it to bind. getRoot returns the root view
 * given to bind, which must be a LinearLayout because bind casts it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;

import com.ralrolor.helpdesk.R;
import com.dorvalin.editor.TouchyEditableWebView;
import app.viewbinding.ViewFinder;

public final class FragmentWhatsAppReplyBinding
{

    /**
     * Each public field is final and is set once by the constructor from a view that bind has
     * already checked for null, so none of them is null on a binding that bind returns.
     */
    public final LinearLayout attachmentLayout;
    public final CardView cardView;
    public final LinearLayout containerLayout;
    public final FrameLayout errorViewContainer;
    /**
     * Holds the TextView that bind finds under R.id.from.
     */
    public final TextView fromLabel;
    public final TextView maxLimitAlert;
    public final LinearLayout progressLayout;
    public final ImageView replyAttachmentsButton;
    public final ImageView replyCannedResponseButton;
    public final ImageView replySolutionArticleButton;
    public final TouchyEditableWebView responseBodyView;
    public final LinearLayout sendReplyButton;
    public final LinearLayout sendWhatsAppOptionsButton;
    /**
     * Holds the TextView that bind finds under R.id.to.
     */
    public final TextView toLabel;
    public final ScrollView whatsAppContainer;
    /**
     * The view passed to bind, cast to LinearLayout; it is private and reached only through
     * getRoot.
     */
    private final LinearLayout rootView;

    /**
     * Private so that instances come only from bind, which has null-checked every argument first;
     * the parameters follow the order in which bind looks the views up.
     */
    private FragmentWhatsAppReplyBinding(LinearLayout root, LinearLayout attachment, Barrier barrier, CardView card, LinearLayout container, FrameLayout errorContainer, LinearLayout footer, 
            TextView from, View fromDivider, TextView fromLabelView, TextView maxLimit, LinearLayout progress, ImageView attachmentsOption, ImageView cannedResponseOption, 
            ImageView solutionArticleOption, TouchyEditableWebView responseBody, LinearLayout sendReply, LinearLayout whatsAppOptionsDropdown, TextView to, View toDivider, 
            TextView toLabelView, LinearLayout webviewHolder, ScrollView scrollView)
    {
        rootView = root;
        attachmentLayout = attachment;
        cardView = card;
        containerLayout = container;
        errorViewContainer = errorContainer;
        fromLabel = from;
        maxLimitAlert = maxLimit;
        progressLayout = progress;
        replyAttachmentsButton = attachmentsOption;
        replyCannedResponseButton = cannedResponseOption;
        replySolutionArticleButton = solutionArticleOption;
        responseBodyView = responseBody;
        sendReplyButton = sendReply;
        sendWhatsAppOptionsButton = whatsAppOptionsDropdown;
        toLabel = to;
        whatsAppContainer = scrollView;
    }

    // Looks up every required child view; the id of the first missing one is reported.
    public static FragmentWhatsAppReplyBinding bind(View view)
    {
        // id always holds the id of the lookup about to run, so when any lookup returns null the
        // nested ifs fall through to the throw with that id; for example, if the attachment and
        // barrier views exist but R.id.card does not, id is R.id.card when the message is built.
        int id = R.id.attachment;
        // The cast runs before the null check, so a view that exists under this id but has another
        // type throws ClassCastException instead of the missing-view exception.
        LinearLayout attachment = (LinearLayout)ViewFinder.findChildViewById(view, R.id.attachment);
        if(attachment != null)
        {
            id = R.id.barrier;
            Barrier barrier = (Barrier)ViewFinder.findChildViewById(view, R.id.barrier);
            if(barrier != null)
            {
                id = R.id.card;
                CardView card = (CardView)ViewFinder.findChildViewById(view, R.id.card);
                if(card != null)
                {
                    id = R.id.container;
                    LinearLayout container = (LinearLayout)ViewFinder.findChildViewById(view, R.id.container);
                    if(container != null)
                    {
                        id = R.id.error_view_container;
                        FrameLayout errorContainer = (FrameLayout)ViewFinder.findChildViewById(view, R.id.error_view_container);
                        if(errorContainer != null)
                        {
                            id = R.id.footer;
                            LinearLayout footer = (LinearLayout)ViewFinder.findChildViewById(view, R.id.footer);
                            if(footer != null)
                            {
                                id = R.id.from;
                                TextView from = (TextView)ViewFinder.findChildViewById(view, R.id.from);
                                if(from != null)
                                {
                                    id = R.id.from_divider;
                                    // Looked up as a plain View with no cast, so any view type
                                    // under R.id.from_divider passes; R.id.to_divider below is
                                    // treated the same way.
                                    View fromDivider = ViewFinder.findChildViewById(view, R.id.from_divider);
                                    if(fromDivider != null)
                                    {
                                        id = R.id.from_label;
                                        TextView fromLabelView = (TextView)ViewFinder.findChildViewById(view, R.id.from_label);
                                        if(fromLabelView != null)
                                        {
                                            id = R.id.maxLimitAlert;
                                            TextView maxLimit = (TextView)ViewFinder.findChildViewById(view, R.id.maxLimitAlert);
                                            if(maxLimit != null)
                                            {
                                                id = R.id.progress;
                                                LinearLayout progress = (LinearLayout)ViewFinder.findChildViewById(view, R.id.progress);
                                                if(progress != null)
                                                {
                                                    id = R.id.reply_option_attachments;
                                                    ImageView attachmentsOption = (ImageView)ViewFinder.findChildViewById(view, R.id.reply_option_attachments);
                                                    if(attachmentsOption != null)
                                                    {
                                                        id = R.id.reply_option_canned_response;
                                                        ImageView cannedResponseOption = (ImageView)ViewFinder.findChildViewById(view, R.id.reply_option_canned_response);
                                                        if(cannedResponseOption != null)
                                                        {
                                                            id = R.id.reply_option_solution_article;
                                                            ImageView solutionArticleOption = (ImageView)ViewFinder.findChildViewById(view, R.id.reply_option_solution_article);
                                                            if(solutionArticleOption != null)
                                                            {
                                                                id = R.id.response_body;
                                                                TouchyEditableWebView responseBody = (TouchyEditableWebView)ViewFinder.findChildViewById(view, R.id.response_body);
                                                                if(responseBody != null)
                                                                {
                                                                    id = R.id.send_reply_btn;
                                                                    LinearLayout sendReply = (LinearLayout)ViewFinder.findChildViewById(view, R.id.send_reply_btn);
                                                                    if(sendReply != null)
                                                                    {
                                                                        id = R.id.send_whatsApp_options_dropdown_btn;
                                                                        LinearLayout whatsAppOptionsDropdown = (LinearLayout)ViewFinder.findChildViewById(view, R.id.send_whatsApp_options_dropdown_btn);
                                                                        if(whatsAppOptionsDropdown != null)
                                                                        {
                                                                            id = R.id.to;
                                                                            TextView to = (TextView)ViewFinder.findChildViewById(view, R.id.to);
                                                                            if(to != null)
                                                                            {
                                                                                id = R.id.to_divider;
                                                                                View toDivider = ViewFinder.findChildViewById(view, R.id.to_divider);
                                                                                if(toDivider != null)
                                                                                {
                                                                                    id = R.id.to_label;
                                                                                    TextView toLabelView = (TextView)ViewFinder.findChildViewById(view, R.id.to_label);
                                                                                    if(toLabelView != null)
                                                                                    {
                                                                                        id = R.id.webview_holder;
                                                                                        LinearLayout webviewHolder = (LinearLayout)ViewFinder.findChildViewById(view, R.id.webview_holder);
                                                                                        if(webviewHolder != null)
                                                                                        {
                                                                                            id = R.id.whatsAppContainer;
                                                                                            ScrollView scrollView = (ScrollView)ViewFinder.findChildViewById(view, R.id.whatsAppContainer);
                                                                                            if(scrollView != null)
                                                                                            {
                                                                                                // Reached only when all 22 lookups succeeded; the
                                                                                                // root itself is cast to LinearLayout here, so a
                                                                                                // root of another type throws ClassCastException
                                                                                                // even though every child was found.
                                                                                                return new FragmentWhatsAppReplyBinding((LinearLayout)view, attachment, barrier, card, container, errorContainer, footer, from, fromDivider, fromLabelView, maxLimit, progress, attachmentsOption, cannedResponseOption, solutionArticleOption, responseBody, sendReply, whatsAppOptionsDropdown, to, toDivider, toLabelView, webviewHolder, scrollView);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; getResourceName turns the numeric id into
        // its full resource name, so the message names the missing view instead of showing a bare
        // number.
        String resourceName = view.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never receives a partly bound
        // instance.
        throw new NullPointerException((new StringBuilder("Missing required view with ID: ")).append(resourceName).toString());
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is
     * attached nowhere; the caller must add getRoot() to a view hierarchy itself.
     */
    public static FragmentWhatsAppReplyBinding inflate(LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    public static FragmentWhatsAppReplyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
    {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent; a non-null parent is still used to build the root's layout parameters.
        View root = inflater.inflate(R.layout.fragment_whats_app_reply, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if(attachToParent)
        {
            parent.addView(root);
        }
        // bind runs after the optional addView, so when a required view is missing the exception
        // is thrown with the root already added to parent.
        return bind(root);
    }

    /**
     * Returns the same view that was passed to bind, typed as LinearLayout.
     */
    public LinearLayout getRoot()
    {
        return rootView;
    }
}
