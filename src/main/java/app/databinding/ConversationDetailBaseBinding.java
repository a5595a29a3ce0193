/*
 * Declares the abstract data-binding base for a conversation detail layout. It keeps references to
 * the layout's views as public final fields and declares setters for the binding variables, which
 * a concrete subclass must implement. The constructor passes the binding component, root view and
 * count of observed local fields to ViewDataBinding, then stores each view it keeps. The views are
 * therefore fixed once construction finishes. Callers read the view fields directly and push data,
 * observable flags, click spans and listeners through the abstract setters.
 */
package app.databinding;

import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.attachment3.AttachmentItemUiState;
import app.ticketdetail.StringCallback;
import app.ticketdetail.TicketDetailConversationUIState;

import com.ralrolor.helpdesk.ui.common.ProfileView;
import com.dorvalin.editor.TouchyWebView;

/**
 * Abstract, so it cannot be instantiated directly; a concrete subclass supplies the constructor
 * arguments and the setter bodies.
 */
public abstract class ConversationDetailBaseBinding extends ViewDataBinding {
    /**
     * View references are final and assigned only in the constructor, so pointing a field at a
     * different view means constructing a new binding.
     */
    public final LinearLayout headerContainer;
    public final TextView senderName;
    public final TextView recipientsText;
    public final TextView dateText;
    public final TextView timeText;
    public final TextView ccText;
    public final View dividerTop;
    public final View dividerBottom;
    public final TextView bodyText;
    public final LinearLayout attachmentsContainer;
    public final ImageView attachmentIcon;
    public final TextView fileNameText;
    public final TextView fileSizeText;
    public final ImageView expandIcon;
    public final LinearLayout actionsContainer;
    public final TouchyWebView webContent;
    public final LinearLayout webContainer;
    public final ProfileView avatarView;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleText;
    public final ImageView statusIcon;
    public final RecyclerView messageList;
    public final ConstraintLayout replyLayout;
    public final TextView replyCountText;
    public final TextView timestampText;
    public final TextView labelText;
    public final ImageView closeIcon;
    public final TouchyWebView quoteWebView;
    public final View separatorView;
    public final ConstraintLayout footerLayout;
    /**
     * These protected fields hold binding variables. Nothing in this class assigns them, so they
     * stay null unless a subclass writes them. Three of them are ObservableBoolean flags whose
     * value can change after they are handed over.
     */
    protected ObservableBoolean loadingFlag;
    protected ClickableSpan linkSpan;
    protected View.OnClickListener onReplyClickListener;
    protected ClickableSpan mentionSpan;
    protected View.OnClickListener onForwardClickListener;
    protected View.OnClickListener onDeleteClickListener;
    protected View.OnClickListener onMoreClickListener;
    protected ObservableBoolean expandedFlag;
    protected View.OnClickListener onAttachClickListener;
    protected StringCallback attachmentState;
    protected TicketDetailConversationUIState conversationState;
    protected AttachmentItemUiState.AttachmentClickListener filterSelection;
    protected ObservableBoolean readFlag;

    /**
     * Arguments are matched by position, so a subclass must pass views in exactly this order.
     * Swapping two arguments of the same view type still compiles but stores the wrong view in a
     * field.
     */
    protected ConversationDetailBaseBinding(
            Object component
            , View view
            , int localFieldCount
            , ImageView leadingIcon
            , LinearLayout headerContainer
            , TextView senderName
            , TextView recipientsText
            , TextView dateText
            , TextView timeText
            , TextView ccText
            , View dividerTop
            , View dividerBottom
            , TextView bodyText
            , LinearLayout attachmentsContainer
            , Barrier barrier
            , ImageView attachmentIcon
            , TextView fileNameText
            , TextView fileSizeText
            , ImageView expandIcon
            , Barrier barrier2
            , LinearLayout actionsContainer
            , TouchyWebView webContent
            , Barrier barrier3
            , LinearLayout webContainer
            , ProfileView avatarView
            , ConstraintLayout rootLayout
            , TextView subtitleText
            , ImageView statusIcon
            , RecyclerView messageList
            , ConstraintLayout replyLayout
            , TextView replyCountText
            , TextView timestampText
            , TextView labelText
            , ImageView closeIcon
            , TouchyWebView quoteWebView
            , View separatorView
            , ConstraintLayout footerLayout
    ) {
        // The superclass must be initialized before the fields are assigned; localFieldCount tells
        // ViewDataBinding how many observable registration slots to reserve.
        super(component, view, localFieldCount);
        this.headerContainer = headerContainer;
        this.senderName = senderName;
        this.recipientsText = recipientsText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.ccText = ccText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.bodyText = bodyText;
        this.attachmentsContainer = attachmentsContainer;
        this.attachmentIcon = attachmentIcon;
        this.fileNameText = fileNameText;
        this.fileSizeText = fileSizeText;
        this.expandIcon = expandIcon;
        this.actionsContainer = actionsContainer;
        this.webContent = webContent;
        this.webContainer = webContainer;
        this.avatarView = avatarView;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.statusIcon = statusIcon;
        this.messageList = messageList;
        this.replyLayout = replyLayout;
        this.replyCountText = replyCountText;
        this.timestampText = timestampText;
        this.labelText = labelText;
        this.closeIcon = closeIcon;
        this.quoteWebView = quoteWebView;
        this.separatorView = separatorView;
        this.footerLayout = footerLayout;
    }

    /**
     * Takes an ObservableBoolean rather than a plain boolean, so later changes to the flag can be
     * observed without calling the setter again.
     */
    public abstract void setLoading(ObservableBoolean loadingFlag);

    /**
     * Spans are passed as objects to be applied to text; which text receives them is decided by
     * the implementation.
     */
    public abstract void setLinkSpan(ClickableSpan linkSpan);

    /**
     * Each listener setter only declares the contract; which view the listener is attached to is
     * left to the subclass.
     */
    public abstract void setOnReplyClickListener(View.OnClickListener onReplyClickListener);

    public abstract void setMentionSpan(ClickableSpan mentionSpan);

    public abstract void setOnForwardClickListener(View.OnClickListener onForwardClickListener);

    public abstract void setOnDeleteClickListener(View.OnClickListener onDeleteClickListener);

    public abstract void setOnMoreClickListener(View.OnClickListener onMoreClickListener);

    public abstract void setAttachmentState(StringCallback attachmentState);

    /**
     * Like setLoading and setRead, this takes an observable flag rather than a snapshot value.
     */
    public abstract void setExpanded(ObservableBoolean expandedFlag);

    public abstract void setOnAttachClickListener(View.OnClickListener onAttachClickListener);

    public abstract void setFilterSelection(AttachmentItemUiState.AttachmentClickListener filterSelection);

    /**
     * Takes the conversation's UI state object; because the setter is abstract, no null handling
     * is defined at this level.
     */
    public abstract void setConversationState(TicketDetailConversationUIState conversationState);

    public abstract void setRead(ObservableBoolean readFlag);
}
