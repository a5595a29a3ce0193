/*
 * Binds a ticket's header state and five click listeners onto the views of the ticket detail
 * header layout. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits, then updates only the view groups whose
 * inputs changed. The header drives text, enabled state and visibility for most views, and extra
 * bits raised during the pass record which tag branches were taken. Bit 0x40, set by
 * invalidateAll, is part of every group mask, so the constructor's call to invalidateAll produces
 * a first full pass.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;

/**
 * The type Ticket detail header item binding.
 */
public class TicketDetailHeaderItemBindingImpl extends TicketDetailHeaderItemBinding {

  /**
   * No included layouts, so mapBindings is given null and resolves only views of this layout.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to the slot in the bindings array that receives that view; slots 17 to 26
   * hold views that have ids but no binding expressions.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.frameLayout, 17);
    sViewsWithIds.put(R.id.cardView, 18);
    sViewsWithIds.put(R.id.guidelineLeft, 19);
    sViewsWithIds.put(R.id.guideline2, 20);
    sViewsWithIds.put(R.id.conversationHeader, 21);
    sViewsWithIds.put(R.id.view, 22);
    sViewsWithIds.put(R.id.bgBottomAnchor, 23);
    sViewsWithIds.put(R.id.cardBottomAnchor, 24);
    sViewsWithIds.put(R.id.cardAnchor, 25);
    sViewsWithIds.put(R.id.barrier, 26);
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private final android.widget.TextView mboundView7;
  // variables
  private long mDirtyFlags = -1L;

  /**
   * mapBindings walks the root and fills an array of 27 slots, indexes 0 to 26, which the private
   * constructor then unpacks.
   */
  public TicketDetailHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  /**
   * Casts each array slot to the type its field expects, so the slot order here must match the
   * superclass constructor's parameter order; slot 0 (the root ConstraintLayout) and slot 7 (the
   * mail info TextView) are kept in private fields because the superclass has no fields for them.
   */
  private TicketDetailHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable objects are tracked, which is why onFieldChange
    // has nothing to handle.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[16]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.TextView) bindings[13]
        , (androidx.constraintlayout.widget.Barrier) bindings[26]
        , (android.widget.Space) bindings[23]
        , (android.widget.Space) bindings[25]
        , (android.widget.Space) bindings[24]
        , (androidx.cardview.widget.CardView) bindings[18]
        , (android.widget.TableLayout) bindings[21]
        , (android.widget.TextView) bindings[10]
        , (android.widget.FrameLayout) bindings[17]
        , (android.widget.TextView) bindings[12]
        , (androidx.constraintlayout.widget.Guideline) bindings[20]
        , (androidx.constraintlayout.widget.Guideline) bindings[19]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[22]
        );
    // Clears the tag on each bound view once the views have been located, so they no longer carry
    // the markers that were used to find them.
    this.addTagLabel.setTag(null);
    this.addTags.setTag(null);
    this.agentName.setTag(null);
    this.dueBy.setTag(null);
    this.groupName.setTag(null);
    this.imageView2.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.priority.setTag(null);
    this.source.setTag(null);
    this.status.setTag(null);
    this.subject.setTag(null);
    this.tagsList.setTag(null);
    this.ticketType.setTag(null);
    this.ticketTypeIcon.setTag(null);
    this.ticketTypeText.setTag(null);
    this.topView.setTag(null);
    // Attaches this binding to the root view so that a later bind on the same view can find it.
    setRootTag(root);
    // Schedules the first executeBindings, with every view group marked dirty.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x40 alone already satisfies every mask tested in
        // executeBindings, so any bits set by earlier setters add nothing.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports true from any setter or invalidateAll call until executeBindings has cleared the
    // flags.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (112 == variableId) {
      setOnStatusClicked((android.view.View.OnClickListener) variable);
    }
    else if (111 == variableId) {
      setOnPriorityClicked((android.view.View.OnClickListener) variable);
    }
    else if (105 == variableId) {
      setOnCustomerNameClicked((android.view.View.OnClickListener) variable);
    }
    else if (60 == variableId) {
      setHeader((com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TicketDetailHeaderUiState) variable);
    }
    else if (108 == variableId) {
      setOnEditTagsSelected((android.view.View.OnClickListener) variable);
    }
    else if (102 == variableId) {
      setOnAgentGroupSelected((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets on status clicked.
   *
   * @param OnStatusClicked the on status clicked
   */
  public void setOnStatusClicked(@Nullable android.view.View.OnClickListener OnStatusClicked) {
    // The field is written before the flag, so a rebind that sees the bit also sees the new
    // listener; bit 0x1 selects only the status listener group, tested with mask 0x41.
    this.mOnStatusClicked = OnStatusClicked;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Lets observers of this binding learn that the variable changed, and requestRebind then
    // schedules executeBindings rather than running it at once.
    notifyPropertyChanged(112);
    super.requestRebind();
  }

  /**
   * Sets on priority clicked.
   *
   * @param OnPriorityClicked the on priority clicked
   */
  public void setOnPriorityClicked(@Nullable android.view.View.OnClickListener OnPriorityClicked) {
    // Bit 0x2 selects only the priority listener group, tested with mask 0x42.
    this.mOnPriorityClicked = OnPriorityClicked;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(111);
    super.requestRebind();
  }

  /**
   * Sets on customer name clicked.
   *
   * @param OnCustomerNameClicked the on customer name clicked
   */
  public void setOnCustomerNameClicked(@Nullable android.view.View.OnClickListener OnCustomerNameClicked) {
    // Bit 0x4 selects the listener group of the requester name and mail info views, tested with
    // mask 0x44.
    this.mOnCustomerNameClicked = OnCustomerNameClicked;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(105);
    super.requestRebind();
  }

  /**
   * Sets header.
   *
   * @param Header the header
   */
  public void setHeader(@Nullable com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TicketDetailHeaderUiState Header) {
    // Bit 0x8 drives nearly all view updates: text, enabled state, visibility and the tag list,
    // through masks 0x48 and 0x58.
    this.mHeader = Header;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(60);
    super.requestRebind();
  }

  /**
   * Sets on edit tags selected.
   *
   * @param OnEditTagsSelected the on edit tags selected
   */
  public void setOnEditTagsSelected(@Nullable android.view.View.OnClickListener OnEditTagsSelected) {
    // Bit 0x10 rebinds the add-tag click targets (mask 0x50), and it also rebinds the tag list
    // (mask 0x58), because setTags receives this listener.
    this.mOnEditTagsSelected = OnEditTagsSelected;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(108);
    super.requestRebind();
  }

  /**
   * Sets on agent group selected.
   *
   * @param OnAgentGroupSelected the on agent group selected
   */
  public void setOnAgentGroupSelected(@Nullable android.view.View.OnClickListener OnAgentGroupSelected) {
    // Bit 0x20 rebinds the agent and group click targets through mask 0x60.
    this.mOnAgentGroupSelected = OnAgentGroupSelected;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(102);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no observed field change ever triggers a rebind; only the setters and
    // invalidateAll do.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking the bits and clearing them under one lock means a setter that runs during this pass
    // sets fresh bits and schedules another pass, and its change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Listeners and header are copied into locals so that every step of this pass uses one
    // consistent set of values.
    android.view.View.OnClickListener onStatusClicked = mOnStatusClicked;
    android.view.View.OnClickListener onPriorityClicked = mOnPriorityClicked;
    android.view.View.OnClickListener onCustomerNameClicked = mOnCustomerNameClicked;
    com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TicketDetailHeaderUiState header = mHeader;
    android.view.View.OnClickListener onEditTagsSelected = mOnEditTagsSelected;
    android.view.View.OnClickListener onAgentGroupSelected = mOnAgentGroupSelected;
    java.lang.String headerGetStatusName = null;
    com.dorvalin.ralrolor.backend.ticket.model.Status headerGetStatus = null;
    com.dorvalin.ralrolor.backend.bootstrap.model.Agent headerGetAgent = null;
    boolean headerIsReadOnly = false;
    boolean headerNotReadOnly = false;
    boolean headerGetShowTicketType = false;
    com.dorvalin.ralrolor.backend.ticket.model.AssociationType headerGetTicketType = null;
    boolean headerGetHasDueBy = false;
    java.lang.String headerGetDueBy = null;
    java.lang.String headerGetRequesterName = null;
    com.dorvalin.ralrolor.backend.ticket.model.Priority headerGetPriority = null;
    boolean headerGetDefaultTagsExist = false;
    boolean headerGetDefaultTagsNotExist = false;
    com.dorvalin.ralrolor.backend.bootstrap.model.Group headerGetGroup = null;
    java.lang.String headerGetMailInfo = null;
    boolean headerIsRequesterCustomer = false;
    com.dorvalin.ralrolor.backend.ticket.model.TicketSource headerGetSource = null;
    java.lang.String headerSubject = null;
    java.util.List<com.dorvalin.ralrolor.backend.ticket.model.Tag> headerGetDefaultTags = null;
    java.util.List<com.dorvalin.ralrolor.backend.ticket.model.Tag> headerGetCustomTags = null;
    boolean isSourceOutboundEmail = false;
    boolean isSourceNotOutboundEmail = false;
    int mailInfoVisibility = 0;
    int topViewVisibility = 0;
    boolean headerGetCustomTagsExist = false;
    boolean headerGetCustomTagsNotExist = false;
    boolean mailInfoEnabled = false;
    boolean noTagsExist = false;
    boolean anyTagsExist = false;
    int tagsListVisibility = 0;
    boolean showAddTagLabel = false;
    int addTagLabelVisibility = 0;

    // Mask 0x58 is header (0x8), edit-tags listener (0x10) or full pass (0x40); the tag lists are
    // read here because the final setTags call needs them in all three cases.
    if ((dirtyFlags & 0x58L) != 0) {


        // Mask 0x48 means the header changed or a full pass is running; the derived flags below
        // are computed only then.
        if ((dirtyFlags & 0x48L) != 0) {
            // With a null header every value keeps its default (false or null), so
            // headerNotReadOnly becomes true, the editable views are enabled and the text setters
            // receive null.
            if (header != null) {
                headerGetAgent = header.getAgent();
                headerIsReadOnly = header.isReadOnly();
                headerGetShowTicketType = header.getShowTicketType();
                headerGetTicketType = header.getTicketType();
                headerGetHasDueBy = header.getHasDueBy();
                headerGetDueBy = header.getDueBy();
                headerGetRequesterName = header.getRequesterName();
                headerGetPriority = header.getPriority();
                headerGetDefaultTagsExist = header.getDefaultTagsExist();
                headerGetGroup = header.getGroup();
                headerGetMailInfo = header.getMailInfo();
                headerIsRequesterCustomer = header.isRequesterCustomer();
                headerGetSource = header.getSource();
                headerSubject = header.getSubject();
                headerGetStatus = header.getStatus();
            }
            // Records the default-tag branch in the flags: 0x800 when there are no default tags,
            // 0x1000 otherwise. Bit 0x800 later lets the custom-tag check at the 0x900 block run.
            if((dirtyFlags & 0x48L) != 0) {
                if(headerGetDefaultTagsExist) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            headerNotReadOnly = !headerIsReadOnly;
            headerGetDefaultTagsNotExist = !headerGetDefaultTagsExist;
            isSourceOutboundEmail = com.dorvalin.ralrolor.backend.UtilsKt.isOutBoundEmail(headerGetSource);
            // Bit 0x100 marks the no-default-tags case and gates the negation of customTagsExist
            // further down.
            if((dirtyFlags & 0x48L) != 0) {
                if(headerGetDefaultTagsNotExist) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x48L) != 0) {
                if(isSourceOutboundEmail) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // A null status leaves the status text null instead of failing on .name.
            if(headerGetStatus != null) {
                    // read header.status.name
                    headerGetStatusName = headerGetStatus.name;
            }
            isSourceNotOutboundEmail = !isSourceOutboundEmail;
            if((dirtyFlags & 0x48L) != 0) {
                if(isSourceNotOutboundEmail) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
            }
            // The requester name and the mail info line are exclusive. A source that is not an
            // outbound email shows topView and hides the mail line; an outbound email does the
            // reverse.
            topViewVisibility = isSourceNotOutboundEmail ? android.view.View.VISIBLE : android.view.View.GONE;
            mailInfoVisibility = isSourceNotOutboundEmail ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Read under the wider 0x58 mask, so a change of the edit-tags listener alone still gives
        // setTags the current lists.
        if (header != null) {
                headerGetCustomTags = header.getCustomTags();
                headerGetDefaultTags = header.getDefaultTags();
        }
    }
    // Mask 0x900 matches only bits raised in this pass when default tags are absent, so
    // customTagsExist is read only then. For example, if defaultTagsExist is true, only 0x1000 and
    // 0x80 are set, this block is skipped, customTagsExist stays false, and anyTagsExist is still
    // true because of the default tags.
    if ((dirtyFlags & 0x900L) != 0) {
        if (header != null) {
                // read header.customTagsExist
                headerGetCustomTagsExist = header.getCustomTagsExist();
        }
        if ((dirtyFlags & 0x100L) != 0) {
                headerGetCustomTagsNotExist = !headerGetCustomTagsExist;
        }
    }

    if ((dirtyFlags & 0x48L) != 0) {
        // the mail info line is only enabled for outbound e-mails to customers
        mailInfoEnabled = isSourceOutboundEmail ? headerIsRequesterCustomer : false;
        // True only when both default and custom tags are absent; if defaults exist it is false
        // and the custom flag is not consulted.
        noTagsExist = headerGetDefaultTagsNotExist ? headerGetCustomTagsNotExist : false;
        // Short-circuits to true when default tags exist; otherwise it follows customTagsExist,
        // which was read only in that case.
        anyTagsExist = headerGetDefaultTagsExist ? true : headerGetCustomTagsExist;
        if((dirtyFlags & 0x48L) != 0) {
            if(noTagsExist) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        if((dirtyFlags & 0x48L) != 0) {
            if(anyTagsExist) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }
        // The tag list stays visible whenever any tag exists, whatever the read-only state.
        tagsListVisibility = anyTagsExist ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    if ((dirtyFlags & 0x48L) != 0) {
        // The add-tag label appears only when there are no tags and the ticket is editable. For
        // example, no default tags, no custom tags and readOnly false gives VISIBLE; the same tags
        // with readOnly true gives GONE.
        showAddTagLabel = noTagsExist ? headerNotReadOnly : false;
        if((dirtyFlags & 0x48L) != 0) {
            if(showAddTagLabel) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
        }
        addTagLabelVisibility = showAddTagLabel ? android.view.View.VISIBLE : android.view.View.GONE;
    }

    // Mask 0x50 is the edit-tags listener or a full pass; the label and the icon share one
    // listener.
    if ((dirtyFlags & 0x50L) != 0) {
        this.addTagLabel.setOnClickListener(onEditTagsSelected);
        this.addTags.setOnClickListener(onEditTagsSelected);
    }
    // Applies every value derived from the header. These calls run only when the header changed or
    // on a full pass, so a listener-only change leaves the header views as they are.
    if ((dirtyFlags & 0x48L) != 0) {
        this.addTagLabel.setVisibility(addTagLabelVisibility);
        com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.addTags, headerNotReadOnly);
        this.agentName.setEnabled(headerNotReadOnly);
        com.ralrolor.helpdesk.ui.common.bindings.TextViewBindings.setAgentText(this.agentName, headerGetAgent);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dueBy, headerGetDueBy);
        com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.dueBy, headerGetHasDueBy);
        this.groupName.setEnabled(headerNotReadOnly);
        com.ralrolor.helpdesk.ui.common.bindings.TextViewBindings.setGroupText(this.groupName, headerGetGroup);
        this.imageView2.setEnabled(headerNotReadOnly);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, headerGetMailInfo);
        this.mboundView7.setEnabled(mailInfoEnabled);
        this.mboundView7.setVisibility(mailInfoVisibility);
        this.priority.setEnabled(headerNotReadOnly);
        com.ralrolor.helpdesk.ui.common.bindings.TextViewBindings.setPriority(this.priority, headerGetPriority, false, true);
        com.ralrolor.helpdesk.ui.common.bindings.BindingsKt.setSourceIcon(this.source, headerGetSource, R.style.TicketListSource);
        this.status.setEnabled(headerNotReadOnly);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, headerGetStatusName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subject, headerSubject);
        this.tagsList.setVisibility(tagsListVisibility);
        com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.ticketType, headerGetShowTicketType);
        com.ralrolor.helpdesk.ui.common.bindings.ImageViewBindings.setTicketTypeIcon(this.ticketTypeIcon, headerGetTicketType);
        com.ralrolor.helpdesk.ui.common.bindings.TextViewBindings.setTicketTypeText(this.ticketTypeText, headerGetTicketType);
        // topView is enabled only for a customer requester, so its click listener can act only in
        // that case, while its visibility depends on the source.
        this.topView.setEnabled(headerIsRequesterCustomer);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topView, headerGetRequesterName);
        this.topView.setVisibility(topViewVisibility);
    }
    // Mask 0x60 is the agent/group listener or a full pass; both the agent and the group views
    // open the same selection.
    if ((dirtyFlags & 0x60L) != 0) {
        this.agentName.setOnClickListener(onAgentGroupSelected);
        this.groupName.setOnClickListener(onAgentGroupSelected);
    }
    // Mask 0x44: the mail info line and the requester name share the customer-name listener.
    if ((dirtyFlags & 0x44L) != 0) {
        this.mboundView7.setOnClickListener(onCustomerNameClicked);
        this.topView.setOnClickListener(onCustomerNameClicked);
    }
    // Mask 0x42: the priority listener is rebound only when it changes or on a full pass.
    if ((dirtyFlags & 0x42L) != 0) {
        this.priority.setOnClickListener(onPriorityClicked);
    }
    // Mask 0x41: the status listener is rebound only when it changes or on a full pass.
    if ((dirtyFlags & 0x41L) != 0) {
        this.status.setOnClickListener(onStatusClicked);
    }
    // Runs only on a full pass (0x40), so the ellipsize toggle is applied on the first bind and
    // after invalidateAll, not when the header changes.
    if ((dirtyFlags & 0x40L) != 0) {
        com.ralrolor.helpdesk.ui.common.bindings.TextViewBindings.toggleEllipsizeForTextview(this.subject, true);
    }
    // The tag list is rebound when the header or the edit-tags listener changes, and it receives
    // both lists along with that listener; with a null header both lists are null.
    if ((dirtyFlags & 0x58L) != 0) {
        com.ralrolor.helpdesk.ui.common.bindings.RecyclerViewBindings.setTags(this.tagsList, headerGetDefaultTags, headerGetCustomTags, onEditTagsSelected);
    }
  }
}
