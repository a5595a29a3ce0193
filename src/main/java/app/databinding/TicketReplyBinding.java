/*
 * Binds the ticket reply screen's state to its views, giving each of twelve observed local fields,
 * the canned-response listener and the reply view model its own bit in dirtyFlags. A setter,
 * reached directly or through setVariable, registers the observable, stores it, sets its bit and
 * requests a rebind; later changes to a registered observable come back through onFieldChange and
 * set the same bit. executeBindings takes and clears the flags under the lock and rewrites only
 * views whose masks hit a set bit, while invalidateAll sets 0x4000, which every mask contains.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.attachment3.AttachmentItemUiState;
import app.bindings.LayoutBindings;
import app.bindings.SpinnerBindings;
import app.bindings.TokenViewBindings;
import app.bindings.ViewBindings;
import app.bindings.WebViewBindings;
import com.bralelio.errors.ErrorUiState;
import com.bralelio.errors.ErrorViewBindings;

import com.bralelio.errors.FdErrorType;

public class TicketReplyBinding extends WebViewBinding {

  /**
   * Maps view ids to slots 13 to 27 of the 28-slot bindings array; slots 0 to 12 are not listed
   * here.
   */
  private static final SparseIntArray viewIdToIndex = new SparseIntArray();

  static {
    // Each pair reuses the two locals, and the slot numbers must match the casts in the private
    // constructor, e.g. slot 13 becomes the Toolbar and slot 26 a LinearLayout.
    int itemIndex = 13;
    int itemId = com.ralrolor.helpdesk.R.id.toolbar;
    viewIdToIndex.put(itemId, itemIndex);
    itemIndex = 14;
    itemId = com.ralrolor.helpdesk.R.id.response_toolbar_back;
    viewIdToIndex.put(itemId, itemIndex);
    itemIndex = 15;
    itemId = com.ralrolor.helpdesk.R.id.toolbar_header_text;
    viewIdToIndex.put(itemId, itemIndex);
    itemIndex = 16;
    itemId = com.ralrolor.helpdesk.R.id.agent_collision_text_field;
    viewIdToIndex.put(itemId, itemIndex);
    itemIndex = 17;
    itemId = com.ralrolor.helpdesk.R.id.reply_container;
    viewIdToIndex.put(itemId, itemIndex);
    itemIndex = 18;
    itemId = com.ralrolor.helpdesk.R.id.reply_from_field_container;
    viewIdToIndex.put(itemId, itemIndex);
    itemIndex = 19;
    itemId = com.ralrolor.helpdesk.R.id.reply_to_field_container;
    viewIdToIndex.put(itemId, itemIndex);
    itemIndex = 20;
    itemId = com.ralrolor.helpdesk.R.id.reply_to_field_label;
    viewIdToIndex.put(itemId, itemIndex);
    itemIndex = 21;
    itemId = com.ralrolor.helpdesk.R.id.reply_cc_field_container;
    viewIdToIndex.put(itemId, itemIndex);
    itemIndex = 22;
    itemId = com.ralrolor.helpdesk.R.id.reply_bcc_field_container;
    viewIdToIndex.put(itemId, itemIndex);
    itemIndex = 23;
    itemId = com.ralrolor.helpdesk.R.id.webview_holder;
    viewIdToIndex.put(itemId, itemIndex);
    itemIndex = 24;
    itemId = com.ralrolor.helpdesk.R.id.formatting_options_view;
    viewIdToIndex.put(itemId, itemIndex);
    itemIndex = 25;
    itemId = com.ralrolor.helpdesk.R.id.reply_option_canned_response;
    viewIdToIndex.put(itemId, itemIndex);
    itemIndex = 26;
    itemId = com.ralrolor.helpdesk.R.id.send_reply_btn;
    viewIdToIndex.put(itemId, itemIndex);
    itemIndex = 27;
    itemId = com.ralrolor.helpdesk.R.id.send_whatsApp_options_dropdown_btn;
    viewIdToIndex.put(itemId, itemIndex);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until the first executeBindings, since dirtyFlags starts with every
      // bit set, and again whenever a setter or observable sets a bit.
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning 0x4000 rather than OR-ing it still forces a full pass, because every mask tested
      // in executeBindings includes that bit.
      dirtyFlags = 0x4000L;
    }
    requestRebind();
  }

  @Override
  public void setReplyViewModel(@Nullable ErrorUiState replyViewModel) {
    this.filter = replyViewModel;
    synchronized (this) {
      dirtyFlags |= 0x2000L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }

  @Override
  public void setFromAddresses(@Nullable ObservableArrayList fromAddresses) {
    // Registering under local id 1 means later changes to the list come back through onFieldChange
    // and set the same bit 0x2 as this setter.
    updateRegistration(1, fromAddresses);
    this.items = fromAddresses;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  public void setCcVisible(@Nullable ObservableBoolean ccVisible) {
    // Stored into isLoading, which decides linearLayoutD visibility: true keeps it VISIBLE and
    // false makes it GONE.
    updateRegistration(8, ccVisible);
    this.isLoading = ccVisible;
    synchronized (this) {
      dirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(87);
    super.requestRebind();
  }

  @Override
  public void setCcAddresses(@Nullable ObservableArrayList ccAddresses) {
    updateRegistration(4, ccAddresses);
    // Stored into pendingItems; bit 0x10 falls in mask 0x5410, which rebuilds the attachment list
    // in linearLayoutA.
    this.pendingItems = ccAddresses;
    synchronized (this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(127);
    super.requestRebind();
  }

  @Override
  public void setFormattingVisible(@Nullable ObservableBoolean formattingVisible) {
    updateRegistration(2, formattingVisible);
    // Stored into isEnabled, which controls imageViewD visibility through mask 0x4004.
    this.isEnabled = formattingVisible;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(128);
    super.requestRebind();
  }

  @Override
  public void setCannedResponseListener(@Nullable AttachmentItemUiState.AttachmentRemoveListener cannedResponseListener) {
    // A plain listener with no registration; replacing it sets 0x1000, part of mask 0x5410, so the
    // attachment list is rebuilt with the new listener.
    this.picker = cannedResponseListener;
    synchronized (this) {
      dirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(130);
    super.requestRebind();
  }

  @Override
  public void setSendEnabled(@Nullable ObservableBoolean sendEnabled) {
    updateRegistration(0, sendEnabled);
    // Stored into isVisible, whose value sets the enabled state of both imageViewA and imageViewB.
    this.isVisible = sendEnabled;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(163);
    super.requestRebind();
  }

  @Override
  public void setWebViewVisible(@Nullable ObservableBoolean webViewVisible) {
    updateRegistration(10, webViewVisible);
    // Stored into isSelected; true hides imageViewB and passes false as the last argument of
    // setAttachmentsFromList.
    this.isSelected = webViewVisible;
    synchronized (this) {
      dirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public void setToAddresses(@Nullable ObservableArrayList toAddresses) {
    updateRegistration(7, toAddresses);
    // Stored into drafts, whose tokens fill tokenInputA.
    this.drafts = toAddresses;
    synchronized (this) {
      dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setErrorType(@Nullable ObservableField errorType) {
    updateRegistration(9, errorType);
    // Stored into state, whose value the next pass writes into the web view editor as a string.
    this.state = errorType;
    synchronized (this) {
      dirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setBccAddresses(@Nullable ObservableArrayList bccAddresses) {
    updateRegistration(6, bccAddresses);
    // Stored into attachments, whose tokens fill tokenInputB.
    this.attachments = bccAddresses;
    synchronized (this) {
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  public void setWhatsAppOptions(@Nullable ObservableArrayList whatsAppOptions) {
    updateRegistration(11, whatsAppOptions);
    // Stored into selectedItems, whose tokens fill tokenInputC.
    this.selectedItems = whatsAppOptions;
    synchronized (this) {
      dirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(172);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Each known id is cast and passed to its setter, so a value of the wrong type throws
    // ClassCastException; an unknown id returns false and changes nothing.
    if (163 == variableId) {
      setSendEnabled((ObservableBoolean) variable);
    } else if (55 == variableId) {
      setFromAddresses((ObservableArrayList) variable);
    } else if (128 == variableId) {
      setFormattingVisible((ObservableBoolean) variable);
    } else if (127 == variableId) {
      setCcAddresses((ObservableArrayList) variable);
    } else if (130 == variableId) {
      setCannedResponseListener((AttachmentItemUiState.AttachmentRemoveListener) variable);
    } else if (46 == variableId) {
      setReplyViewModel((ErrorUiState) variable);
    } else if (22 == variableId) {
      setBccAddresses((ObservableArrayList) variable);
    } else if (16 == variableId) {
      setToAddresses((ObservableArrayList) variable);
    } else if (87 == variableId) {
      setCcVisible((ObservableBoolean) variable);
    } else if (17 == variableId) {
      setErrorType((ObservableField) variable);
    } else if (11 == variableId) {
      setWebViewVisible((ObservableBoolean) variable);
    } else {
      if (172 != variableId) {
        return false;
      }
      setWhatsAppOptions((ObservableArrayList) variable);
    }
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIsVisible((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeItems((ObservableArrayList) object, fieldId);
      case 2 :
        return onChangeIsEnabled((ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeReplyViewModelErrorType((ObservableField) object, fieldId);
      case 4 :
        return onChangePendingItems((ObservableArrayList) object, fieldId);
      case 5 :
        return onChangeReplyViewModelLoading((ObservableBoolean) object, fieldId);
      case 6 :
        return onChangeAttachments((ObservableArrayList) object, fieldId);
      case 7 :
        return onChangeDrafts((ObservableArrayList) object, fieldId);
      case 8 :
        return onChangeIsLoading((ObservableBoolean) object, fieldId);
      case 9 :
        return onChangeState((ObservableField) object, fieldId);
      case 10 :
        return onChangeIsSelected((ObservableBoolean) object, fieldId);
      case 11 :
        return onChangeSelectedItems((ObservableArrayList) object, fieldId);
      default :
        return false;
    }
  }
  /**
   * Each change handler sets its bit only for fieldId 0 and returns true so that a rebind follows;
   * other property ids are ignored.
   */
  private boolean onChangeAttachments(ObservableArrayList attachments, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDrafts(ObservableArrayList drafts, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePendingItems(ObservableArrayList pendingItems, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItems(ObservableArrayList items, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIsSelected(ObservableBoolean isSelected, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIsEnabled(ObservableBoolean isEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeState(ObservableField state, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets 0x8, which only masks 0x6028 and 0x6008 include, so a new error type redraws the error
   * state in frameLayoutB without touching loading visibility.
   */
  private boolean onChangeReplyViewModelErrorType(ObservableField<FdErrorType> errorType, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets 0x20, covered by mask 0x6020, which swaps visibility between frameLayoutA and
   * frameLayoutB.
   */
  private boolean onChangeReplyViewModelLoading(ObservableBoolean loading, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIsVisible(ObservableBoolean isVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIsLoading(ObservableBoolean isLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSelectedItems(ObservableArrayList selectedItems, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Flags are copied and cleared under the lock, so a change that arrives during the pass sets
      // fresh bits for another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ObservableBoolean isVisible = this.isVisible;
    ObservableArrayList items = this.items;
    ObservableBoolean isEnabled = this.isEnabled;
    ObservableArrayList pendingItems = this.pendingItems;
    AttachmentItemUiState.AttachmentRemoveListener picker = this.picker;
    ErrorUiState filter = this.filter;
    ObservableArrayList attachments = this.attachments;
    ObservableArrayList drafts = this.drafts;
    ObservableBoolean isLoading = this.isLoading;
    ObservableField state = this.state;
    ObservableBoolean isSelected = this.isSelected;
    ObservableArrayList selectedItems = this.selectedItems;
    int ccVisibility = 0;

    boolean sendEnabled;
    // sendEnabled stays false unless 0x4001 is dirty, and it is applied only under that same mask,
    // so the default never reaches the views.
    if ((dirtyFlags & 0x4001L) != 0 && isVisible != null) {
      sendEnabled = isVisible.get();
    } else {
      sendEnabled = false;
    }

    long formattingDirty = dirtyFlags & 0x4004L;
    int formattingVisibility;
    if (formattingDirty != 0) {
      boolean formattingVisible;
      if (isEnabled != null) {
        formattingVisible = isEnabled.get();
      } else {
        formattingVisible = false;
      }
      if (formattingDirty != 0) {
        dirtyFlags |= formattingVisible ? 0x100000L : 0x80000L;
      }
      // E.g. formattingVisible true gives View.VISIBLE for imageViewD, while false or a null
      // observable gives View.GONE.
      if (!formattingVisible) {
        formattingVisibility = View.GONE;
      } else {
        formattingVisibility = View.VISIBLE;
      }
    } else {
      formattingVisibility = 0;
    }

    boolean notSelected;
    int selectedVisibility;
    // Mask 0x5410 covers isSelected (0x400), pendingItems (0x10), the listener (0x1000) and
    // 0x4000, because notSelected feeds the attachment list call as well as imageViewB visibility.
    if ((dirtyFlags & 0x5410L) != 0) {
      boolean selected;
      if (isSelected != null) {
        selected = isSelected.get();
      } else {
        selected = false;
      }
      if ((dirtyFlags & 0x4400L) != 0) {
        dirtyFlags |= selected ? 0x10000L : 0x8000L;
      }
      notSelected = !selected;
      // GONE needs both a dirty 0x4400 and selected true; when only the list or listener changed,
      // VISIBLE is computed but not applied, since the visibility write also checks 0x4400.
      if ((dirtyFlags & 0x4400L) != 0 && selected) {
        selectedVisibility = View.GONE;
      } else {
        selectedVisibility = View.VISIBLE;
      }
    } else {
      selectedVisibility = 0;
      notSelected = false;
    }

    FdErrorType errorType;
    boolean loading;
    boolean notLoading;
    ErrorUiState.RetryHandler actionsHandler;
    // Mask 0x6028 covers the view model (0x2000), its errorType (0x8), its loading (0x20) and
    // 0x4000, and the two inner checks split the error part from the loading part.
    if ((dirtyFlags & 0x6028L) != 0) {
      if ((dirtyFlags & 0x6008L) != 0) {
        ObservableField<FdErrorType> errorTypeField;
        if (filter != null) {
          errorTypeField = filter.errorType;
          actionsHandler = filter.actionsHandler;
        } else {
          errorTypeField = null;
          actionsHandler = null;
        }
        // Re-registers local id 3 on each pass that reaches here, so a replaced view model moves
        // the subscription to its own errorType field.
        updateRegistration(3, errorTypeField);
        errorType = errorTypeField != null ? errorTypeField.get() : null;
      } else {
        errorType = null;
        actionsHandler = null;
      }
      if ((dirtyFlags & 0x6020L) != 0) {
        ObservableBoolean loadingField;
        if (filter != null) {
          loadingField = filter.loading;
        } else {
          loadingField = null;
        }
        // Does the same for local id 5; a null view model or field gives loading false, so
        // notLoading is true.
        updateRegistration(5, loadingField);
        if (loadingField != null) {
          loading = loadingField.get();
        } else {
          loading = false;
        }
        notLoading = !loading;
      } else {
        loading = false;
        notLoading = false;
      }
    } else {
      loading = false;
      notLoading = false;
      errorType = null;
      actionsHandler = null;
    }

    // ccVisibility starts at 0, which equals View.VISIBLE, and becomes GONE only when ccVisible is
    // false or its observable is null.
    long ccDirty = dirtyFlags & 0x4100L;
    if (ccDirty != 0) {
      boolean ccVisible;
      if (isLoading != null) {
        ccVisible = isLoading.get();
      } else {
        ccVisible = false;
      }
      if (ccDirty != 0) {
        dirtyFlags |= ccVisible ? 0x40000L : 0x20000L;
      }
      if (!ccVisible) {
        ccVisibility = View.GONE;
      }
    }

    long stateDirty = dirtyFlags & 0x4200L;
    String stringValueOfState;
    if (stateDirty != 0) {
      // A null state or null value goes to String.valueOf as an Object, which yields the text null
      // for the editor.
      stringValueOfState = String.valueOf(state != null ? state.get() : null);
    } else {
      stringValueOfState = null;
    }
    long selectedItemsDirty = dirtyFlags & 0x4800L;

    if ((dirtyFlags & 0x6020L) != 0) {
        // The two frames receive opposite flags, e.g. loading true passes true for frameLayoutA
        // and false for frameLayoutB.
        ViewBindings.setGroupVisible(this.frameLayoutA, loading);
        ViewBindings.setGroupVisible(this.frameLayoutB, notLoading);
    }
    if ((dirtyFlags & 0x6008L) != 0) {
        // The third argument is always null, and errorType and actionsHandler are null when the
        // view model is null.
        ErrorViewBindings.showError(this.frameLayoutB, errorType, null, actionsHandler);
    }
    if ((dirtyFlags & 0x5410L) != 0) {
        // Rebuilt from pendingItems, the cc addresses, with picker as listener; notSelected is
        // true when isSelected is false or null.
        LayoutBindings.setAttachmentsFromList(this.linearLayoutA, pendingItems, null, picker, notSelected);
    }
    if ((dirtyFlags & 0x4080L) != 0) {
        TokenViewBindings.addTokens(this.tokenInputA, drafts);
    }
    if ((dirtyFlags & 0x4040L) != 0) {
        TokenViewBindings.addTokens(this.tokenInputB, attachments);
    }
    if ((dirtyFlags & 0x4001L) != 0) {
        this.imageViewA.setEnabled(sendEnabled);
        this.imageViewB.setEnabled(sendEnabled);
    }
    if ((dirtyFlags & 0x4002L) != 0) {
        SpinnerBindings.setResponseFromOptions(this.spinner, items);
    }
    if ((dirtyFlags & 0x4100L) != 0) {
        this.linearLayoutD.setVisibility(ccVisibility);
    }
    if ((dirtyFlags & 0x4400L) != 0) {
        this.imageViewB.setVisibility(selectedVisibility);
    }
    if ((dirtyFlags & 0x4004L) != 0) {
        this.imageViewD.setVisibility(formattingVisibility);
    }
    if (stateDirty != 0) {
        // Guarded by mask 0x4200, which does not include isSelected's bit 0x400, so toggling
        // isSelected does not rewrite the editor content.
        WebViewBindings.setEditorContent(this.webView, stringValueOfState);
    }
    if (selectedItemsDirty != 0) {
        TokenViewBindings.addTokens(this.tokenInputC, selectedItems);
    }
  }
  private  long dirtyFlags = 0xffffffffffffffffL;

  private static final  ViewDataBinding.IncludedLayouts includeBindings = null;

  public TicketReplyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, includeBindings, viewIdToIndex));
  }
  private TicketReplyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 12 is the local field count and must cover ids 0 to 11 used by updateRegistration and
    // onFieldChange.
    super(bindingComponent, root, 12
        , (android.widget.TextView) bindings[16]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[12]
        , (androidx.fragment.app.FragmentContainerView) bindings[24]
        , (android.widget.LinearLayout) bindings[7]
        , (com.ralrolor.helpdesk.ui.common.customviews.FDTokenCompleteTextView) bindings[5]
        , (android.widget.LinearLayout) bindings[22]
        , (com.ralrolor.helpdesk.ui.common.customviews.FDTokenCompleteTextView) bindings[4]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.ScrollView) bindings[17]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.Spinner) bindings[2]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ImageView) bindings[8]
        , (com.dorvalin.editor.TouchyEditableWebView) bindings[6]
        , (com.ralrolor.helpdesk.ui.common.customviews.FDTokenCompleteTextView) bindings[3]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.LinearLayout) bindings[27]
        , (androidx.appcompat.widget.Toolbar) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (android.widget.LinearLayout) bindings[23]
        );

    // Clears the tag left on each of these mapped views, and setRootTag then attaches this binding
    // to root.
    this.frameLayoutA.setTag(null);
    this.frameLayoutB.setTag(null);
    this.linearLayoutA.setTag(null);
    this.tokenInputA.setTag(null);
    this.tokenInputB.setTag(null);
    this.imageViewA.setTag(null);
    this.spinner.setTag(null);
    this.linearLayoutD.setTag(null);
    this.imageViewB.setTag(null);
    this.imageViewD.setTag(null);
    this.webView.setTag(null);
    this.tokenInputC.setTag(null);
    this.linearLayoutF.setTag(null);
    setRootTag(root);



    // Sets 0x4000 and schedules the first pass, which writes every view because each mask includes
    // that bit.
    invalidateAll();
  }


}
