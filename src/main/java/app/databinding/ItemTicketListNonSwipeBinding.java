/*
 * Fills one ticket list row from a TicketListItemUiState and routes taps on three of its views
 * back to that state. setUiState stores the state, marks it dirty and asks for a rebind. The data
 * binding framework later calls executeBindings, which snapshots and clears the dirty bits, reads
 * the ticket fields and pushes text, visibility and source icons into the views. The click
 * listeners are ClickHandler instances that call onClick with a fixed id. onClick looks up the
 * current uiState when the tap happens, so a reused row dispatches to its new state without
 * rewiring any listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketListItemUiState;
import com.dorvalin.ralrolor.backend.Agent;
import com.dorvalin.ralrolor.backend.Group;
import com.dorvalin.ralrolor.backend.Priority;
import com.dorvalin.ralrolor.backend.Requester;
import com.dorvalin.ralrolor.backend.Status;
import com.dorvalin.ralrolor.backend.Tag;
import com.dorvalin.ralrolor.backend.Ticket;
import com.dorvalin.ralrolor.backend.TicketSource;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindings.LayoutBindings2;
import app.bindings.SourceBindingAdapters;
import app.bindings.TicketTextBindings;
import app.bindings.ViewBindings;
import app.callback.ClickHandler;

/**
 * Binds one ticket list row to a TicketListItemUiState. Pending work is tracked in mbitField0: 0x1
 * means uiState changed, and 0x2 means everything must be rebound. Click callbacks come back to
 * this class through onClick.
 */
public class ItemTicketListNonSwipeBinding extends TicketListItemBindingBase implements ClickHandler.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps layout ids of views that have no binding expressions to their slots, 12 to 16. These
     * follow the bound views that the constructor reads from slots 0 to 11, which is why 17 slots
     * are passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;


    // views
    private final LinearLayout detailsLayout;

    /**
     * Shown or hidden together with detailsLayout, based on uiState.isActionable().
     */
    private final View dividerView;

    /**
     * Visible only when uiState.hasPriority() returns true.
     */
    private final ImageView priorityIcon;

    /**
     * Dirty bits. Outside the constructor they are read and written only under synchronized(this).
     */
    private long mbitField0;

    /**
     * May be null. Every read in executeBindings and onClick checks for null first, so a null
     * state binds default values and makes taps do nothing.
     */
    private TicketListItemUiState uiState;

    /**
     * Attached to arrowLabel. ClickHandler id 2 reaches onClick, which calls
     * uiState.onItemClick().
     */
    private final View.OnClickListener onActionClick;

    /**
     * Attached to dateLabel. Id 3 leads to uiState.onSpamRequest().
     */
    private final View.OnClickListener onDueClick;

    /**
     * Attached to titleLabel. Id 1 leads to uiState.onAssignRequest().
     */
    private final View.OnClickListener onCardClick;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ticketCard, 12);
        sViewsWithIds.put(R.id.ticketDetailsLayout, 13);
        sViewsWithIds.put(R.id.requesterLayout, 14);
        sViewsWithIds.put(R.id.divider, 15);
        sViewsWithIds.put(R.id.due_by, 16);
    }

    public ItemTicketListNonSwipeBinding(DataBindingComponent bindingComponent,
                                         View root) {
        // mapBindings walks the inflated tree once and returns the 17-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ItemTicketListNonSwipeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: each index must match the view type and field that the base class
        // expects in that parameter position, or the cast fails or the wrong view gets bound.
        super(bindingComponent, root, 0
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (ImageView) bindings[15]
                , (TextView) bindings[16]
                , (FrameLayout) bindings[0]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (RelativeLayout) bindings[14]
                , (ImageView) bindings[1]
                , (TextView) bindings[11]
                , (TextView) bindings[4]
                , (CardView) bindings[12]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[3]
        );
        // All bits are set while construction runs. invalidateAll at the end replaces them with
        // the full-rebind bit 0x2 alone.
        this.mbitField0 = -1L;
        // Clears the tags that the layout used to locate bound views, leaving each view's tag free
        // for other code.
        this.arrowLabel.setTag(null);
        this.badgeLabel.setTag(null);
        this.frameLayout.setTag(null);
        this.detailsLayout = (LinearLayout) bindings[7];
        this.detailsLayout.setTag(null);
        this.priorityIcon = (ImageView) bindings[9];
        this.priorityIcon.setTag(null);
        this.dividerView = (View) bindings[6];
        this.dividerView.setTag(null);
        this.titleLabel.setTag(null);
        this.subtitleLabel.setTag(null);
        this.statusIcon.setTag(null);
        this.dateLabel.setTag(null);
        this.assigneeLabel.setTag(null);
        this.footerLayout.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        this.onActionClick = new ClickHandler(this, 2);
        this.onDueClick = new ClickHandler(this, 3);
        this.onCardClick = new ClickHandler(this, 1);
        // Schedules the first full bind. The views stay unfilled until executeBindings runs.
        invalidateAll();
    }

    /**
     * Returns true whenever any bit is set, for example after setUiState and before
     * executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mbitField0 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns instead of ORing the bit in. The value 0x2 alone already passes every test in
     * executeBindings, because each data block tests the mask 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mbitField0 = 0x2L;
        }
        requestRebind();
    }

    /**
     * No observable fields are bound, so a field change never marks this row dirty; only
     * setUiState and invalidateAll do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    /**
     * Reads uiState afresh on each tap. A tap that arrives before any state is set, or after it
     * has been set to null, falls through the null check and does nothing.
     */
    @Override
    public final void onClick(int lambdaId, View callbackArg_0) {
        boolean ticketListItemUiStateNull = false;
        switch(lambdaId) {
            case 1: {
                // uiState
                TicketListItemUiState ticketListItemUiState = uiState;
                // uiState != null
                ticketListItemUiStateNull = (ticketListItemUiState) != (null);
                if (ticketListItemUiStateNull) {
                    ticketListItemUiState.onAssignRequest();
                }
                break;
            }
            case 2: {
                // uiState
                TicketListItemUiState ticketListItemUiState = uiState;
                // uiState != null
                ticketListItemUiStateNull = (ticketListItemUiState) != (null);
                if (ticketListItemUiStateNull) {
                    ticketListItemUiState.onItemClick();
                }
                break;
            }
            case 3: {
                // uiState
                TicketListItemUiState ticketListItemUiState = uiState;
                // uiState != null
                ticketListItemUiStateNull = (ticketListItemUiState) != (null);
                if (ticketListItemUiStateNull) {
                    ticketListItemUiState.onSpamRequest();
                }
                break;
            }
        }
    }

    /**
     * 155 is the variable id for uiState. Any other id returns false, telling the caller that this
     * layout does not declare that variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (155 == variableId) {
            setUiState((TicketListItemUiState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a setUiState that lands mid-bind sets a new
        // bit and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mbitField0;
            mbitField0 = 0;
        }
        boolean uiStateIsActionable = false;
        boolean uiStateHasPriority = false;
        Group uiStateTicketGroup = null;
        Agent uiStateTicketAgent = null;

        Requester uiStateTicketRequester = null;
        String uiStateTicketRequesterName = null;

        TicketSource uiStateTicketSource = null;

        String uiStateTicketCreatedAt = null;

        int uiStateIsActionableViewVISIBLEViewGONE = 0;

        // Read once into a local, so every view in this pass is bound from the same state object.
        TicketListItemUiState uiState = this.uiState;

        String uiStateTicketSubject = null;

        Status uiStateTicketStatus = null;
        String uiStateTicketStatusName = null;

        List<Tag> uiStateTicketTags = null;

        String uiStateTicketId = null;

        Priority uiStateTicketPriority = null;
        // The mask 0x3 means either the uiState changed or a full rebind was requested; both need
        // the state read again.
        if ((dirtyFlags & 0x3L) != 0) {
            Ticket uiStateTicket = null;

            if (uiState != null) {
                // read uiState.isActionable
                uiStateIsActionable = uiState.isActionable();
                // read uiState.ticket
                uiStateTicket = uiState.getTicket();
                // read uiState.hasPriority
                uiStateHasPriority = uiState.hasPriority();
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(uiStateIsActionable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // read uiState.isActionable ? View.VISIBLE : View.GONE
            uiStateIsActionableViewVISIBLEViewGONE = ((uiStateIsActionable) ? (View.VISIBLE) : (View.GONE));


            // The ticket can be null even when uiState is not. Then only the actionable and
            // priority values come from uiState, and all ticket-derived text stays null.
            if (uiStateTicket != null) {
                // read uiState.ticket.group
                uiStateTicketGroup = uiStateTicket.getGroup();
                // read uiState.ticket.requester
                uiStateTicketRequester = uiStateTicket.getRequester();
                // read uiState.ticket.source
                uiStateTicketSource = uiStateTicket.getSource();
                // read uiState.ticket.createdAt
                uiStateTicketCreatedAt = uiStateTicket.getCreatedAt();
                // read uiState.ticket.subject
                uiStateTicketSubject = uiStateTicket.getSubject();
                // read uiState.ticket.status
                uiStateTicketStatus = uiStateTicket.getStatus();
                // read uiState.ticket.tags
                uiStateTicketTags = uiStateTicket.getTags();
                // read uiState.ticket.id
                uiStateTicketId = uiStateTicket.getId();
                // read uiState.ticket.priority
                uiStateTicketPriority = uiStateTicket.getPriority();
                // read uiState.ticket.agent
                uiStateTicketAgent = uiStateTicket.getAgent();
            }


            // Requester and status are dereferenced one level further, each behind its own null
            // check, so a ticket without them binds null text in subtitleLabel or dateLabel.
            if (uiStateTicketRequester != null) {
                // read uiState.ticket.requester.name
                uiStateTicketRequesterName = uiStateTicketRequester.getName();


            }
            if (uiStateTicketStatus != null) {
                // read uiState.ticket.status.name
                uiStateTicketStatusName = uiStateTicketStatus.getName();


            }
        }

        // The listeners never change after construction, so they are set only on a full rebind
        // (0x2), not on each uiState change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.arrowLabel.setOnClickListener(this.onActionClick);
            this.titleLabel.setOnClickListener(this.onCardClick);
            this.dateLabel.setOnClickListener(this.onDueClick);
        }
        // Example: when isActionable() is false, both dividerView and detailsLayout get View.GONE;
        // when it is true, both get View.VISIBLE. The createdAt text goes to badgeLabel and the
        // status name goes to dateLabel.
        if ((dirtyFlags & 0x3L) != 0) {

            TicketTextBindings.setAgentGroupDisplay(this.arrowLabel, uiStateTicketGroup, uiStateTicketAgent, false);
            TextViewBindingAdapter.setText(this.badgeLabel, uiStateTicketCreatedAt);
            this.dividerView.setVisibility(uiStateIsActionableViewVISIBLEViewGONE);
            this.detailsLayout.setVisibility(uiStateIsActionableViewVISIBLEViewGONE);
            ViewBindings.setVisible(this.priorityIcon, uiStateHasPriority);
            TicketTextBindings.setPriorityLabel(this.titleLabel, uiStateTicketPriority, false, uiStateHasPriority);
            TextViewBindingAdapter.setText(this.subtitleLabel, uiStateTicketRequesterName);
            SourceBindingAdapters.setSource(this.statusIcon, uiStateTicketSource, R.style.TicketListSource);
            TextViewBindingAdapter.setText(this.dateLabel, uiStateTicketStatusName);
            TicketTextBindings.setSubjectWithId(this.assigneeLabel, uiStateTicketSubject, uiStateTicketId);
            LayoutBindings2.setTags(this.footerLayout, uiStateTicketTags, false);
        }
    }
    /**
     * Writes the field before taking the lock, then sets bit 0x1. notifyPropertyChanged(155)
     * informs property listeners, and requestRebind schedules executeBindings instead of binding
     * immediately.
     */
    @Override
    public void setUiState(TicketListItemUiState uiState) {
        this.uiState = uiState;
        synchronized(this) {
            mbitField0 |= 0x1L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
}
