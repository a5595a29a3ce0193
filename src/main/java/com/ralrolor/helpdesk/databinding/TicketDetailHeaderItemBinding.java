package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TicketDetailHeaderUiState;

/**
 * The type Ticket detail header item binding.
 */
public abstract class TicketDetailHeaderItemBinding extends ViewDataBinding {
  /**
   * The Add tag label.
   */
  public final TextView addTagLabel;
  /**
   * The Add tags.
   */
  public final ImageView addTags;
  /**
   * The Agent name.
   */
  public final TextView agentName;
  /**
   * The Barrier.
   */
  public final Barrier barrier;
  /**
   * The Bg bottom anchor.
   */
  public final Space bgBottomAnchor;
  /**
   * The Card anchor.
   */
  public final Space cardAnchor;
  /**
   * The Card bottom anchor.
   */
  public final Space cardBottomAnchor;
  /**
   * The Card view.
   */
  public final CardView cardView;
  /**
   * The Conversation header.
   */
  public final TableLayout conversationHeader;
  /**
   * The Due by.
   */
  public final TextView dueBy;
  /**
   * The Frame layout.
   */
  public final FrameLayout frameLayout;
  /**
   * The Group name.
   */
  public final TextView groupName;
  /**
   * The Guideline 2.
   */
  public final Guideline guideline2;
  /**
   * The Guideline left.
   */
  public final Guideline guidelineLeft;
  /**
   * The Image view 2.
   */
  public final ImageView imageView2;
  /**
   * The Priority.
   */
  public final TextView priority;
  /**
   * The Source.
   */
  public final ImageView source;
  /**
   * The Status.
   */
  public final TextView status;
  /**
   * The Subject.
   */
  public final TextView subject;
  /**
   * The Tags list.
   */
  public final RecyclerView tagsList;
  /**
   * The Ticket type.
   */
  public final LinearLayout ticketType;
  /**
   * The Ticket type icon.
   */
  public final ImageView ticketTypeIcon;
  /**
   * The Ticket type text.
   */
  public final TextView ticketTypeText;
  /**
   * The Top view.
   */
  public final TextView topView;
  /**
   * The View.
   */
  public final View view;
  /**
   * The M header.
   */
  @Bindable
  protected TicketDetailHeaderUiState mHeader;
  /**
   * The M on agent group selected.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnAgentGroupSelected;
  /**
   * The M on edit tags selected.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnEditTagsSelected;
  /**
   * The M on customer name clicked.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnCustomerNameClicked;
  /**
   * The M on priority clicked.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnPriorityClicked;
  /**
   * The M on status clicked.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnStatusClicked;

  /**
   * Instantiates a new Ticket detail header item binding.
   *
   * @param _bindingComponent the binding component
   * @param _root             the root
   * @param _localFieldCount  the local field count
   * @param addTagLabel       the add tag label
   * @param addTags           the add tags
   * @param agentName         the agent name
   * @param barrier           the barrier
   * @param bgBottomAnchor    the bg bottom anchor
   * @param cardAnchor        the card anchor
   * @param cardBottomAnchor  the card bottom anchor
   * @param cardView          the card view
   * @param conversationHeader the conversation header
   * @param dueBy             the due by
   * @param frameLayout       the frame layout
   * @param groupName         the group name
   * @param guideline2        the guideline 2
   * @param guidelineLeft     the guideline left
   * @param imageView2        the image view 2
   * @param priority          the priority
   * @param source            the source
   * @param status            the status
   * @param subject           the subject
   * @param tagsList          the tags list
   * @param ticketType        the ticket type
   * @param ticketTypeIcon    the ticket type icon
   * @param ticketTypeText    the ticket type text
   * @param topView           the top view
   * @param view              the view
   */
  protected TicketDetailHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addTagLabel, ImageView addTags, TextView agentName, Barrier barrier, Space bgBottomAnchor, Space cardAnchor, Space cardBottomAnchor, CardView cardView, TableLayout conversationHeader, TextView dueBy, FrameLayout frameLayout, TextView groupName, Guideline guideline2, Guideline guidelineLeft, ImageView imageView2, TextView priority, ImageView source, TextView status, TextView subject, RecyclerView tagsList, LinearLayout ticketType, ImageView ticketTypeIcon, TextView ticketTypeText, TextView topView, View view) {
    // The 0 passed by the subclass as the observed-field count means nothing inside the header
    // state is watched; the screen changes only after one of the setters is called.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is assigned once and never replaced. The subclass decides which inflated view
    // fills each slot purely by argument position, so the parameter order must stay in step with
    // its call.
    this.addTagLabel = addTagLabel;
    this.addTags = addTags;
    this.agentName = agentName;
    this.barrier = barrier;
    this.bgBottomAnchor = bgBottomAnchor;
    this.cardAnchor = cardAnchor;
    this.cardBottomAnchor = cardBottomAnchor;
    this.cardView = cardView;
    this.conversationHeader = conversationHeader;
    this.dueBy = dueBy;
    this.frameLayout = frameLayout;
    this.groupName = groupName;
    this.guideline2 = guideline2;
    this.guidelineLeft = guidelineLeft;
    this.imageView2 = imageView2;
    this.priority = priority;
    this.source = source;
    this.status = status;
    this.subject = subject;
    this.tagsList = tagsList;
    this.ticketType = ticketType;
    this.ticketTypeIcon = ticketTypeIcon;
    this.ticketTypeText = ticketTypeText;
    this.topView = topView;
    this.view = view;
  }

  /**
   * Gets header.
   *
   * @return the header
   */
  public TicketDetailHeaderUiState getHeader() {
    // Returns the last value given to the setter, or null before any call. The setters in the
    // subclass also mark the binding dirty and schedule a rebind.
    return mHeader;
  }

  /**
   * Sets header.
   *
   * @param header the header
   */
  public abstract void setHeader(@Nullable TicketDetailHeaderUiState header);

  /**
   * Gets on agent group selected.
   *
   * @return the on agent group selected
   */
  public android.view.View.OnClickListener getOnAgentGroupSelected() {
    // The agent name and the group name share this listener, so one handler must serve taps on
    // either.
    return mOnAgentGroupSelected;
  }

  /**
   * Sets on agent group selected.
   *
   * @param onAgentGroupSelected the on agent group selected
   */
  public abstract void setOnAgentGroupSelected(@Nullable android.view.View.OnClickListener onAgentGroupSelected);

  /**
   * Gets on edit tags selected.
   *
   * @return the on edit tags selected
   */
  public android.view.View.OnClickListener getOnEditTagsSelected() {
    // The add-tag label, the add-tags icon and the tags list all receive this listener. Changing
    // it also rebinds the tags list.
    return mOnEditTagsSelected;
  }

  /**
   * Sets on edit tags selected.
   *
   * @param onEditTagsSelected the on edit tags selected
   */
  public abstract void setOnEditTagsSelected(@Nullable android.view.View.OnClickListener onEditTagsSelected);

  /**
   * Gets on customer name clicked.
   *
   * @return the on customer name clicked
   */
  public android.view.View.OnClickListener getOnCustomerNameClicked() {
    // The requester name line and the mail info line both use this listener. Only one of the two
    // is visible at a time, depending on whether the source is an outbound e-mail.
    return mOnCustomerNameClicked;
  }

  /**
   * Sets on customer name clicked.
   *
   * @param onCustomerNameClicked the on customer name clicked
   */
  public abstract void setOnCustomerNameClicked(@Nullable android.view.View.OnClickListener onCustomerNameClicked);

  /**
   * Gets on priority clicked.
   *
   * @return the on priority clicked
   */
  public android.view.View.OnClickListener getOnPriorityClicked() {
    return mOnPriorityClicked;
  }

  /**
   * Sets on priority clicked.
   *
   * @param onPriorityClicked the on priority clicked
   */
  public abstract void setOnPriorityClicked(@Nullable android.view.View.OnClickListener onPriorityClicked);

  /**
   * Gets on status clicked.
   *
   * @return the on status clicked
   */
  public android.view.View.OnClickListener getOnStatusClicked() {
    return mOnStatusClicked;
  }

  /**
   * Sets on status clicked.
   *
   * @param onStatusClicked the on status clicked
   */
  public abstract void setOnStatusClicked(@Nullable android.view.View.OnClickListener onStatusClicked);

  /**
   * Inflate ticket detail header item binding.
   *
   * @param inflater the inflater
   * @param root     the root
   * @param attachToRoot     the attach to root
   * @return the ticket detail header item binding
   */
  @NonNull
  public static TicketDetailHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With attachToRoot false, root only supplies
    // layout params and the caller must add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate ticket detail header item binding.
   *
   * @param inflater         the inflater
   * @param root             the root
   * @param attachToRoot     the attach to root
   * @param component        the component
   * @return the ticket detail header item binding
   */
  @NonNull
  @Deprecated
  public static TicketDetailHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.ticket_detail_header_item. Passing a component explicitly is
    // deprecated in favour of the overload above.
    return ViewDataBinding.<TicketDetailHeaderItemBinding>inflateInternal(inflater, R.layout.ticket_detail_header_item, root, attachToRoot, component);
  }

  /**
   * Inflate ticket detail header item binding.
   *
   * @param inflater the inflater
   * @return the ticket detail header item binding
   */
  @NonNull
  public static TicketDetailHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the layout params declared on the root element are not applied
    // until the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate ticket detail header item binding.
   *
   * @param inflater   the inflater
   * @param component  the component
   * @return the ticket detail header item binding
   */
  @NonNull
  @Deprecated
  public static TicketDetailHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the deprecated overload with a parent, but with a null root and no attach.
    return ViewDataBinding.<TicketDetailHeaderItemBinding>inflateInternal(inflater, R.layout.ticket_detail_header_item, null, false, component);
  }

  /**
   * Bind ticket detail header item binding.
   *
   * @param view the view
   * @return the ticket detail header item binding
   */
  @NonNull
  public static TicketDetailHeaderItemBinding bind(@NonNull View view) {
    // The view must be the root of an inflated ticket_detail_header_item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind ticket detail header item binding.
   *
   * @param view      the view
   * @param component the component
   * @return the ticket detail header item binding
   */
  @NonNull
  @Deprecated
  public static TicketDetailHeaderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (TicketDetailHeaderItemBinding)bind(component, view, R.layout.ticket_detail_header_item);
  }
}
