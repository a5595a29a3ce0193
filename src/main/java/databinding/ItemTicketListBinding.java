/*
 * Fills one ticket row in a list from a TicketListItemUiState and two lists: the ticket's subject,
 * id, priority, status, tags, source, requester and owner, the swipe action icons, and the card's
 * selection colour. The setters and the selection observable each set a bit in mDirtyFlags and ask
 * for a rebind. executeBindings then takes all pending bits at once, works out only the values
 * those bits touch, and writes them to the views. Taps on the action views come back through
 * onClick with a number and are passed on to the ui state.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindings.IconBindings;
import app.bindings.LayoutBindings2;
import app.databinding.TicketListItemBaseBinding;
import app.bindings.SourceBindingAdapters;
import app.bindings.TicketTextBindings;
import app.bindings.ViewBindings2;
import app.callback.ClickHandler;

import com.example.swipeablerecyclerviewhelper.SwipeLayout;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketListItemUiState;
import com.ralrolor.helpdesk.ui.common.ProfileView;
import com.dorvalin.ralrolor.backend.Agent;
import com.dorvalin.ralrolor.backend.AssociationType;
import com.dorvalin.ralrolor.backend.Group;
import com.dorvalin.ralrolor.backend.Priority;
import com.dorvalin.ralrolor.backend.Requester;
import com.dorvalin.ralrolor.backend.Status;
import com.dorvalin.ralrolor.backend.Tag;
import com.dorvalin.ralrolor.backend.Ticket;
import com.dorvalin.ralrolor.backend.TicketSource;
import com.dorvalin.threads.model.Action;

import java.util.List;

/**
 * Extends TicketListItemBaseBinding, which holds the view fields and the uiState, attachmentList
 * and participantList fields. Implements ClickHandler.Listener so every action view's listener
 * calls back into this one binding.
 */
public class ItemTicketListBinding extends TicketListItemBaseBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that are not bound by an expression to their slots, 21 to 37,
     * in the array that mapBindings fills. Slots 0 to 20 hold the views this class writes to.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Filled once when the class loads, before any instance asks mapBindings for its views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeLayout, 21);
        sViewsWithIds.put(R.id.no_actions_background, 22);
        sViewsWithIds.put(R.id.alert_icon, 23);
        sViewsWithIds.put(R.id.no_permission, 24);
        sViewsWithIds.put(R.id.background, 25);
        sViewsWithIds.put(R.id.bg_layout, 26);
        sViewsWithIds.put(R.id.fg, 27);
        sViewsWithIds.put(R.id.ticketDetailsLayout, 28);
        sViewsWithIds.put(R.id.icon_container, 29);
        sViewsWithIds.put(R.id.icon_back, 30);
        sViewsWithIds.put(R.id.iconFront, 31);
        sViewsWithIds.put(R.id.requesterLayout, 32);
        sViewsWithIds.put(R.id.created, 33);
        sViewsWithIds.put(R.id.divider, 34);
        sViewsWithIds.put(R.id.due_by, 35);
        sViewsWithIds.put(R.id.ticket_type_id, 36);
        sViewsWithIds.put(R.id.ticket_type, 37);
    }

    private final FrameLayout frameLayout;
    private final View dividerView;
    private final LinearLayout bodyLayout;
    private final ImageView iconView;
    private final TextView titleText2;
    /**
     * One listener per action view, each made in the constructor with its own number so onClick
     * can tell them apart.
     */
    private final View.OnClickListener unspamClickListener;
    private final View.OnClickListener closeClickListener;
    private final View.OnClickListener deleteForeverClickListener;
    private final View.OnClickListener restoreClickListener;
    private final View.OnClickListener spamClickListener;
    private final View.OnClickListener pickupClickListener;
    private final View.OnClickListener spamToggleClickListener;
    private final View.OnClickListener assignClickListener;
    private final View.OnClickListener deleteClickListener;
    private final View.OnClickListener viewClickListener;
    // Dirty bits: 0x1 selected state, 0x2 attachmentList, 0x4 participantList, 0x8 uiState, 0x10 full rebind
    private long mDirtyFlags;

    public ItemTicketListBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 38 slots, one for each of the 38 views the two constructors read
        // (indices 0 to 37), with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private ItemTicketListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields this binding watches. Only slot 0 is used, for
        // the selection ObservableBoolean in executeBindings.
        super(bindingComponent, root, 1
                , (TextView) bindings[19]
                , (ImageView) bindings[23]
                , (FrameLayout) bindings[25]
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[33]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[7]
                , (ImageView) bindings[34]
                , (TextView) bindings[35]
                , (FrameLayout) bindings[27]
                , (RelativeLayout) bindings[30]
                , (RelativeLayout) bindings[29]
                , (RelativeLayout) bindings[31]
                , (RelativeLayout) bindings[22]
                , (TextView) bindings[24]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[18]
                , (TextView) bindings[11]
                , (ProfileView) bindings[9]
                , (RelativeLayout) bindings[32]
                , (LinearLayout) bindings[5]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[20]
                , (TextView) bindings[13]
                , (SwipeLayout) bindings[21]
                , (CardView) bindings[8]
                , (LinearLayout) bindings[28]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[37]
                , (LinearLayout) bindings[36]
                , (LinearLayout) bindings[6]
        );
        // All bits set for now; invalidateAll at the end of this constructor replaces this with
        // the full-rebind bit.
        this.mDirtyFlags = -1L;
        // Each bound view's tag is cleared once mapBindings has found it.
        this.titleText.setTag(null);
        this.rightActionLayout.setTag(null);
        this.ownerLayout.setTag(null);
        this.detailsLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.iconView = (ImageView) bindings[14];
        this.iconView.setTag(null);
        this.titleText2 = (TextView) bindings[15];
        this.titleText2.setTag(null);
        this.dividerView = (View) bindings[16];
        this.dividerView.setTag(null);
        this.bodyLayout = (LinearLayout) bindings[17];
        this.bodyLayout.setTag(null);
        this.tagLayout.setTag(null);
        this.ticketIdText.setTag(null);
        this.groupText.setTag(null);
        this.profileView.setTag(null);
        this.contentLayout.setTag(null);
        this.chevronIcon.setTag(null);
        this.badgeLayout.setTag(null);
        this.unreadText.setTag(null);
        this.repliesText.setTag(null);
        this.cardView.setTag(null);
        this.footerActionsLayout.setTag(null);
        this.bottomLayout.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // The number given to each ClickHandler is the sourceId that onClick switches on. For
        // example closeClickListener carries 4, so a tap on rightActionLayout reaches case 4 and
        // calls onSwipeDelete.
        this.closeClickListener = new ClickHandler(this, 4);
        this.spamClickListener = new ClickHandler(this, 3);
        this.restoreClickListener = new ClickHandler(this, 5);
        this.spamToggleClickListener = new ClickHandler(this, 10);
        this.deleteClickListener = new ClickHandler(this, 1);
        this.pickupClickListener = new ClickHandler(this, 2);
        this.assignClickListener = new ClickHandler(this, 8);
        this.viewClickListener = new ClickHandler(this, 9);
        this.unspamClickListener = new ClickHandler(this, 6);
        this.deleteForeverClickListener = new ClickHandler(this, 7);
        // Must run last, once every listener field is set. The first executeBindings then sees bit
        // 0x10 and attaches these listeners and all values.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is pending, including right after construction, before the first
        // executeBindings.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every pending bit with 0x10 alone. This is enough for a full pass, because
            // every mask tested in executeBindings contains 0x10.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * Called when the watched selection state changes. Only fieldId 0 marks the selection bit 0x1
     * and reports a change; any other fieldId is ignored and returns false.
     */
    private boolean onObservableChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Local field 0 is the ObservableBoolean that executeBindings registers with
        // updateRegistration(0, ...). Changes on any other local id report no change.
        switch (localFieldId) {
            case 0:
                return onObservableChanged((ObservableBoolean) observable, fieldId);
        }
        return false;
    }

    /**
     * Numbers 1 to 10 match the constructor's listeners. As built, titleText (9) calls
     * onItemClick, ownerLayout (1) onSwipeClose and tagLayout (2) onSwipeMerge. badgeLayout (3)
     * calls onSwipeUnspam, rightActionLayout (4) onSwipeDelete and contentLayout (5)
     * onSwipeRestore. bottomLayout (6) calls onSwipeRestoreAll, detailsLayout (7) onSwipeAssign,
     * ticketIdText (8) onAssignRequest and unreadText (10) onSpamRequest.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                // Reads uiState at the moment of the tap. If no ui state has been set yet, the tap
                // does nothing.
                TicketListItemUiState listItemUiState = this.uiState;
                boolean hasListener = (listItemUiState != null);
                if (hasListener) {
                    listItemUiState.onSwipeClose();
                }
                break;
            }
            case 2: {
                TicketListItemUiState listItemUiState = this.uiState;
                boolean hasListener = (listItemUiState != null);
                if (hasListener) {
                    listItemUiState.onSwipeMerge();
                }
                break;
            }
            case 3: {
                TicketListItemUiState listItemUiState = this.uiState;
                boolean hasListener = (listItemUiState != null);
                if (hasListener) {
                    listItemUiState.onSwipeUnspam();
                }
                break;
            }
            case 4: {
                TicketListItemUiState listItemUiState = this.uiState;
                boolean hasListener = (listItemUiState != null);
                if (hasListener) {
                    listItemUiState.onSwipeDelete();
                }
                break;
            }
            case 5: {
                TicketListItemUiState listItemUiState = this.uiState;
                boolean hasListener = (listItemUiState != null);
                if (hasListener) {
                    listItemUiState.onSwipeRestore();
                }
                break;
            }
            case 6: {
                TicketListItemUiState listItemUiState = this.uiState;
                boolean hasListener = (listItemUiState != null);
                if (hasListener) {
                    listItemUiState.onSwipeRestoreAll();
                }
                break;
            }
            case 7: {
                TicketListItemUiState listItemUiState = this.uiState;
                boolean hasListener = (listItemUiState != null);
                if (hasListener) {
                    listItemUiState.onSwipeAssign();
                }
                break;
            }
            case 8: {
                TicketListItemUiState listItemUiState = this.uiState;
                boolean hasListener = (listItemUiState != null);
                if (hasListener) {
                    listItemUiState.onAssignRequest();
                }
                break;
            }
            case 9: {
                TicketListItemUiState listItemUiState = this.uiState;
                boolean hasListener = (listItemUiState != null);
                if (hasListener) {
                    listItemUiState.onItemClick();
                }
                break;
            }
            case 10: {
                TicketListItemUiState listItemUiState = this.uiState;
                boolean hasListener = (listItemUiState != null);
                if (hasListener) {
                    listItemUiState.onSpamRequest();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Matches the same ids that the setters pass to notifyPropertyChanged. An unknown id
        // leaves everything unchanged and returns false.
        boolean variableSet = true;
        if (40 == variableId) {
            setParticipants((List) value);
        } else if (2 == variableId) {
            setAttachments((List) value);
        } else if (155 == variableId) {
            setUiState((TicketListItemUiState) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setParticipants(List Participants) {
        // The value goes into attachmentList, which executeBindings passes to getVisibility for
        // the six action icons.
        this.attachmentList = Participants;
        // The field is written outside the lock; only the dirty bit is set under it, so
        // executeBindings can take and clear the bits as one step.
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(40);
        // Only schedules a pass. Several setter calls before it runs end up in one executeBindings
        // with all their bits together.
        super.requestRebind();
    }

    @Override
    public void setAttachments(List Attachments) {
        // The value goes into participantList, which executeBindings checks for
        // Action.VIEW_CONTACT to enable profileView.
        this.participantList = Attachments;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setUiState(TicketListItemUiState UiState) {
        // Bit 0x8 drives the ticket texts, the action visibilities and the selection colour, as
        // all three depend on the ui state.
        this.uiState = UiState;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes the pending bits and clears them in one locked step. Any change that arrives
            // while the views are being written sets fresh bits and triggers another pass rather
            // than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        List Attachments = this.attachmentList;
        List Participants = this.participantList;
        TicketListItemUiState UiState = this.uiState;
        // 0x1a is uiState, attachmentList or full rebind: the inputs of the six action
        // visibilities.
        long actionsDirtyFlags = dirtyFlags & 0x1aL;

        boolean uiStateCanViewContacts;
        // 0x14 is participantList or full rebind. A null list leaves the profile disabled; for
        // example a list holding only Action.VIEW_CONTACT enables it.
        if ((dirtyFlags & 0x14L) != 0L && Participants != null) {
            uiStateCanViewContacts = Participants.contains(Action.VIEW_CONTACT);
        } else {
            uiStateCanViewContacts = false;
        }

        ObservableBoolean uiStateIsSelected = null;
        int SideView;
        String ticketUnreadStatusName;
        int cardViewColor;
        boolean uiStateCanChangeStatus;
        AssociationType associationTypeVal;
        List<Tag> ticketTags;
        Agent ticketResponderAgent;
        Group ticketResponderGroup;
        int uiStateSpamIconVisibility;
        int uiStateRestoreIconVisibility;
        boolean uiStateCanChangePriority;
        TicketSource ticketChevronIcon;
        String ticketId;
        String requesterColorCode;
        int DeleteForeverIcon;
        boolean uiStateTicketListActions;
        int uiStateUnSpamIconVisibility;
        String requesterName;
        int AssignIcon;
        int bodyLayoutVisibility;
        Priority uiStateTicketPriority;
        String requesterAvatar;
        String ticketSubject;
        int CloseIcon;
        boolean uiStateCanAssignAgentGroup;

        // 0x1b covers every bit except participantList. If setAttachments alone ran (bits 0x4),
        // this block is skipped and only the profileView step below applies.
        if ((dirtyFlags & 0x1bL) != 0L) {
            // With no ui state, every icon visibility falls back to 0, the value of View.VISIBLE.
            if (actionsDirtyFlags != 0L && UiState != null) {
                uiStateSpamIconVisibility = UiState.getVisibility(Action.SPAM, Attachments);
                uiStateUnSpamIconVisibility = UiState.getVisibility(Action.UN_SPAM, Attachments);
                CloseIcon = UiState.getVisibility(Action.CLOSE, Attachments);
                uiStateRestoreIconVisibility = UiState.getVisibility(Action.RESTORE, Attachments);
                DeleteForeverIcon = UiState.getVisibility(Action.DELETE_FOREVER, Attachments);
                AssignIcon = UiState.getVisibility(Action.ASSIGN, Attachments);
            } else {
                AssignIcon = 0;
                DeleteForeverIcon = 0;
                uiStateSpamIconVisibility = 0;
                CloseIcon = 0;
                uiStateRestoreIconVisibility = 0;
                uiStateUnSpamIconVisibility = 0;
            }

            // 0x18 is uiState or full rebind: every value read from the ticket and its requester.
            long uiStateDirtyFlags = dirtyFlags & 0x18L;
            if (uiStateDirtyFlags != 0L) {
                boolean uiStateIsActionable;
                Ticket ticket;
                boolean uiStateIsDeletable;
                // A null ui state gives false for every permission and null for the ticket. The
                // adapters below then receive nulls and falses rather than being skipped.
                if (UiState != null) {
                    uiStateCanAssignAgentGroup = UiState.canAssignAgentGroup();
                    uiStateTicketListActions = UiState.hasPriority();
                    uiStateCanChangeStatus = UiState.canChangeStatus();
                    associationTypeVal = UiState.getAssociationType();
                    uiStateIsActionable = UiState.isActionable();
                    uiStateCanChangePriority = UiState.canChangePriority();
                    ticket = UiState.getTicket();
                    uiStateIsDeletable = UiState.isDeletable();
                } else {
                    uiStateCanAssignAgentGroup = false;
                    uiStateTicketListActions = false;
                    uiStateCanChangeStatus = false;
                    uiStateIsActionable = false;
                    uiStateCanChangePriority = false;
                    uiStateIsDeletable = false;
                    associationTypeVal = null;
                    ticket = null;
                }

                if (uiStateDirtyFlags != 0L) {
                    if (uiStateIsActionable) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x18L) != 0L) {
                    if (uiStateIsDeletable) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // ownerLayout is shown only when the state is deletable. For example isDeletable()
                // true gives VISIBLE, false gives GONE.
                SideView = View.GONE;
                // dividerView and bodyLayout share this value, so they always show or hide
                // together.
                bodyLayoutVisibility = uiStateIsActionable ? View.VISIBLE : View.GONE;
                if (uiStateIsDeletable) {
                    SideView = View.VISIBLE;
                }

                Requester requester;
                Status ticketStatus;
                // A null ticket makes every ticket field null, including the requester, so the
                // requester block below yields nulls too.
                if (ticket != null) {
                    requester = ticket.getRequester();
                    ticketChevronIcon = ticket.getSource();
                    ticketStatus = ticket.getStatus();
                    ticketTags = ticket.getTags();
                    uiStateTicketPriority = ticket.getPriority();
                    ticketId = ticket.getId();
                    ticketResponderAgent = ticket.getAgent();
                    ticketResponderGroup = ticket.getGroup();
                    ticketSubject = ticket.getSubject();
                } else {
                    ticketSubject = null;
                    requester = null;
                    ticketChevronIcon = null;
                    ticketStatus = null;
                    ticketTags = null;
                    uiStateTicketPriority = null;
                    ticketId = null;
                    ticketResponderAgent = null;
                    ticketResponderGroup = null;
                }

                if (requester != null) {
                    requesterColorCode = requester.getColorCode();
                    requesterName = requester.getName();
                    requesterAvatar = requester.getAvatarUrl();
                } else {
                    requesterAvatar = null;
                    requesterColorCode = null;
                    requesterName = null;
                }

                // unreadText shows the status name, or null when the ticket has no status.
                ticketUnreadStatusName = ticketStatus != null ? ticketStatus.getName() : null;
            } else {
                // Placeholders only. Nothing from this block reaches the views unless 0x18 is set,
                // and this branch runs only when 0x18 is clear.
                SideView = 0;
                uiStateCanAssignAgentGroup = false;
                uiStateTicketListActions = false;
                uiStateCanChangeStatus = false;
                bodyLayoutVisibility = 0;
                uiStateCanChangePriority = false;
                associationTypeVal = null;
                ticketSubject = null;
                requesterAvatar = null;
                ticketChevronIcon = null;
                ticketUnreadStatusName = null;
                ticketTags = null;
                uiStateTicketPriority = null;
                ticketId = null;
                ticketResponderAgent = null;
                ticketResponderGroup = null;
                requesterColorCode = null;
                requesterName = null;
            }

            // 0x19 is the selection bit, uiState or full rebind. A selection toggle alone (bits
            // 0x1) takes this branch and, further down, only recolours the card.
            long selectedDirtyFlags = dirtyFlags & 0x19L;
            if (selectedDirtyFlags != 0L) {
                if (UiState != null) {
                    uiStateIsSelected = UiState.getSelectedState();
                }

                // Points watched slot 0 at the current state's ObservableBoolean, or at nothing
                // when it is null. Later toggles then come back through onFieldChange as bit 0x1.
                updateRegistration(0, uiStateIsSelected);

                // A missing ui state or observable counts as not selected.
                boolean isSelected = false;
                if (uiStateIsSelected != null) {
                    isSelected = uiStateIsSelected.get();
                }

                if (selectedDirtyFlags != 0L) {
                    if (isSelected) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // Selected rows take colour A50 and others white, resolved through the card's
                // resources.
                int selectedColor = R.color.A50;
                int unSelectedColor = R.color.white;
                cardViewColor = ViewDataBinding.getColorFromResource(this.cardView, isSelected ? selectedColor : unSelectedColor);
            } else {
                cardViewColor = 0;
            }
        } else {
            // Reached only when no bit in 0x1b is set, which leaves participantList as the only
            // possible change. None of these defaults is written to a view on that path.
            bodyLayoutVisibility = 0;
            uiStateTicketListActions = false;
            SideView = 0;
            uiStateCanChangePriority = false;
            uiStateCanAssignAgentGroup = false;
            uiStateUnSpamIconVisibility = 0;
            uiStateSpamIconVisibility = 0;
            uiStateRestoreIconVisibility = 0;
            AssignIcon = 0;
            DeleteForeverIcon = 0;
            CloseIcon = 0;
            uiStateCanChangeStatus = false;
            uiStateTicketPriority = null;
            associationTypeVal = null;
            requesterColorCode = null;
            requesterName = null;
            ticketResponderGroup = null;
            ticketSubject = null;
            ticketId = null;
            ticketUnreadStatusName = null;
            ticketChevronIcon = null;
            requesterAvatar = null;
            ticketTags = null;
            ticketResponderAgent = null;
            cardViewColor = 0;
        }

        // Writes the ticket texts and the three enabled flags only when the ui state or a full
        // rebind is pending. A change to either list never rewrites them.
        if ((dirtyFlags & 0x18L) != 0L) {
            titleText.setEnabled(uiStateCanAssignAgentGroup);
            // titleText shows the group and agent, and is enabled only when the state allows
            // assigning an agent or group.
            TicketTextBindings.setAgentGroupDisplay(this.titleText, ticketResponderGroup, ticketResponderAgent, false);
            ownerLayout.setVisibility(SideView);
            IconBindings.setAssociationIcon(iconView, associationTypeVal);
            TicketTextBindings.setAssociationLabel(titleText2, associationTypeVal);
            dividerView.setVisibility(bodyLayoutVisibility);
            bodyLayout.setVisibility(bodyLayoutVisibility);
            ticketIdText.setEnabled(uiStateCanChangePriority);
            // The priority label's last argument is hasPriority(); ticketIdText is enabled only
            // when the priority can be changed.
            TicketTextBindings.setPriorityLabel(ticketIdText, uiStateTicketPriority, false, uiStateTicketListActions);
            TextViewBindingAdapter.setText(groupText, requesterName);
            IconBindings.setProfileData(profileView, requesterAvatar, requesterColorCode, requesterName);
            SourceBindingAdapters.setSource(this.chevronIcon, ticketChevronIcon, R.style.TicketListSource);
            unreadText.setEnabled(uiStateCanChangeStatus);
            TextViewBindingAdapter.setText(unreadText, ticketUnreadStatusName);
            TicketTextBindings.setSubjectWithId(repliesText, ticketSubject, ticketId);
            LayoutBindings2.setTags(footerActionsLayout, ticketTags, false);
        }

        // Only a full rebind attaches listeners and tooltips. The listeners are final and the
        // strings come from resources, so a full rebind is the only path here, first reached from
        // the constructor's invalidateAll.
        if ((dirtyFlags & 0x10L) != 0L) {
            titleText.setOnClickListener(this.viewClickListener);
            rightActionLayout.setOnClickListener(this.closeClickListener);
            // Each tooltip is read through the target view's own resources.
            String closeTooltip = rightActionLayout.getResources().getString(R.string.title_close);
            ViewBindings2.setTooltipText(rightActionLayout, closeTooltip);
            ownerLayout.setOnClickListener(this.deleteClickListener);
            String deleteTooltip = ownerLayout.getResources().getString(R.string.delete);
            ViewBindings2.setTooltipText(ownerLayout, deleteTooltip);
            detailsLayout.setOnClickListener(this.deleteForeverClickListener);
            String forwardDeleteTooltip = detailsLayout.getResources().getString(R.string.delete_forever);
            ViewBindings2.setTooltipText(detailsLayout, forwardDeleteTooltip);
            tagLayout.setOnClickListener(this.pickupClickListener);
            String pickupTooltip = tagLayout.getResources().getString(R.string.pickup);
            ViewBindings2.setTooltipText(tagLayout, pickupTooltip);
            ticketIdText.setOnClickListener(this.assignClickListener);
            contentLayout.setOnClickListener(this.restoreClickListener);
            String restoreTooltip = contentLayout.getResources().getString(R.string.restore);
            ViewBindings2.setTooltipText(contentLayout, restoreTooltip);
            badgeLayout.setOnClickListener(this.spamClickListener);
            String spamTooltip = badgeLayout.getResources().getString(R.string.spam);
            ViewBindings2.setTooltipText(badgeLayout, spamTooltip);
            unreadText.setOnClickListener(this.spamToggleClickListener);
            bottomLayout.setOnClickListener(this.unspamClickListener);
            String unspamTooltip = bottomLayout.getResources().getString(R.string.unspam);
            ViewBindings2.setTooltipText(bottomLayout, unspamTooltip);
        }

        // Six icons are shown or hidden from the values worked out from attachmentList above.
        if ((dirtyFlags & 0x1aL) != 0L) {
            rightActionLayout.setVisibility(CloseIcon);
            detailsLayout.setVisibility(DeleteForeverIcon);
            tagLayout.setVisibility(AssignIcon);
            contentLayout.setVisibility(uiStateRestoreIconVisibility);
            badgeLayout.setVisibility(uiStateSpamIconVisibility);
            bottomLayout.setVisibility(uiStateUnSpamIconVisibility);
        }

        // Runs on participantList or a full rebind. A setUiState call alone does not change the
        // profile's enabled state.
        if ((dirtyFlags & 0x14L) != 0L) {
            profileView.setEnabled(uiStateCanViewContacts);
        }

        // Runs on a selection toggle, a new ui state or a full rebind. A change to either list
        // alone leaves the card colour as it was.
        if ((dirtyFlags & 0x19L) != 0L) {
            this.cardView.setCardBackgroundColor(cardViewColor);
        }
    }
}
