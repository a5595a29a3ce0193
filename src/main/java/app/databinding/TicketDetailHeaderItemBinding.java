/*
 * Binds the ticket detail header from one TicketDetailHeaderUiState and seven click listeners. The
 * header shows priority, group and agent, status, type, tags, source and SLA text, plus an edit
 * target for each section. Each setter stores its value in a base-class field, ORs its own bit
 * into dirtyFlags and requests a rebind. executeBindings then snapshots the bits and touches only
 * the views whose inputs changed. invalidateAll sets a bit that every view-update block tests, so
 * one full pass rewrites data and listeners alike.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;
import com.dorvalin.ralrolor.backend.Agent;
import com.dorvalin.ralrolor.backend.AssociationType;
import com.dorvalin.ralrolor.backend.Group;
import com.dorvalin.ralrolor.backend.Priority;
import com.dorvalin.ralrolor.backend.Status;
import com.dorvalin.ralrolor.backend.Tag;
import com.dorvalin.ralrolor.backend.TicketSource;
import com.dorvalin.ui.AlertBanner;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindings.IconBindings;
import app.bindings.SourceBindingAdapters;
import app.bindings.TextViewUtils;
import app.bindings.TicketChipBinder;
import app.bindings.TicketTextBindings;
import app.bindings.ViewBindings;
import app.labels.LabelExtensionsKt;
import app.ticketdetail.TicketDetailHeaderUiState;

public class TicketDetailHeaderItemBinding extends TicketDetailBindingBase {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Views that have ids but no binding expressions get slots 24 to 37, after the bound views in
     * slots 0 to 23. That is why mapBindings is sized at 38.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * The slot-0 ConstraintLayout, which SourceBindingAdapters.setDisplayLayout adjusts from
     * firstConversationHasCustomerReply.
     */
    private final ConstraintLayout rootLayout;

    /**
     * Dirty bits, accessed under synchronized(this) outside construction. 0x1 status listener, 0x2
     * channel, 0x8 ticket details, 0x10 priority, 0x20 group, 0x40 tags, 0x80 agent, 0x100 type,
     * 0x200 full rebind. The bits 0x400 and 0x800 are set only on the local copy inside
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.noChannelReplyAlert, 24);
        sViewsWithIds.put(R.id.action_view, 25);
        sViewsWithIds.put(R.id.priority_separator, 26);
        sViewsWithIds.put(R.id.agent_icon, 27);
        sViewsWithIds.put(R.id.agent_separator, 28);
        sViewsWithIds.put(R.id.status_icon, 29);
        sViewsWithIds.put(R.id.drop_down, 30);
        sViewsWithIds.put(R.id.title_properties, 31);
        sViewsWithIds.put(R.id.title_priority, 32);
        sViewsWithIds.put(R.id.title_group_agent, 33);
        sViewsWithIds.put(R.id.title_status, 34);
        sViewsWithIds.put(R.id.title_type, 35);
        sViewsWithIds.put(R.id.title_tags, 36);
        sViewsWithIds.put(R.id.tags_group, 37);
    }

    public TicketDetailHeaderItemBinding(DataBindingComponent bindingComponent,
                                         View root) {
        // mapBindings walks the inflated tree and fills all 38 slots. The private constructor then
        // casts each slot to the type the base class expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private TicketDetailHeaderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match TicketDetailBindingBase's constructor exactly. A wrong
        // index either throws ClassCastException or silently binds a view to the wrong field.
        super(bindingComponent, root, 0
                , (MotionLayout) bindings[25]
                , (ImageView) bindings[27]
                , (ImageView) bindings[28]
                , (MaterialTextView) bindings[11]
                , (MaterialTextView) bindings[12]
                , (MaterialButton) bindings[21]
                , (ChipGroup) bindings[1]
                , (ImageView) bindings[30]
                , (View) bindings[6]
                , (ImageView) bindings[15]
                , (AlertBanner) bindings[24]
                , (View) bindings[5]
                , (ImageView) bindings[14]
                , (ImageView) bindings[9]
                , (ImageView) bindings[26]
                , (MaterialTextView) bindings[10]
                , (View) bindings[23]
                , (View) bindings[22]
                , (TextView) bindings[4]
                , (ImageView) bindings[2]
                , (View) bindings[7]
                , (ImageView) bindings[16]
                , (ImageView) bindings[29]
                , (MaterialTextView) bindings[13]
                , (TextView) bindings[3]
                , (ChipGroup) bindings[18]
                , (View) bindings[8]
                , (ImageView) bindings[19]
                , (ConstraintLayout) bindings[37]
                , (MaterialTextView) bindings[20]
                , (MaterialTextView) bindings[33]
                , (MaterialTextView) bindings[32]
                , (MaterialTextView) bindings[31]
                , (MaterialTextView) bindings[34]
                , (MaterialTextView) bindings[36]
                , (MaterialTextView) bindings[35]
                , (MaterialTextView) bindings[17]
        );
        // Every bit is set while construction runs. invalidateAll below replaces them with 0x200
        // alone.
        this.dirtyFlags = -1;
        // Bound views lose the tags the layout used to find them, which leaves getTag free for
        // other code.
        this.assigneeName.setTag(null);
        this.assigneeTitle.setTag(null);
        this.actionButton.setTag(null);
        this.primaryChips.setTag(null);
        this.view49.setTag(null);
        this.primaryIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.view169.setTag(null);
        this.secondaryIcon.setTag(null);
        this.tertiaryIcon.setTag(null);
        this.note.setTag(null);
        this.view186.setTag(null);
        this.view196.setTag(null);
        this.noteTime.setTag(null);
        this.quaternaryIcon.setTag(null);
        this.view207.setTag(null);
        this.quinaryIcon.setTag(null);
        this.assigneeSubtitle.setTag(null);
        this.assigneeTitleHeading.setTag(null);
        this.secondaryChips.setTag(null);
        this.view211.setTag(null);
        this.senaryIcon.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        this.setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns true while any setter or invalidateAll has run since the last executeBindings. The
     * 0x400 and 0x800 bits live only in the local copy, so they never keep this true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns instead of ORing the bit in, because 0x200 alone passes every mask tested in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Dispatches by variable id to the typed setter, and ids not listed return false. The casts
     * are unchecked, so a value of the wrong type throws ClassCastException here.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (107 == variableId) {
            setOnPriorityClick((View.OnClickListener) variable);
        }
        else if (113 == variableId) {
            setOnStatusClick((View.OnClickListener) variable);
        }
        else if (110 == variableId) {
            setOnChannelClick((View.OnClickListener) variable);
        }
        else if (104 == variableId) {
            setOnRequesterClick((View.OnClickListener) variable);
        }
        else if (112 == variableId) {
            setOnGroupClick((View.OnClickListener) variable);
        }
        else if (58 == variableId) {
            setTicketDetails((TicketDetailHeaderUiState) variable);
        }
        else if (114 == variableId) {
            setOnTagsClick((View.OnClickListener) variable);
        }
        else if (111 == variableId) {
            setOnAgentClick((View.OnClickListener) variable);
        }
        else if (100 == variableId) {
            setOnTypeClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stored in mQuinaryClickListener. Bit 0x2 later attaches it to view169.
     */
    public void setOnChannelClick(View.OnClickListener onChannelClick) {
        this.mQuinaryClickListener = onChannelClick;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    public void setOnRequesterClick(View.OnClickListener onRequesterClick) {
    }

    /**
     * Stored in mQuaternaryClickListener. Bit 0x80 attaches it to view186.
     */
    public void setOnAgentClick(View.OnClickListener onAgentClick) {
        this.mQuaternaryClickListener = onAgentClick;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    /**
     * Stored in mTertiaryClickListener. Bit 0x20 attaches it to view196.
     */
    public void setOnGroupClick(View.OnClickListener onGroupClick) {
        this.mTertiaryClickListener = onGroupClick;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    /**
     * Stored in mSenaryClickListener. Bit 0x1 attaches it to view207.
     */
    public void setOnStatusClick(View.OnClickListener onStatusClick) {
        this.mSenaryClickListener = onStatusClick;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    /**
     * Stored in mUiState with bit 0x8. That bit reruns the whole data section (mask 0x208) but
     * leaves every click listener untouched, since no listener mask includes 0x8.
     */
    public void setTicketDetails(TicketDetailHeaderUiState ticketDetails) {
        this.mUiState = ticketDetails;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    /**
     * Stored in mSecondaryClickListener. Bit 0x10 attaches it to view211.
     */
    public void setOnPriorityClick(View.OnClickListener onPriorityClick) {
        this.mSecondaryClickListener = onPriorityClick;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    /**
     * Stored in mPrimaryClickListener. Bit 0x100 attaches it to view49.
     */
    public void setOnTypeClick(View.OnClickListener onTypeClick) {
        this.mPrimaryClickListener = onTypeClick;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    /**
     * Stored in mSeptenaryClickListener. Bit 0x40 attaches it to actionButton.
     */
    public void setOnTagsClick(View.OnClickListener onTagsClick) {
        this.mSeptenaryClickListener = onTagsClick;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    /**
     * Nothing observable is bound, so field changes never dirty this header; only the setters and
     * invalidateAll do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a setter called during binding schedules a
        // fresh pass instead of having its bit wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every variable is copied to a local before any view is touched, so one pass binds one
        // consistent set of values.
        View.OnClickListener onStatusClick = this.mSenaryClickListener;
        View.OnClickListener onChannelClick = this.mQuinaryClickListener;
        TicketDetailHeaderUiState ticketDetails = this.mUiState;
        View.OnClickListener onPriorityClick = this.mSecondaryClickListener;
        View.OnClickListener onGroupClick = this.mTertiaryClickListener;
        View.OnClickListener onTagsClick = this.mSeptenaryClickListener;
        View.OnClickListener onAgentClick = this.mQuaternaryClickListener;
        View.OnClickListener onTypeClick = this.mPrimaryClickListener;

        boolean uiStateFirstConversationHasCustomerReply = false;

        int uiStateCustomTagsSize = 0;

        Priority uiStateTicketPriority = null;

        String uiStateTicketPriorityLabel = null;

        String uiStateTicketStatusName = null;

        Agent uiStateTicketAgent = null;

        AssociationType uiStateTicketTicketType = null;

        String uiStateTicketFirstResponseDue = null;

        List<Tag> uiStateTicketTags = null;

        String uiStateTicketSlaStatus = null;

        String uiStateTicketType = null;

        TicketSource uiStateTicketSource = null;

        String uiStateTicketSubject = null;

        boolean uiStateCustomTagsEmpty = false;

        List<Tag> uiStateDefaultTags = null;

        boolean uiStateCanAddTags = false;

        Group uiStateTicketGroup = null;

        boolean uiStateCanEditProperties = false;

        boolean uiStateCanEditTicketProperties = false;

        boolean uiStateCanEditConversationProperties = false;
        // The mask 0x208 means new ticket details or a full rebind. With a null ticketDetails,
        // every value keeps its default: texts are set to null, permissions are false, and
        // setVisible receives false.
        if ((dirtyFlags & 0x208L) != 0) {
            Status uiStateTicketStatus = null;

            if (ticketDetails != null) {
                // read ticketDetails.canEditConversationProperties
                uiStateCanEditConversationProperties = ticketDetails.canEditConversationProperties();
                // read ticketDetails.canEditTicketProperties
                uiStateCanEditTicketProperties = ticketDetails.canEditTicketProperties();
                // read ticketDetails.agent
                uiStateTicketAgent = ticketDetails.getAgent();
                // read ticketDetails.ticketType
                uiStateTicketTicketType = ticketDetails.getTicketType();
                // read ticketDetails.firstResponseDue
                uiStateTicketFirstResponseDue = ticketDetails.getFirstResponseDue();
                // read ticketDetails.customTags
                uiStateTicketTags = ticketDetails.getCustomTags();
                // read ticketDetails.slaStatus
                uiStateTicketSlaStatus = ticketDetails.getSlaStatus();
                // read ticketDetails.canAddTags
                uiStateCanAddTags = ticketDetails.canAddTags();
                // read ticketDetails.priority
                uiStateTicketPriority = ticketDetails.getPriority();
                // read ticketDetails.group
                uiStateTicketGroup = ticketDetails.getGroup();
                // read ticketDetails.type
                uiStateTicketType = ticketDetails.getType();
                // read ticketDetails.ticketSource
                uiStateTicketSource = ticketDetails.getSource();
                // read ticketDetails.subject
                uiStateTicketSubject = ticketDetails.getSubject();
                // read ticketDetails.canEditProperties
                uiStateCanEditProperties = ticketDetails.canEditProperties();
                // read ticketDetails.status
                uiStateTicketStatus = ticketDetails.getStatus();
                // read ticketDetails.defaultTags
                uiStateDefaultTags = ticketDetails.getDefaultTags();
                // read ticketDetails.firstConversationHasCustomerReply
                uiStateFirstConversationHasCustomerReply = ticketDetails.isFirstConversationHasCustomerReply();
            }


            // These bits go only into the local copy, where they feed showDropDownIcon below;
            // 0x800 records that canAddTags was true.
            if ((dirtyFlags & 0x208L) != 0) {
                if(uiStateCanAddTags) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            // A null customTags list leaves the size at 0, so it is treated like an empty list and
            // uiStateCustomTagsEmpty becomes true.
            if (uiStateTicketTags != null) {
                // read ticketDetails.customTags.size()
                uiStateCustomTagsSize = uiStateTicketTags.size();
            }
            // read LabelExtensionsKt.priorityLabel(ticketDetails.priority, context)
            uiStateTicketPriorityLabel = LabelExtensionsKt.priorityLabel(uiStateTicketPriority, getRoot().getContext());
            // A null status leaves assigneeSubtitle with null text. The priority label above is
            // computed on every data pass, even with a null priority, using the root view's
            // context.
            if (uiStateTicketStatus != null) {
                // read ticketDetails.status.name
                uiStateTicketStatusName = uiStateTicketStatus.getName();
            }
            // read ticketDetails.customTags.size() == 0
            uiStateCustomTagsEmpty = uiStateCustomTagsSize == 0;
        }
        // the drop-down icon is shown only when tags can be added and custom tags exist
        boolean showDropDownIcon = (dirtyFlags & 0x800L) != 0 && uiStateCustomTagsSize != 0;
        // When no data pass ran, this forces the flag false; within a data pass it reduces to
        // canAddTags together with a non-zero tag count. Example: canAddTags true with 3 custom
        // tags shows senaryIcon and hides primaryText. The same case with 0 tags hides senaryIcon
        // and shows primaryText instead.
        if ((dirtyFlags & 0x208L) == 0 || !uiStateCanAddTags) {
            showDropDownIcon = false;
        }
        // The data section: writes every view derived from ticketDetails, in one block.
        if ((dirtyFlags & 0x208L) != 0) {

            // The same group and agent are rendered twice, with the final argument false for
            // assigneeName and true for assigneeTitle.
            TicketTextBindings.setAgentGroupDisplay(this.assigneeName, uiStateTicketGroup, uiStateTicketAgent, false);
            TicketTextBindings.setAgentGroupDisplay(this.assigneeTitle, uiStateTicketGroup, uiStateTicketAgent, true);
            TicketChipBinder.populateChips(this.primaryChips, uiStateTicketTicketType, uiStateDefaultTags);
            // Each editable section pairs a tap target with an indicator icon driven by one
            // permission. view49 and primaryIcon follow canEditProperties, view169 and
            // secondaryIcon follow canEditTicketProperties, and view207 and quinaryIcon follow
            // canEditConversationProperties.
            this.view49.setEnabled(uiStateCanEditProperties);
            ViewBindings.setVisible(this.primaryIcon, uiStateCanEditProperties);
            SourceBindingAdapters.setDisplayLayout(this.rootLayout, uiStateFirstConversationHasCustomerReply);
            this.view169.setEnabled(uiStateCanEditTicketProperties);
            ViewBindings.setVisible(this.secondaryIcon, uiStateCanEditTicketProperties);
            IconBindings.setPriorityTint(this.tertiaryIcon, uiStateTicketPriority );
            TextViewBindingAdapter.setText(this.note, uiStateTicketPriorityLabel);
            // The SLA text is built from both slaStatus and firstResponseDue, so a change to
            // either needs this whole data pass.
            SourceBindingAdapters.setSlaText(this.noteTime, uiStateTicketSlaStatus, uiStateTicketFirstResponseDue);
            SourceBindingAdapters.setSource(this.quaternaryIcon, uiStateTicketSource, R.style.TicketListSource);
            this.view207.setEnabled(uiStateCanEditConversationProperties);
            ViewBindings.setVisible(this.quinaryIcon, uiStateCanEditConversationProperties);
            TextViewBindingAdapter.setText(this.assigneeSubtitle, uiStateTicketStatusName);
            TextViewBindingAdapter.setText(this.assigneeTitleHeading, uiStateTicketSubject);
            TicketChipBinder.populateCustomTags(this.secondaryChips, uiStateTicketTags);
            // view211 is enabled by canAddTags. primaryText takes its visibility from the
            // empty-tags check and its drop-down indicator from canAddTags.
            this.view211.setEnabled(uiStateCanAddTags);
            ViewBindings.setVisible(this.senaryIcon, showDropDownIcon);
            ViewBindings.setVisible(this.primaryText, uiStateCustomTagsEmpty);
            TextViewUtils.setDropDownIndicator(this.primaryText, uiStateCanAddTags);
            TextViewBindingAdapter.setText(this.secondaryText, uiStateTicketType);
        }
        // Each listener block runs on its own bit or on 0x200. A newly set listener, null
        // included, is therefore attached without rebinding any ticket data.
        if ((dirtyFlags & 0x240L) != 0) {

            this.actionButton.setOnClickListener(onTagsClick);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.view49.setOnClickListener(onTypeClick);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            this.view169.setOnClickListener(onChannelClick);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.view186.setOnClickListener(onAgentClick);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            this.view196.setOnClickListener(onGroupClick);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            this.view207.setOnClickListener(onStatusClick);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            this.view211.setOnClickListener(onPriorityClick);
        }
    }
}
