/*
 * Binds a screen's views to three optional models and keeps those views in step with the
 * observables the models expose. Setters and onFieldChange only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes those bits, reads each observable it needs,
 * re-registers a listener for it in one of six local slots, and writes only the views whose inputs
 * changed. The user model's enabled flag and the error model's visibility flag decide which of the
 * content frame, scroll area, fields layout and progress view show. The notification state fills
 * the text, the switch and the form list. Every read or write of the flags happens under the
 * binding's own monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.bindings.FormRenderer;
import app.bindings.TicketTextBindings;
import app.bindings.ViewBindings;
import com.bralelio.errors.ErrorUiState;
import com.bralelio.errors.ErrorViewBindings;
import com.ralrolor.helpdesk.presentation.notification.uistate.TicketNotificationUiState;
import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.bralelio.errors.FdErrorType;
import com.dorvalin.ralrolor.backend.FormField;

/**
 * Passes ten views from the mapped bindings array to the superclass constructor and keeps five
 * more, slots 0 to 4, as private fields.
 */
public class ActivityTicketNotificationsBinding extends ActivityHomeBinding {

  /**
   * This layout has no included layouts, so mapBindings finds views only by binding tag and
   * through the ID table below.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view IDs with no binding expressions to fixed slots 8 to 14 of the 15-slot array that
   * mapBindings fills. The constructor reads each slot with a cast, so a slot number and its cast
   * must change together.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ralrolor.helpdesk.R.id.ticket_list_app_bar, 8);
    sViewsWithIds.put(com.ralrolor.helpdesk.R.id.activity_search_view_check, 9);
    sViewsWithIds.put(com.ralrolor.helpdesk.R.id.toolbar, 10);
    sViewsWithIds.put(com.ralrolor.helpdesk.R.id.iv_open_drawer, 11);
    sViewsWithIds.put(com.ralrolor.helpdesk.R.id.searchtoolbar, 12);
    sViewsWithIds.put(com.ralrolor.helpdesk.R.id.in_app_notification_settings, 13);
    sViewsWithIds.put(com.ralrolor.helpdesk.R.id.device_level_notification_settings, 14);
  }

  // Bits 0x1-0x20 mark observable fields, 0x40-0x100 the variables, 0x200 a full rebind.
  private long mDirtyFlags = -1L;
  @NonNull
  private final LinearLayout rootLayout;
  /**
   * Slot 1, shown only while the error model's visibility flag is true and enabled is false.
   */
  @NonNull
  private final ScrollView contentScroll;
  /**
   * Slot 2, shown only while userModel.enabled is false.
   */
  @NonNull
  private final LinearLayout fieldsLayout;
  /**
   * Slot 3, whose children executeBindings rebuilds from the notification state's form field list.
   */
  @NonNull
  private final LinearLayout listLayout;
  /**
   * Slot 4, which shows the title field's text and gets a dropdown icon on each full rebind.
   */
  @NonNull
  private final TextView statusText;

  public ActivityTicketNotificationsBinding(
      @NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root
  ) {
    // mapBindings walks the root view once and returns the views by slot; the private constructor
    // then casts and stores them.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityTicketNotificationsBinding(
      @NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root,
      final Object[] bindings
  ) {
    // The 6 is the number of local observable slots, matching cases 0 to 5 of onFieldChange. Each
    // cast must match the view type at that slot, or construction throws ClassCastException.
    super(bindingComponent, root, 6,
        (android.widget.RelativeLayout) bindings[9],
        (android.widget.TextView) bindings[14],
        (android.widget.FrameLayout) bindings[6],
        (android.widget.LinearLayout) bindings[13],
        (android.widget.ImageView) bindings[11],
        (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[7],
        (androidx.appcompat.widget.Toolbar) bindings[12],
        (androidx.appcompat.widget.SwitchCompat) bindings[5],
        (com.google.android.material.appbar.AppBarLayout) bindings[8],
        (androidx.appcompat.widget.Toolbar) bindings[10]);
    // Clears the tag that mapBindings used to find each bound view.
    this.content.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentScroll = (ScrollView) bindings[1];
    this.contentScroll.setTag(null);
    this.fieldsLayout = (LinearLayout) bindings[2];
    this.fieldsLayout.setTag(null);
    this.listLayout = (LinearLayout) bindings[3];
    this.listLayout.setTag(null);
    this.statusText = (TextView) bindings[4];
    this.statusText.setTag(null);
    this.progress.setTag(null);
    this.switchToggle.setTag(null);

    // Stores this binding on the root view. invalidateAll then schedules the first full bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs. Every guard mask in executeBindings contains 0x200, so this one
      // bit makes every block run.
      mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit counts as pending, including the -1 from the declaration before the first
      // bind.
      return mDirtyFlags != 0L;
    }
  }

  @Override
  protected boolean onFieldChange(
      final int localFieldId,
      final Object object,
      final int fieldId
  ) {
    // localFieldId is the slot passed to updateRegistration in executeBindings, so case numbers
    // and registration slots must stay in step. An unknown slot returns false and causes no
    // rebind.
    switch (localFieldId) {
      case 0: return onChangeTitle((ObservableField<String>) object, fieldId);
      case 1: return onChangeErrorField((ObservableField<FdErrorType>) object, fieldId);
      case 2: return onChangeEnabled((ObservableBoolean) object, fieldId);
      case 3: return onChangeVisible((ObservableBoolean) object, fieldId);
      case 4: return onChangeLoadingFlag((ObservableField<Boolean>) object, fieldId);
      case 5: return onChangeFormList((ObservableArrayList<FormField>) object, fieldId);
      default:
        return false;
    }
  }

  /**
   * fieldId 0 is the library's id for a change to the whole observable. Any other property id
   * returns false, so no rebind follows. The five handlers below repeat this pattern with bits 0x2
   * to 0x20.
   */
  private boolean onChangeTitle(ObservableField<String> flagField, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeErrorField(ObservableField<FdErrorType> flagField, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeEnabled(ObservableBoolean flagField, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVisible(ObservableBoolean flagField, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLoadingFlag(ObservableField<Boolean> loadingFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeFormList(ObservableArrayList<FormField> noItems, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(
      final int variableId,
      @Nullable final Object variable
  ) {
    // An unknown id leaves everything unchanged and returns false. The three ids are the same ones
    // the setters pass to notifyPropertyChanged. A value of the wrong type throws
    // ClassCastException.
    boolean variableSet = true;
    if (121 == variableId) {
      setUserModel((ObservableFlag) variable);
    }
    else if (98 == variableId) {
      setTicketNotificationUiState((TicketNotificationUiState) variable);
    }
    else if (46 == variableId) {
      setTicketModel((ErrorUiState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUserModel(@Nullable final ObservableFlag userModel) {
    // Null is accepted, and executeBindings then treats enabled as false. Each setter stores its
    // model, marks its own bit, notifies the variable id and schedules a rebind.
    mUserModel = userModel;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(121);
    super.requestRebind();
  }
  @Override
  public void setTicketNotificationUiState(@Nullable final TicketNotificationUiState feedbackModel) {
    mTicketNotificationUiState = feedbackModel;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(98);
    super.requestRebind();
  }
  @Override
  public void setTicketModel(@Nullable final ErrorUiState ticketModel) {
    mTicketModel = ticketModel;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The bits are read and zeroed in one locked step. A change that arrives during this pass
    // therefore sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Copies the variables so every read in this pass uses the same model instances.
    final ObservableFlag userModel = mUserModel;
    final TicketNotificationUiState feedbackModel = mTicketNotificationUiState;
    final ErrorUiState ticketModel = mTicketModel;

    ObservableBoolean enabledObj = null;
    boolean enabledGet = false;
    ObservableField<String> titleField = null;
    boolean loadingFlagGet = false;
    FdErrorType noObservableFieldNoObservableFieldGet = null;
    java.lang.String noObservableFieldTitleGet = null;
    ObservableField<Boolean> loadingFlag = null;
    Boolean javaLangBooleanFalseLoadingFlagGet = null;
    boolean numOfUiNodesCreatedGreaterThanZeroNumOfUiNodesCreatedError = false;
    ObservableField<FdErrorType> errorData = null;
    boolean enabledGetNone = false;
    ObservableBoolean loadingObj = null;
    ErrorUiState.RetryHandler errorDataObjActionsHandler = null;
    ObservableArrayList<FormField> noObservableFieldNoObservableFieldGetFormFieldList = null;
    boolean loadingObjGet = false;

    // visibility bindings
    boolean contentVisible = false;
    boolean progressVisible = false;
    int sectionVisibility = 0;

    // 0x244 combines the full rebind bit, the user model variable and its enabled field. The same
    // mask guards the writes to fieldsLayout and progress below.
    if ((dirtyFlags & 0x244L) != 0) {
      if (userModel != null) {
        enabledObj = userModel.enabled;
      }
      // Points slot 2's listener at the current enabled observable, so later changes to it reach
      // case 2 of onFieldChange.
      updateRegistration(2, enabledObj);
      if (enabledObj != null) {
        enabledGet = enabledObj.get();
      }
      enabledGetNone = !enabledGet;
    }
    // This outer mask is the union of the three inner masks. Each inner mask is the notification
    // state bit (0x80) plus one of its fields.
    if ((dirtyFlags & 0x2b1L) != 0) {
      if ((dirtyFlags & 0x281L) != 0) {
        if (feedbackModel != null) {
          titleField = feedbackModel.getRingtoneName();
        }
        updateRegistration(0, titleField);
        if (titleField != null) {
          noObservableFieldTitleGet = titleField.get();
        }
      }
      if ((dirtyFlags & 0x290L) != 0) {
        if (feedbackModel != null) {
          loadingFlag = feedbackModel.getIsVibrationOn();
        }
        updateRegistration(4, loadingFlag);
        if (loadingFlag != null) {
          javaLangBooleanFalseLoadingFlagGet = loadingFlag.get();
        }
        // safeUnbox turns a null Boolean into false before the value reaches the switch.
        loadingFlagGet = ViewDataBinding.safeUnbox(javaLangBooleanFalseLoadingFlagGet);
      }
      if ((dirtyFlags & 0x2a0L) != 0) {
        if (feedbackModel != null) {
          noObservableFieldNoObservableFieldGetFormFieldList = feedbackModel.getFormFields();
        }
        updateRegistration(5, noObservableFieldNoObservableFieldGetFormFieldList);
      }
    }
    // 0x34c also includes the user model bits, because the visibility results below combine both
    // models.
    if ((dirtyFlags & 0x34eL) != 0) {
      if ((dirtyFlags & 0x302L) != 0) {
        if (ticketModel != null) {
          errorData = ticketModel.errorType;
          errorDataObjActionsHandler = ticketModel.handler;
        }
        updateRegistration(1, errorData);
        if (errorData != null) {
          noObservableFieldNoObservableFieldGet = errorData.get();
        }
      }
      if ((dirtyFlags & 0x34cL) != 0) {
        if (ticketModel != null) {
          loadingObj = ticketModel.contentVisibility;
        }
        updateRegistration(3, loadingObj);
        if (loadingObj != null) {
          loadingObjGet = loadingObj.get();
        }
        // Records the flag's value in local-only bits: 0x2000 for true and, next, 0x8000 for
        // false. The 0xa000 check below tests these bits.
        if ((dirtyFlags & 0x34cL) != 0) {
          if (loadingObjGet) {
            dirtyFlags |= 0x2000L;
          } else {
            dirtyFlags |= 0x1000L;
          }
        }
        numOfUiNodesCreatedGreaterThanZeroNumOfUiNodesCreatedError = !loadingObjGet;
        if ((dirtyFlags & 0x34cL) != 0) {
          if (numOfUiNodesCreatedGreaterThanZeroNumOfUiNodesCreatedError) {
            dirtyFlags |= 0x8000L;
          } else {
            dirtyFlags |= 0x4000L;
          }
        }
      }
    }
    // Either bit means the visibility block just ran, so enabled is read again here. Without this
    // read, a pass triggered only by the error model's flag would use the default enabledGetNone
    // of false.
    if ((dirtyFlags & 0xa000L) != 0) {
      if (userModel != null) {
        enabledObj = userModel.enabled;
      }
      updateRegistration(2, enabledObj);
      if (enabledObj != null) {
        enabledGet = enabledObj.get();
      }
      enabledGetNone = !enabledGet;
    }
    if ((dirtyFlags & 0x34cL) != 0) {
      // Example: flag true and enabled false give contentVisible true and progressVisible false,
      // so content gets 8 and the scroll area shows. Flag false and enabled false reverse both.
      // Enabled true hides both.
      contentVisible = loadingObjGet ? enabledGetNone : false;
      progressVisible = numOfUiNodesCreatedGreaterThanZeroNumOfUiNodesCreatedError ? enabledGetNone : false;
      if ((dirtyFlags & 0x34cL) != 0) {
        if (progressVisible) {
          dirtyFlags |= 0x800L;
        } else {
          dirtyFlags |= 0x400L;
        }
      }
      // 0 and 8 are View.VISIBLE and View.GONE.
      sectionVisibility = progressVisible ? 0 : 8;
    }

    if ((dirtyFlags & 0x34cL) != 0) {
      this.content.setVisibility(sectionVisibility);
      ViewBindings.setGroupVisible(this.contentScroll, contentVisible);
    }
    if ((dirtyFlags & 0x302L) != 0) {
      // The error type and retry handler are both null when the error model is null.
      ErrorViewBindings.showError(this.content, noObservableFieldNoObservableFieldGet, null, errorDataObjActionsHandler);
    }
    if ((dirtyFlags & 0x244L) != 0) {
      ViewBindings.setGroupVisible(this.fieldsLayout, enabledGetNone);
      ViewBindings.setVisible(this.progress, enabledGet);
    }
    // Also runs when the list's contents change, because slot 5 is registered on the list itself.
    if ((dirtyFlags & 0x2a0L) != 0) {
      FormRenderer.populateForm(this.listLayout, noObservableFieldNoObservableFieldGetFormFieldList, true,
          null, null, null, false, false, null, false, false, null, null);
    }
    if ((dirtyFlags & 0x281L) != 0) {
      TextViewBindingAdapter.setText(this.statusText, noObservableFieldTitleGet);
    }
    // Runs only on a full rebind, since the icon depends on no model.
    if ((dirtyFlags & 0x200L) != 0) {
      TicketTextBindings.setIconDrawables(this.statusText, 0, com.ralrolor.helpdesk.R.drawable.ic_dropdown_arrow_dark);
    }
    if ((dirtyFlags & 0x290L) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.switchToggle, loadingFlagGet);
    }
  }
}
