/*
 * Concrete binding for the settings screen: it maps a 34-slot view tree, pushes agent details,
 * domain and field-agent state into views, and routes the logout row's click to the logout
 * handler. Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind;
 * executeBindings later snapshots and clears those bits and updates just the views whose mask is
 * hit. Bits as the code uses them: 0x1 offline child, 0x2 userSettings, 0x4 fieldAgentState, 0x8
 * domain, 0x10 settingData, 0x20 logoutHandler, 0x40 full refresh. The included offline layout is
 * invalidated, checked for pending work, given the lifecycle owner and executed alongside this
 * binding.
 */
package com.ralrolor.helpdesk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.settings.uistate.UserSettingUiState;
import com.ralrolor.helpdesk.ui.settings.LogoutClickHandler;

public class FragmentMoreOptionsBindingImpl extends FragmentMoreOptionsBinding implements com.ralrolor.helpdesk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 34 matches the slot count passed to mapBindings; the include entry records that the view
        // at index 2 (mboundView2) holds offline_layout, whose binding is stored at index 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(2, 
            new String[] {"offline_layout"},
            new int[] {18},
            new int[] {R.layout.offline_layout});
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions take slots 17 and 19 to 33, while slots 0 to 16 hold
        // the views that carry expressions.
        sViewsWithIds.put(R.id.deprecation_banner, 17);
        sViewsWithIds.put(R.id.ticket_list_app_bar, 19);
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.layout_finish_setup, 21);
        sViewsWithIds.put(R.id.finish_setup_header, 22);
        sViewsWithIds.put(R.id.userOnline, 23);
        sViewsWithIds.put(R.id.userCap, 24);
        sViewsWithIds.put(R.id.availability, 25);
        sViewsWithIds.put(R.id.availability_Switch, 26);
        sViewsWithIds.put(R.id.notification, 27);
        sViewsWithIds.put(R.id.notification_schedule, 28);
        sViewsWithIds.put(R.id.review, 29);
        sViewsWithIds.put(R.id.rateApp, 30);
        sViewsWithIds.put(R.id.about, 31);
        sViewsWithIds.put(R.id.sync_recorder_layout, 32);
        sViewsWithIds.put(R.id.logout, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Expression-bearing views without an id are kept privately: 12, 13 and 8 receive drawables,
     * 16 receives the click listener, and 2 wraps the included layout.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Created once in the constructor with source id 1; clicks on mboundView16 come back through
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback57;

    public FragmentMoreOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentMoreOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable slots, as onFieldChange shows: 0 offline child, 1 userSettings
        // field, 2 fieldAgentState, 3 domain field.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.Switch) bindings[26]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.ralrolor.helpdesk.databinding.OfflineLayoutBinding) bindings[18]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.appbar.AppBarLayout) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[23]
            );
        // Clears the tags mapBindings used to locate each expression-bearing view.
        this.aboutVersion.setTag(null);
        this.domain.setTag(null);
        this.email.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.moreContent.setTag(null);
        this.moreListBack.setTag(null);
        this.name.setTag(null);
        this.notificationScheduleText.setTag(null);
        this.notificationText.setTag(null);
        this.reviewText.setTag(null);
        this.syncRecorderTextView.setTag(null);
        this.userImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones starting value;
                // nothing is lost because every mask tested in executeBindings (0x5a, 0x52, 0x58,
                // 0x44, 0x40) includes 0x40, so all views are recomputed.
                mDirtyFlags = 0x40L;
        }
        // Invalidates the included layout too, so a full refresh covers both trees.
        offlineHandle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work whenever the child has some, even if this binding's own flags are
        // zero.
        if (offlineHandle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell the variable was not taken; a
        // matching id casts the value, so a value of the wrong type throws ClassCastException.
        if (136 == variableId) {
            setSettingData((com.ralrolor.helpdesk.presentation.settings.uistate.UserSettingUiState) variable);
        }
        else if (50 == variableId) {
            setFieldAgentState((androidx.databinding.ObservableBoolean) variable);
        }
        else if (91 == variableId) {
            setLogoutHandler((com.ralrolor.helpdesk.ui.settings.LogoutClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No updateRegistration here: the UiState itself is not watched; its userSettings and domain
     * observables are registered during executeBindings.
     */
    public void setSettingData(@Nullable UserSettingUiState SettingData) {
        this.mSettingData = SettingData;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    public void setFieldAgentState(@Nullable androidx.databinding.ObservableBoolean FieldAgentState) {
        // Registering in slot 2 replaces any listener on a previous ObservableBoolean, so later
        // set() calls on the new one mark 0x4; passing null drops the listener.
        updateRegistration(2, FieldAgentState);
        this.mFieldAgentState = FieldAgentState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setLogoutHandler(@Nullable LogoutClickHandler LogoutHandler) {
        // Sets 0x20, which no mask in executeBindings tests; the handler is read only at click
        // time.
        this.mLogoutHandler = LogoutHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included binding so both use the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.offlineHandle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class the change affected this binding and a rebind is
        // needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOfflineHandle((com.ralrolor.helpdesk.databinding.OfflineLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSettingDataUserSettings((androidx.databinding.ObservableField<com.dorvalin.ralrolor.backend.bootstrap.model.Agent>) object, fieldId);
            case 2 :
                return onChangeFieldAgentState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeSettingDataDomain((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOfflineHandle(com.ralrolor.helpdesk.databinding.OfflineLayoutBinding OfflineHandle, int fieldId) {
        // Only field id 0 is acted on; any other id leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 appears in none of the masks in executeBindings; it only makes
                    // hasPendingBindings true, while the child itself is executed on every pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingDataUserSettings(androidx.databinding.ObservableField<com.dorvalin.ralrolor.backend.bootstrap.model.Agent> SettingDataUserSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks 0x2, which the masks 0x5a and 0x52 pick up to reread name, email,
                    // avatar and colour code.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFieldAgentState(androidx.databinding.ObservableBoolean FieldAgentState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingDataDomain(androidx.databinding.ObservableField<java.lang.String> SettingDataDomain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks 0x8, which the masks 0x5a and 0x58 pick up to reread the domain text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a change arriving mid-bind sets a new bit and
            // triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrolor.helpdesk.presentation.settings.uistate.UserSettingUiState settingData = mSettingData;
        androidx.databinding.ObservableBoolean fieldAgentState = mFieldAgentState;
        com.ralrolor.helpdesk.ui.settings.LogoutClickHandler logoutHandler = mLogoutHandler;
        com.dorvalin.ralrolor.backend.bootstrap.model.Agent settingDataUserSettingsGet = null;
        java.lang.String stringValueAgentColor_code = null;
        androidx.databinding.ObservableField<com.dorvalin.ralrolor.backend.bootstrap.model.Agent> settingDataUserSettings = null;
        int fieldAgentStateGetViewVISIBLEViewGONE = 0;
        java.lang.String stringValueAgentAvatar = null;
        androidx.databinding.ObservableField<java.lang.String> settingDataDomain = null;
        boolean fieldAgentStateGet = false;
        java.lang.String stringValueAgentName = null;
        java.lang.String settingDataDomainGet = null;
        java.lang.String stringValueAgentEmail = null;

        // 0x5a = 0x40 | 0x10 | 0x8 | 0x2: full refresh, new settingData, domain change or
        // userSettings change.
        if ((dirtyFlags & 0x5aL) != 0) {


            if ((dirtyFlags & 0x52L) != 0) {

                    // Null chain: with settingData null, settingDataUserSettings stays null, slot
                    // 1's registration is dropped, and name, email, avatar and colour code all
                    // bind as null.
                    if (settingData != null) {
                        // read settingData.userSettings
                        settingDataUserSettings = settingData.getUserSettings();
                    }
                    // Called even with null so a listener on the previous userSettings field is
                    // released; with a value, its later changes arrive through slot 1 as 0x2.
                    updateRegistration(1, settingDataUserSettings);


                    if (settingDataUserSettings != null) {
                        // read settingData.userSettings.get()
                        settingDataUserSettingsGet = settingDataUserSettings.get();
                    }


                    if (settingDataUserSettingsGet != null) {
                        // read settingData.userSettings.get().color_code
                        stringValueAgentColor_code = settingDataUserSettingsGet.color_code;
                        // read settingData.userSettings.get().avatar
                        stringValueAgentAvatar = settingDataUserSettingsGet.avatar;
                        // read settingData.userSettings.get().name
                        stringValueAgentName = settingDataUserSettingsGet.name;
                    }
            }
            // 0x58 = 0x40 | 0x10 | 0x8, so a userSettings change alone (0x2) skips rereading the
            // domain.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (settingData != null) {
                        // read settingData.domain
                        settingDataDomain = settingData.getDomain();
                    }
                    updateRegistration(3, settingDataDomain);


                    if (settingDataDomain != null) {
                        // read settingData.domain.get()
                        settingDataDomainGet = settingDataDomain.get();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (settingDataUserSettingsGet != null) {
                        // read settingData.userSettings.get().email
                        stringValueAgentEmail = settingDataUserSettingsGet.email;
                    }
            }
        }

        // 0x44 = 0x40 | 0x4: a full refresh or a fieldAgentState change.
        if ((dirtyFlags & 0x44L) != 0) {


            // A null fieldAgentState leaves fieldAgentStateGet false, which maps to GONE for
            // moreListBack; true maps to VISIBLE.
            if (fieldAgentState != null) {
                // read fieldAgentState.get()
                fieldAgentStateGet = fieldAgentState.get();
            }
            if ((dirtyFlags & 0x44L) != 0) {
                if(fieldAgentStateGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // read fieldAgentState.get() ? View.VISIBLE : View.GONE
            fieldAgentStateGetViewVISIBLEViewGONE = ((fieldAgentStateGet) ? (View.VISIBLE) : (View.GONE));
        }
        // Only 0x40 reaches here, set by invalidateAll, so these drawables and the click listener
        // are applied on the first bind and after full refreshes, not on data changes; a 0x0
        // argument passes resource id zero in that position.
        if ((dirtyFlags & 0x40L) != 0) {

                com.ralrolor.helpdesk.ui.common.bindings.TextViewBindings.setBoundedCompoundDrawables(this.aboutVersion, 0x0, R.drawable.ic_keyboard_arrow_right);
                com.ralrolor.helpdesk.ui.common.bindings.TextViewBindings.setBoundedCompoundDrawables(this.mboundView12, R.drawable.ic_star_rate_app, R.drawable.ic_keyboard_arrow_right);
                com.ralrolor.helpdesk.ui.common.bindings.TextViewBindings.setBoundedCompoundDrawables(this.mboundView13, R.drawable.ic_about, 0x0);
                this.mboundView16.setOnClickListener(mCallback57);
                com.ralrolor.helpdesk.ui.common.bindings.TextViewBindings.setBoundedCompoundDrawables(this.mboundView8, R.drawable.ic_user, 0x0);
                com.ralrolor.helpdesk.ui.common.bindings.TextViewBindings.setBoundedCompoundDrawables(this.notificationScheduleText, R.drawable.ic_notification_schedule_settings, R.drawable.ic_keyboard_arrow_right);
                com.ralrolor.helpdesk.ui.common.bindings.TextViewBindings.setBoundedCompoundDrawables(this.notificationText, R.drawable.ic_notifications_setting, R.drawable.ic_keyboard_arrow_right);
                com.ralrolor.helpdesk.ui.common.bindings.TextViewBindings.setBoundedCompoundDrawables(this.reviewText, R.drawable.ic_feedback, R.drawable.ic_keyboard_arrow_right);
                com.ralrolor.helpdesk.ui.common.bindings.TextViewBindings.setBoundedCompoundDrawables(this.syncRecorderTextView, R.drawable.ic_sync_icon_22x, 0x0);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // A null domain, from a missing settingData or an empty field, is passed straight to
            // the text adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.domain, settingDataDomainGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // Email, name, avatar and colour code all come from one snapshot of the agent; when it
            // is null each is passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, stringValueAgentEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, stringValueAgentName);
            com.ralrolor.helpdesk.ui.common.bindings.ImageViewBindings.setImageUrl(this.userImage, stringValueAgentAvatar, stringValueAgentColor_code, stringValueAgentName, 0);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.moreListBack.setVisibility(fieldAgentStateGetViewVISIBLEViewGONE);
        }
        // Runs the included layout's pending bindings on every pass, whatever this binding's flags
        // were.
        executeBindingsOn(offlineHandle);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the handler at click time; sourceId is not checked since the only callback uses id
        // 1, and a null handler makes the click do nothing.
        com.ralrolor.helpdesk.ui.settings.LogoutClickHandler logoutHandler = mLogoutHandler;
        // logoutHandler != null
        boolean logoutHandlerJavaLangObjectNull = false;



        logoutHandlerJavaLangObjectNull = (logoutHandler) != (null);
        if (logoutHandlerJavaLangObjectNull) {



            logoutHandler.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
