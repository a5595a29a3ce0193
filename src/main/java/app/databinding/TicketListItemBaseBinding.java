/*
 * Declares the abstract data-binding base for a swipeable ticket list item. Public final fields
 * hold the layout's views, and three abstract setters accept the attachment list, the participant
 * list and the item's UI state. The constructor passes the component, root view and observable
 * slot count to ViewDataBinding, then copies arguments into fields by position. Subclasses and
 * callers reach the views through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.example.swipeablerecyclerviewhelper.SwipeLayout;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketListItemUiState;
import com.ralrolor.helpdesk.ui.common.ProfileView;

import java.util.List;

/**
 * Abstract; a concrete subclass supplies the views in constructor order and implements the
 * setters.
 */
public abstract class TicketListItemBaseBinding extends ViewDataBinding {
    public final TextView titleText;
    public final FrameLayout avatarFrame;
    public final LinearLayout leftActionLayout;
    public final LinearLayout rightActionLayout;
    public final TextView dueDateText;
    public final LinearLayout ownerLayout;
    public final LinearLayout detailsLayout;
    public final ImageView statusIcon;
    public final TextView priorityText;
    public final RelativeLayout timestampLayout;
    public final RelativeLayout footerLayout;
    public final RelativeLayout headerLayout;
    public final LinearLayout tagLayout;
    public final TextView ticketIdText;
    public final TextView groupText;
    public final ProfileView profileView;
    public final LinearLayout contentLayout;
    public final ImageView chevronIcon;
    public final LinearLayout badgeLayout;
    public final TextView unreadText;
    public final TextView repliesText;
    public final SwipeLayout swipeLayout;
    public final CardView cardView;
    public final LinearLayout footerActionsLayout;
    public final LinearLayout sideLayout;
    public final LinearLayout bottomLayout;
    /**
     * Raw List types leave the element type open, so any list compiles against these setters and
     * element types are checked only where the elements are used.
     */
    protected List attachmentList;
    protected List participantList;
    protected TicketListItemUiState uiState;

    /**
     * Arguments are matched by position, and several parameter names differ from the fields they
     * fill. For example, addParticipantButton is stored as detailsLayout and relativeLayout as
     * timestampLayout. To find which view a field holds, trace the assignments below rather than
     * the names.
     */
    protected TicketListItemBaseBinding(
            Object component
            , View view
            , int localFieldCount
            , TextView titleText
            , ImageView statusIcon
            , FrameLayout avatarFrame
            , LinearLayout leftActionLayout
            , LinearLayout rightActionLayout
            , TextView dueDateText
            , LinearLayout ownerLayout
            , LinearLayout addParticipantButton
            , ImageView writeNewTicketButton
            , TextView firstParticipantAvatar
            , FrameLayout secondParticipantAvatar
            , RelativeLayout relativeLayout
            , RelativeLayout timestampLayout
            , RelativeLayout headerLayout
            , RelativeLayout participantsLayout
            , TextView titleLine
            , LinearLayout assignedLayout
            , TextView ticketIdText
            , TextView dateTimeText
            , ProfileView profileView
            , RelativeLayout infoLayout
            , LinearLayout mainLayout
            , ImageView informationIcon
            , LinearLayout writerLayout
            , TextView ownerNameText
            , TextView descriptionText
            , SwipeLayout swipeLayout
            , CardView bottomActionLayout
            , LinearLayout addCommentButton
            , LinearLayout assignedToMeLayout
            , LinearLayout moreOptionsButton
            , LinearLayout sideView
            , LinearLayout resolveCloseButton
    ) {
        // The superclass must be set up before the fields are assigned; localFieldCount sizes its
        // observable registration slots.
        super(component, view, localFieldCount);
        this.titleText = titleText;
        this.avatarFrame = avatarFrame;
        this.leftActionLayout = leftActionLayout;
        this.rightActionLayout = rightActionLayout;
        this.dueDateText = dueDateText;
        this.ownerLayout = ownerLayout;
        this.detailsLayout = addParticipantButton;
        this.statusIcon = writeNewTicketButton;
        this.priorityText = firstParticipantAvatar;
        this.timestampLayout = relativeLayout;
        this.footerLayout = headerLayout;
        this.headerLayout = participantsLayout;
        this.tagLayout = assignedLayout;
        this.ticketIdText = ticketIdText;
        this.groupText = dateTimeText;
        this.profileView = profileView;
        this.contentLayout = mainLayout;
        this.chevronIcon = informationIcon;
        this.badgeLayout = writerLayout;
        this.unreadText = ownerNameText;
        this.repliesText = descriptionText;
        this.swipeLayout = swipeLayout;
        this.cardView = bottomActionLayout;
        this.footerActionsLayout = assignedToMeLayout;
        this.sideLayout = sideView;
        this.bottomLayout = resolveCloseButton;
    }

    /**
     * The setters are abstract, so null handling and which views they update are left to the
     * implementation.
     */
    public abstract void setAttachments(List attachmentList);

    public abstract void setParticipants(List participantList);

    public abstract void setUiState(TicketListItemUiState uiState);
}
