/*
 * Binds a conversation card's views from a TicketDetailConversationUIState, three
 * ObservableBoolean flags, several click listeners and two spans. Each setter, and each change in
 * a registered flag, ORs one bit into mDirtyFlags under the object's lock and asks for a rebind.
 * executeBindings then snapshots and clears those bits, derives text and visibility values, and
 * writes only to the views whose inputs changed. The expanded flag gates most of the layout: a
 * collapsed card shows a preview line and an attachment indicator, while an expanded card can show
 * attachments, web content, action icons, the thread list and the footer. Intermediate decisions
 * are recorded as extra high bits in the local copy of the flag word, so later steps know which
 * values to compute.
 */
package app.databinding;

import android.text.style.ClickableSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.attachment3.AttachmentItemUiState;
import app.bindings.LayoutBindings2;
import app.bindings.IconBindings;
import app.bindings.LayoutBindings;
import app.bindings.RecyclerViewBindings;
import app.bindings.TextViewUtils;
import app.bindings.TicketTextBindings;
import app.bindings.ViewBindings2;
import app.bindings.ViewBindings;
import app.bindings.WebViewBindings;
import app.ticketdetail.Image;
import app.ticketdetail.CcBccEmails;
import app.ticketdetail.StringCallback;
import app.ticketdetail.TicketDetailConversationUIState;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.common.ProfileView;
import com.dorvalin.editor.TouchyWebView;
import com.dorvalin.ralrolor.backend.TicketSource;
import com.dorvalin.threads.attachment.Attachment;
import com.dorvalin.threads.model.Action;
import com.dorvalin.threads.model.ConversationStatus;
import com.dorvalin.threads.model.ConversationType;
import com.dorvalin.threads.model.ThreadItem;

import java.util.List;

public class ConversationCardBinding2 extends ConversationDetailBaseBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the five views that carry no binding tag to slots 29 to 33 of the array that
     * mapBindings fills. The constructor then casts those slots, for example slot 30 to ImageView
     * and slots 31 to 33 to Barrier.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds one bit per input: 0x1 expanded, 0x2 loading, 0x4 read, 0x8 reply listener, 0x10 link
     * span, 0x20 filter selection, 0x40 mention span, 0x80 more listener, 0x100 forward listener,
     * 0x200 attachment state, 0x400 delete listener, 0x800 conversation state, 0x1000 attach
     * listener, plus 0x2000 from invalidateAll. It is read and written only inside synchronized
     * (this) blocks.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.conversationCardHeader, 29);
        sViewsWithIds.put(R.id.arrow, 30);
        sViewsWithIds.put(R.id.quotedTextBarrier, 31);
        sViewsWithIds.put(R.id.headerBarrier, 32);
        sViewsWithIds.put(R.id.optionsBarrier, 33);
    }

    /**
     * Lets mapBindings walk the root view and fill a 34-slot array, one slot per tagged or
     * id-mapped view, then hands that array to the private constructor.
     */
    public ConversationCardBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private ConversationCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields. It matches registration slots 0 to 2,
        // which setExpanded, setLoading and setRead use. Every other argument is an array slot
        // cast to the view type the base class expects.
        super(bindingComponent, root, 3, (ImageView) bindings[30], (LinearLayout) bindings[7], (TextView) bindings[20], (TextView) bindings[19], (TextView) bindings[18], (TextView) bindings[17], (TextView) bindings[10], (View) bindings[29], (View) bindings[27], (TextView) bindings[8], (LinearLayout) bindings[21], (Barrier) bindings[32], (ImageView) bindings[4], (TextView) bindings[14], (TextView) bindings[13], (ImageView) bindings[5], (Barrier) bindings[33], (LinearLayout) bindings[6], (TouchyWebView) bindings[24], (Barrier) bindings[31], (LinearLayout) bindings[23], (ProfileView) bindings[1], (ConstraintLayout) bindings[12], (TextView) bindings[11], (ImageView) bindings[2], (RecyclerView) bindings[28], (ConstraintLayout) bindings[0], (TextView) bindings[9], (TextView) bindings[16], (TextView) bindings[15], (ImageView) bindings[3], (TouchyWebView) bindings[22], (View) bindings[25], (ConstraintLayout) bindings[26]);
        this.mDirtyFlags = -1L;
        // Clearing each tag removes the marker that mapBindings read to locate the view.
        this.headerContainer.setTag(null);
        this.senderName.setTag(null);
        this.recipientsText.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.ccText.setTag(null);
        this.dividerBottom.setTag(null);
        this.bodyText.setTag(null);
        this.attachmentsContainer.setTag(null);
        this.attachmentIcon.setTag(null);
        this.fileNameText.setTag(null);
        this.fileSizeText.setTag(null);
        this.expandIcon.setTag(null);
        this.actionsContainer.setTag(null);
        this.webContent.setTag(null);
        this.webContainer.setTag(null);
        this.avatarView.setTag(null);
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.statusIcon.setTag(null);
        this.messageList.setTag(null);
        this.replyLayout.setTag(null);
        this.replyCountText.setTag(null);
        this.timestampText.setTag(null);
        this.labelText.setTag(null);
        this.closeIcon.setTag(null);
        this.quoteWebView.setTag(null);
        this.separatorView.setTag(null);
        this.footerLayout.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2000 marks every binding as dirty
            mDirtyFlags = 8192L;
        }
        requestRebind();
    }

    /**
     * Called through onFieldChange when the flag registered in slot 0 changes. Only fieldId 0, a
     * change to the whole observable, marks bit 0x1. Returning true tells the base class that a
     * rebind is needed.
     */
    private boolean onChangeIsSelected(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Follows the same pattern for the flag registered in slot 1, marking bit 0x2.
     */
    private boolean onChangeIsEditable(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Follows the same pattern for the flag registered in slot 2, marking bit 0x4, the same bit
     * that setRead sets.
     */
    private boolean onChangeIsLoaded(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot. Any other slot returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0:
                return onChangeIsSelected((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeIsEditable((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeIsLoaded((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public void setAttachmentState(StringCallback AttachmentState) {
        this.attachmentState = AttachmentState;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override
    public void setOnAttachClickListener(View.OnClickListener onAttachClickListener) {
        this.onAttachClickListener = onAttachClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setOnReplyClickListener(View.OnClickListener onReplyClickListener) {
        this.onReplyClickListener = onReplyClickListener;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setConversationState(TicketDetailConversationUIState ConversationState) {
        this.conversationState = ConversationState;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setOnForwardClickListener(View.OnClickListener onForwardClickListener) {
        this.onForwardClickListener = onForwardClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void setLinkSpan(ClickableSpan LinkSpan) {
        this.linkSpan = LinkSpan;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public void setOnDeleteClickListener(View.OnClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void setFilterSelection(AttachmentItemUiState.AttachmentClickListener FilterSelection) {
        this.filterSelection = FilterSelection;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setOnMoreClickListener(View.OnClickListener onMoreClickListener) {
        this.onMoreClickListener = onMoreClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public void setRead(ObservableBoolean ReadFlag) {
        // updateRegistration moves the slot-2 listener from any previous flag to this one before
        // the field is replaced. Later flips of the new flag then reach onChangeIsLoaded and mark
        // 0x4.
        updateRegistration(2, ReadFlag);
        this.readFlag = ReadFlag;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setMentionSpan(ClickableSpan mentionSpan) {
        this.mentionSpan = mentionSpan;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public void setLoading(ObservableBoolean LoadingFlag) {
        // Registers the flag in slot 1, so its later changes arrive through onChangeIsEditable and
        // set bit 0x2.
        updateRegistration(1, LoadingFlag);
        this.loadingFlag = LoadingFlag;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setExpanded(ObservableBoolean ExpandedFlag) {
        // Registers the flag in slot 0, so its later changes arrive through onChangeIsSelected and
        // set bit 0x1, which drives most visibility decisions.
        updateRegistration(0, ExpandedFlag);
        this.expandedFlag = ExpandedFlag;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (103 == variableId) {
            setOnReplyClickListener((View.OnClickListener) variable);
        } else if (104 == variableId) {
            setLinkSpan((ClickableSpan) variable);
        } else if (9 == variableId) {
            setFilterSelection((AttachmentItemUiState.AttachmentClickListener) variable);
        } else if (102 == variableId) {
            setMentionSpan((ClickableSpan) variable);
        } else if (30 == variableId) {
            setExpanded((ObservableBoolean) variable);
        } else if (99 == variableId) {
            setLoading((ObservableBoolean) variable);
        } else if (105 == variableId) {
            setOnMoreClickListener((View.OnClickListener) variable);
        } else if (109 == variableId) {
            setOnForwardClickListener((View.OnClickListener) variable);
        } else if (6 == variableId) {
            setRead((ObservableBoolean) variable);
        } else if (182 == variableId) {
            setAttachmentState((StringCallback) variable);
        } else if (108 == variableId) {
            setOnDeleteClickListener((View.OnClickListener) variable);
        } else if (28 == variableId) {
            setConversationState((TicketDetailConversationUIState) variable);
        } else if (115 != variableId) {
            return false;
        } else {
            setOnAttachClickListener((View.OnClickListener) variable);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass, rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Each field is read once into a local, so the whole pass works from one consistent set of
        // inputs.
        View.OnClickListener onReplyClickListener = this.onReplyClickListener;
        ClickableSpan linkSpan = this.linkSpan;
        AttachmentItemUiState.AttachmentClickListener filterSelection = this.filterSelection;
        ClickableSpan mentionSpan = this.mentionSpan;
        ObservableBoolean expandedFlag = this.expandedFlag;
        ObservableBoolean loadingFlag = this.loadingFlag;
        View.OnClickListener onMoreClickListener = this.onMoreClickListener;
        View.OnClickListener onForwardClickListener = this.onForwardClickListener;
        ObservableBoolean readFlag = this.readFlag;
        StringCallback attachmentState = this.attachmentState;
        View.OnClickListener onDeleteClickListener = this.onDeleteClickListener;
        TicketDetailConversationUIState conversationState = this.conversationState;
        View.OnClickListener onAttachClickListener = this.onAttachClickListener;
        // 8 is View.GONE. The visibilities below use 0 for VISIBLE, 4 for INVISIBLE and 8 for
        // GONE.
        int goneVisibility = 8;
        boolean expanded;
        boolean collapsed;
        int ccTextVisibility;
        int messageListVisibility;
        // Mask 0x2805 covers the expanded flag, the read flag, the state object and a full pass. A
        // null expanded flag counts as collapsed.
        if ((dirtyFlags & 0x2805L) != 0L) {
            if (expandedFlag != null) {
                expanded = expandedFlag.get();
            } else {
                expanded = false;
            }
            // The 0x80000 bit, set only for an expanded card, later lets isRead read the read flag
            // directly.
            if ((dirtyFlags & 0x2005L) != 0L) {
                if (expanded) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x2001L) != 0L) {
                dirtyFlags |= expanded ? 2097152L : 1048576L;
            }
            // For an expanded card, these bits ask later steps to compute the to-address check and
            // the body, reply, delete and forward flags, and 0x80000000000000 asks for the
            // attachment count. A collapsed card gets the alternate bits instead, so those reads
            // are skipped.
            if ((dirtyFlags & 0x2801L) != 0L) {
                long withStateFlags;
                long stateFlag;
                if (expanded) {
                    withStateFlags = dirtyFlags | 0x20000000L | 0x80000000000L | 0x200000000000L | 0x800000000000L | 0x2000000000000L;
                    stateFlag = 36028797018963968L;
                } else {
                    withStateFlags = dirtyFlags | 0x10000000L | 0x40000000000L | 0x100000000000L | 0x400000000000L | 0x1000000000000L;
                    stateFlag = 18014398509481984L;
                }
                dirtyFlags = withStateFlags | stateFlag;
            }
            long expandedStateFlags = dirtyFlags & 0x2801L;
            if (expandedStateFlags != 0L) {
                collapsed = !expanded;
                if (expandedStateFlags != 0L) {
                    // A collapsed card adds 0x8000. That bit lets the attachment count be read
                    // without the expanded bits, and the count feeds the collapsed attachment
                    // indicator.
                    dirtyFlags |= collapsed ? 32768L : 16384L;
                }
                if ((dirtyFlags & 0x2001L) != 0L) {
                    dirtyFlags |= collapsed ? 2147483648L : 1073741824L;
                }
                // Example: with expanded true on a full pass, collapsed is false, so the preview
                // text view gets GONE. A collapsed card keeps it VISIBLE.
                if ((dirtyFlags & 0x2001L) != 0L && !collapsed) {
                    ccTextVisibility = 8;
                } else {
                    ccTextVisibility = 0;
                }
            } else {
                ccTextVisibility = 0;
                collapsed = false;
            }
            // The thread list and the reply-count view share this value: VISIBLE when expanded,
            // GONE when collapsed.
            if ((dirtyFlags & 0x2001L) != 0L) {
                messageListVisibility = expanded ? 0 : 8;
            } else {
                messageListVisibility = 0;
            }
        } else {
            expanded = false;
            collapsed = false;
            ccTextVisibility = 0;
            messageListVisibility = 0;
        }
        boolean loading;
        // A null loading flag, or a pass where neither 0x2 nor 0x2000 is set, leaves loading
        // false.
        if ((dirtyFlags & 0x2002L) != 0L && loadingFlag != null) {
            loading = loadingFlag.get();
        } else {
            loading = false;
        }
        // read is only a fallback for isRead below. It is read when bit 0x4 or a full pass is
        // pending and the flag is non-null.
        boolean read = (dirtyFlags & 0x2004L) != 0L && readFlag != null ? readFlag.get() : false;
        boolean recipientsVisible = true;
        boolean threadsEmpty;
        boolean hasThreads;
        boolean hasThreadsLabel;
        boolean privateConversation;
        String senderDisplayName;
        String senderEmail;
        TicketSource source;
        CcBccEmails ccBccEmails;
        List<ThreadItem> threadItems;
        String titleText;
        String statusLabel;
        String avatarUrl;
        boolean statusHighlighted;
        String quotedHtml;
        String bodyHtml;
        int statusIconVisibility;
        String previewText;
        int avatarVisibility;
        String avatarInitials;
        String avatarColor;
        String bccEmailsText;
        String ccEmailsText;
        List<Attachment> attachments;
        boolean hasCc;
        boolean hasBcc;
        boolean outgoing;
        List<String> toEmails;
        List<Action> actions;
        ConversationStatus status;
        boolean senderClickable;
        ConversationType type;
        boolean incoming;
        // Mask 0x2871 gathers everything read from the state object, together with the spans and
        // filter listener used alongside it. A null state leaves every value false or null.
        if ((dirtyFlags & 0x2871L) != 0L) {
            long threadFlags = dirtyFlags & 0x2801L;
            if (threadFlags != 0L) {
                String threadsLabel;
                if (conversationState != null) {
                    threadItems = conversationState.getThreadList();
                    threadsLabel = conversationState.getThreadId();
                } else {
                    threadItems = null;
                    threadsLabel = null;
                }
                // A null thread list gives threadsEmpty false, so the card counts as having
                // threads.
                if (threadItems != null) {
                    threadsEmpty = threadItems.isEmpty();
                } else {
                    threadsEmpty = false;
                }
                // hasThreadsLabel is false only when getThreadId returns an empty string; a null
                // id keeps it true.
                boolean threadsLabelEmpty = threadsLabel != null ? threadsLabel.isEmpty() : false;
                hasThreads = !threadsEmpty;
                hasThreadsLabel = !threadsLabelEmpty;
                if (threadFlags != 0L) {
                    dirtyFlags |= hasThreads ? 34359738368L : 17179869184L;
                }
                if ((dirtyFlags & 0x2801L) != 0L) {
                    dirtyFlags |= hasThreadsLabel ? 134217728L : 67108864L;
                }
            } else {
                threadItems = null;
                hasThreadsLabel = false;
                threadsEmpty = false;
                hasThreads = false;
            }
            // Reads the inputs of setReportedViaText whenever the state or either span changed.
            if ((dirtyFlags & 0x2850L) != 0L && conversationState != null) {
                privateConversation = conversationState.isPrivateNote();
                status = conversationState.getStatus();
                senderClickable = conversationState.isRequesterCustomer();
                senderDisplayName = conversationState.getRequesterName();
                senderEmail = conversationState.getHeader();
                source = conversationState.getSource();
            } else {
                privateConversation = false;
                status = null;
                senderClickable = false;
                senderDisplayName = null;
                senderEmail = null;
                source = null;
            }
            long stateFlags = dirtyFlags & 0x2800L;
            // The labeled block lets a non-null CcBccEmails break out before the reset at the
            // block's end, so the four cc and bcc values keep what was read. A null CcBccEmails,
            // or a clean state bit, falls through to false and null.
            stateBlock: {
                if (stateFlags != 0L) {
                    Image avatarImage;
                    boolean avatarHidden;
                    if (conversationState != null) {
                        titleText = conversationState.getTimeStamp();
                        statusLabel = conversationState.getRecordingUrl();
                        outgoing = conversationState.getNotifiedToEmailsVisibility();
                        avatarImage = conversationState.getImageState();
                        type = conversationState.getType();
                        statusHighlighted = conversationState.getHasRecording();
                        quotedHtml = conversationState.getQuotedTextHtml();
                        actions = conversationState.getActions();
                        bodyHtml = conversationState.getDescriptionHtml();
                        avatarHidden = conversationState.isAutomatedNote();
                        toEmails = conversationState.getToEmails();
                        previewText = conversationState.getDescription();
                        ccBccEmails = conversationState.getCcBccEmails();
                    } else {
                        titleText = null;
                        statusLabel = null;
                        outgoing = false;
                        avatarImage = null;
                        type = null;
                        statusHighlighted = false;
                        quotedHtml = null;
                        actions = null;
                        bodyHtml = null;
                        avatarHidden = false;
                        toEmails = null;
                        previewText = null;
                        ccBccEmails = null;
                    }
                    if (stateFlags != 0L) {
                        long withAvatarFlags;
                        long avatarFlag;
                        if (avatarHidden) {
                            withAvatarFlags = dirtyFlags | 0x2000000L;
                            avatarFlag = 137438953472L;
                        } else {
                            withAvatarFlags = dirtyFlags | 0x1000000L;
                            avatarFlag = 68719476736L;
                        }
                        dirtyFlags = withAvatarFlags | avatarFlag;
                    }
                    // incoming is the negation of getNotifiedToEmailsVisibility. It drives the
                    // timestamp and label views, while outgoing drives the file name and file size
                    // views.
                    incoming = !outgoing;
                    // An automated note makes the avatar INVISIBLE, which keeps its space, and
                    // shows the status icon. Any other card shows the avatar and sets the status
                    // icon to GONE.
                    if (avatarHidden) {
                        avatarVisibility = 4;
                    } else {
                        avatarVisibility = 0;
                    }
                    if (avatarHidden) {
                        statusIconVisibility = 0;
                    } else {
                        statusIconVisibility = 8;
                    }
                    if (avatarImage != null) {
                        avatarInitials = avatarImage.getPlaceHolderText();
                        avatarColor = avatarImage.getAvatarColorCode();
                        avatarUrl = avatarImage.getAvatarUrl();
                    } else {
                        avatarUrl = null;
                        avatarInitials = null;
                        avatarColor = null;
                    }
                    if (ccBccEmails != null) {
                        hasBcc = ccBccEmails.getShowBccEmailsContainer();
                        hasCc = ccBccEmails.getShowCcEmailsContainer();
                        bccEmailsText = ccBccEmails.getBccEmails();
                        ccEmailsText = ccBccEmails.getCcEmails();
                        break stateBlock;
                    }
                } else {
                    incoming = false;
                    titleText = null;
                    statusLabel = null;
                    outgoing = false;
                    avatarUrl = null;
                    type = null;
                    statusHighlighted = false;
                    quotedHtml = null;
                    actions = null;
                    bodyHtml = null;
                    statusIconVisibility = 0;
                    toEmails = null;
                    previewText = null;
                    ccBccEmails = null;
                    avatarVisibility = 0;
                    avatarInitials = null;
                    avatarColor = null;
                }
                hasBcc = false;
                hasCc = false;
                bccEmailsText = null;
                ccEmailsText = null;
            }
            // Attachments are read when the state or the filter listener changed, because
            // setAttachments needs both.
            if ((dirtyFlags & 0x2820L) != 0L && conversationState != null) {
                attachments = conversationState.getAttachments();
            } else {
                attachments = null;
            }
        } else {
            privateConversation = false;
            hasThreadsLabel = false;
            threadsEmpty = false;
            hasThreads = false;
            senderDisplayName = null;
            senderEmail = null;
            source = null;
            quotedHtml = null;
            bodyHtml = null;
            toEmails = null;
            ccBccEmails = null;
            attachments = null;
            status = null;
            senderClickable = false;
            threadItems = null;
            incoming = false;
            titleText = null;
            statusLabel = null;
            outgoing = false;
            avatarUrl = null;
            type = null;
            statusHighlighted = false;
            actions = null;
            statusIconVisibility = 0;
            previewText = null;
            avatarVisibility = 0;
            avatarInitials = null;
            avatarColor = null;
            hasBcc = false;
            hasCc = false;
            bccEmailsText = null;
            ccEmailsText = null;
        }
        // Adjusts the thread decisions after both readings. threadsEmpty stays true only while
        // hasThreadsLabel is true, and a non-empty or null list forces hasThreadsLabel true.
        // Example: an empty list with an empty id gives threadsEmpty false and hasThreadsLabel
        // false, so the footer and separator both stay GONE.
        long threadFlags = dirtyFlags & 0x2801L;
        if (threadFlags != 0L) {
            if (!hasThreadsLabel) {
                threadsEmpty = false;
            }
            if (hasThreads) {
                hasThreadsLabel = true;
            }
            if (threadFlags != 0L) {
                dirtyFlags |= threadsEmpty ? 8589934592L : 4294967296L;
            }
            if ((dirtyFlags & 0x2801L) != 0L) {
                dirtyFlags |= hasThreadsLabel ? 2251799813685248L : 1125899906842624L;
            }
        } else {
            hasThreadsLabel = false;
            threadsEmpty = false;
        }
        // With 0x80000 set, which happens only for an expanded card, isRead reads the flag
        // directly; otherwise it keeps read from above.
        boolean isRead = (dirtyFlags & 0x80000L) != 0L && readFlag != null ? readFlag.get() : read;
        boolean canReply;
        boolean hasToEmails;
        boolean canForward;
        boolean hasAttachments;
        boolean hasBody;
        boolean canDelete;
        // This mask is the union of the expanded-only request bits and the collapsed 0x8000 bit. A
        // pass that set neither skips every state read in this block.
        if ((dirtyFlags & 0x82a80020008000L) != 0L) {
            if ((dirtyFlags & 0x200000000000L) != 0L && conversationState != null) {
                canReply = conversationState.getShowMoreOptions();
            } else {
                canReply = false;
            }
            canDelete = (dirtyFlags & 0x800000000000L) != 0L && conversationState != null ? conversationState.getHasQuotedText() : false;
            long toEmailsFlags = dirtyFlags & 0x20000000L;
            if (toEmailsFlags != 0L) {
                if (conversationState != null) {
                    toEmails = conversationState.getToEmails();
                }
                // hasToEmails needs at least one address; a null list counts as zero.
                if ((toEmails != null ? toEmails.size() : 0) > 0) {
                    hasToEmails = true;
                } else {
                    hasToEmails = false;
                }
                if (toEmailsFlags != 0L) {
                    // A card with no to addresses adds 0x10000000000000, so the cc/bcc label flag
                    // is read further down.
                    if (hasToEmails) {
                        dirtyFlags |= 0x20000000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000000L;
                    }
                }
            } else {
                hasToEmails = false;
            }
            if ((dirtyFlags & 0x2000000000000L) != 0L && conversationState != null) {
                canForward = conversationState.getShowSingleAction();
            } else {
                canForward = false;
            }
            hasBody = (dirtyFlags & 0x80000000000L) != 0L && conversationState != null ? conversationState.getQuotedTextVisibility() : false;
            if ((dirtyFlags & 0x80000000008000L) != 0L) {
                if (conversationState != null) {
                    attachments = conversationState.getAttachments();
                }
                // Attachments follow the same counting rule: a null or empty list gives false.
                if ((attachments != null ? attachments.size() : 0) > 0) {
                    hasAttachments = true;
                } else {
                    hasAttachments = false;
                }
            } else {
                hasAttachments = false;
            }
        } else {
            canReply = false;
            canForward = false;
            hasBody = false;
            canDelete = false;
            hasAttachments = false;
            hasToEmails = false;
        }
        long expandedStateFlags = dirtyFlags & 0x2801L;
        boolean showAttachmentIndicator;
        int replyVisibility;
        int forwardVisibility;
        if (expandedStateFlags != 0L) {
            // The attachment indicator needs a collapsed card that has attachments. For any
            // collapsed card, the body, reply, delete, forward and attachment flags are then
            // cleared, so their views show only when the card is expanded.
            showAttachmentIndicator = collapsed ? hasAttachments : false;
            if (!expanded) {
                hasBody = false;
            }
            if (!expanded) {
                canReply = false;
            }
            if (!expanded) {
                canDelete = false;
            }
            if (!expanded) {
                canForward = false;
            }
            if (!expanded) {
                hasAttachments = false;
            }
            if (expandedStateFlags != 0L) {
                dirtyFlags |= canReply ? 8388608L : 4194304L;
            }
            if ((dirtyFlags & 0x2801L) != 0L) {
                dirtyFlags |= canForward ? 549755813888L : 274877906944L;
            }
            // Example: an expanded card with getShowMoreOptions true gives replyVisibility 0,
            // which makes the attachment icon and its parent row VISIBLE. A collapsed card gives
            // 8.
            replyVisibility = canReply ? 0 : 8;
            forwardVisibility = canForward ? 0 : 8;
        } else {
            hasAttachments = false;
            replyVisibility = 0;
            forwardVisibility = 0;
            hasBody = false;
            canDelete = false;
            showAttachmentIndicator = false;
        }
        // The read indicator on the root layout shows only for an expanded card whose read value
        // is true.
        boolean showReadIndicator = (dirtyFlags & 0x2005L) != 0L ? expanded ? isRead : false : false;
        long footerFlags = dirtyFlags & 0x2801L;
        int footerVisibility;
        int separatorVisibility;
        // The footer and divider need an expanded card whose threadsEmpty is still true. The
        // separator needs an expanded card whose hasThreadsLabel is true.
        if (footerFlags != 0L) {
            boolean showFooter;
            if (threadsEmpty) {
                showFooter = expanded;
            } else {
                showFooter = false;
            }
            boolean showSeparator;
            if (hasThreadsLabel) {
                showSeparator = expanded;
            } else {
                showSeparator = false;
            }
            if (footerFlags != 0L) {
                dirtyFlags |= showFooter ? 2199023255552L : 1099511627776L;
            }
            if ((dirtyFlags & 0x2801L) != 0L) {
                dirtyFlags |= showSeparator ? 131072L : 65536L;
            }
            footerVisibility = showFooter ? 0 : 8;
            separatorVisibility = showSeparator ? 0 : goneVisibility;
        } else {
            footerVisibility = 0;
            separatorVisibility = 0;
        }
        boolean hasCcOrBcc;
        if ((dirtyFlags & 0x10000000000000L) != 0L) {
            if (conversationState != null) {
                ccBccEmails = conversationState.getCcBccEmails();
            }
            if (ccBccEmails != null) {
                hasCcOrBcc = ccBccEmails.getShowCcBccLabel();
            } else {
                hasCcOrBcc = false;
            }
        } else {
            hasCcOrBcc = false;
        }
        if ((dirtyFlags & 0x20000000L) != 0L) {
            if (!hasToEmails) {
                recipientsVisible = hasCcOrBcc;
            }
        } else {
            recipientsVisible = false;
        }
        long bindFlags = dirtyFlags & 0x2801L;
        boolean showRecipients;
        if (bindFlags != 0L) {
            showRecipients = !expanded ? false : recipientsVisible;
        } else {
            showRecipients = false;
        }
        // Every view written here depends on the expanded flag or the state object, so this block
        // runs under mask 0x2801.
        if (bindFlags != 0L) {
            ViewBindings.setVisible(this.headerContainer, hasAttachments);
            TextViewUtils.setAttachmentIndicator(this.ccText, showAttachmentIndicator);
            this.dividerBottom.setVisibility(footerVisibility);
            this.attachmentIcon.setVisibility(replyVisibility);
            // the more control's word sits with it in its parent row and goes with it
            ((View) this.attachmentIcon.getParent()).setVisibility(replyVisibility);
            this.expandIcon.setVisibility(forwardVisibility);
            ViewBindings.setVisible(this.webContainer, hasBody);
            // The details toggle shows on a collapsed card too, so the card can be opened.
            ViewBindings.setVisible(this.subtitleText, true);
            ViewBindings.setVisible(this.closeIcon, canDelete);
            this.separatorView.setVisibility(separatorVisibility);
            this.footerLayout.setVisibility(footerVisibility);
        }
        if ((dirtyFlags & 0x2820L) != 0L) {
            // Rebuilds the attachment rows whenever the list or the filter listener changed, even
            // while the container is hidden.
            LayoutBindings2.setAttachments(this.headerContainer, attachments, filterSelection, null, false);
        }
        // Every value here comes only from the state object, so a change to the expanded flag
        // alone skips these writes.
        if ((dirtyFlags & 0x2800L) != 0L) {
            TextViewBindingAdapter.setText(this.senderName, ccEmailsText);
            ViewBindings.setVisible(this.senderName, hasCc);
            ViewBindings.setVisible(this.recipientsText, hasCc);
            TextViewBindingAdapter.setText(this.dateText, bccEmailsText);
            ViewBindings.setVisible(this.dateText, hasBcc);
            ViewBindings.setVisible(this.timeText, hasBcc);
            TextViewUtils.setCollapsedText(this.ccText, previewText);
            ViewBindings.setVisible(this.fileNameText, outgoing);
            // The same to-address list fills fileNameText and timestampText. outgoing and incoming
            // decide which of the two pairs is visible.
            TextViewUtils.setJoinedLines(this.fileNameText, toEmails);
            ViewBindings.setVisible(this.fileSizeText, outgoing);
            IconBindings.setActionIconByOrdinal(this.expandIcon, actions);
            IconBindings.setActionContentDescription(this.expandIcon, actions);
            LayoutBindings2.setConversationStatusBackground(this.actionsContainer, status);
            LayoutBindings2.setSlaBanner(this.actionsContainer, statusHighlighted, statusLabel);
            // The body and quoted HTML load into their web views on every state change, whatever
            // visibility was chosen above.
            WebViewBindings.loadHtmlWithSettings(this.webContent, bodyHtml, true, true, null, null);
            this.avatarView.setEnabled(senderClickable);
            this.avatarView.setVisibility(avatarVisibility);
            IconBindings.setProfileData(this.avatarView, avatarUrl, avatarColor, avatarInitials);
            this.statusIcon.setVisibility(statusIconVisibility);
            RecyclerViewBindings.setThreadList(this.messageList, threadItems);
            LayoutBindings.setBackgroundForType(this.replyLayout, type);
            TextViewBindingAdapter.setText(this.replyCountText, titleText);
            ViewBindings.setVisible(this.timestampText, incoming);
            TextViewUtils.setJoinedLines(this.timestampText, toEmails);
            ViewBindings.setVisible(this.labelText, incoming);
            WebViewBindings.loadHtmlWithSettings(this.quoteWebView, quotedHtml, true, true, null, null);
            ViewBindings2.setConversationBackground(this.separatorView, type);
        }
        // Depends on the expanded flag alone, so flipping that flag updates these views without
        // re-reading the state object.
        if ((dirtyFlags & 0x2001L) != 0L) {
            this.ccText.setVisibility(ccTextVisibility);
            ViewBindings.setVisible(this.attachmentsContainer, expanded);
            this.messageList.setVisibility(messageListVisibility);
            this.replyCountText.setVisibility(messageListVisibility);
        }
        if ((dirtyFlags & 0x2850L) != 0L) {
            // Runs when the state object or either span changed, so new spans are applied to the
            // sender text.
            TicketTextBindings.setReportedViaText(this.bodyText, senderDisplayName, status, senderEmail, privateConversation, senderClickable, linkSpan, mentionSpan, source);
        }
        if ((dirtyFlags & 0x2002L) != 0L) {
            // Both icons are enabled exactly while the loading flag is true; a null flag disables
            // them.
            this.attachmentIcon.setEnabled(loading);
            this.expandIcon.setEnabled(loading);
        }
        if ((0x2008L & dirtyFlags) != 0L) {
            this.attachmentIcon.setOnClickListener(onReplyClickListener);
        }
        if ((0x2100L & dirtyFlags) != 0L) {
            this.expandIcon.setOnClickListener(onForwardClickListener);
        }
        if ((0x2080L & dirtyFlags) != 0L) {
            this.avatarView.setOnClickListener(onMoreClickListener);
        }
        if ((dirtyFlags & 0x2005L) != 0L) {
            ViewBindings.setVisible(this.rootLayout, showReadIndicator);
        }
        if ((dirtyFlags & 0x2004L) != 0L) {
            // The toggle's label follows isRead and is refreshed whenever the read flag changes.
            TicketTextBindings.setDetailsToggleLabel(this.subtitleText, isRead);
        }
        if ((0x2400L & dirtyFlags) != 0L) {
            this.closeIcon.setOnClickListener(onDeleteClickListener);
        }
        if ((0x2200L & dirtyFlags) != 0L) {
            // Rebinds the quote web view's link handler whenever attachmentState changes.
            WebViewBindings.setLinkHandler(this.quoteWebView, attachmentState);
        }
        // Mask 0x3000 pairs the attach-listener bit with the full-pass bit.
        if ((dirtyFlags & 0x3000L) != 0L) {
            this.footerLayout.setOnClickListener(onAttachClickListener);
        }
    }
}
