/*
 * Binds a ticket-views screen layout to two state objects. A views-list state supplies the list
 * items, the search text, a searching flag and a text-change callback, and a progress state holds
 * an observable flag that swaps the content layout for a progress bar. Setters and observable
 * callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose bits are set. Three
 * observables are watched through local field ids 0 to 2, and they are re-registered on each pass
 * so a replaced state object stops feeding old changes.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrolor.helpdesk.R;

public class FragmentTicketViewsBindingImpl extends FragmentTicketViewsBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that carry no binding expression.
        // divider and emptyView land in slots 6 and 7, which is why mapBindings is asked for 8
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.emptyView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    // variables
    @Nullable
    private AfterTextChangedImpl searchTextWatcher;

    /**
     * Bits of pending work: 0x1 items list changed, 0x2 progress flag changed, 0x4 search text
     * changed, 0x8 views-list variable replaced, 0x10 progress variable replaced, 0x20 full
     * rebind. Starting at -1 keeps every bit set until the constructor's invalidateAll narrows it
     * to 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentTicketViewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTicketViewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding can register, matching local field
        // ids 0, 1 and 2 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.navigation.NavigationView) bindings[0]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        // Clearing each tag removes the marker that let mapBindings find the view.
        this.contentLayout.setTag(null);
        this.navView.setTag(null);
        this.progress.setTag(null);
        this.searchFilterIcon.setTag(null);
        this.searchTicketViews.setTag(null);
        this.views.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind; nothing is written to the views until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, so a full rebind refreshes
                // every bound view, and assigning it replaces any narrower bits.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Variable ids are matched against fixed constants. An unknown id returns false, so the
        // caller can tell this layout has no such variable.
        if (176 == variableId) {
            setViewsList((com.ralrolor.helpdesk.presentation.ticket.uistate.TicketViewsListUiState) variable);
        }
        else if (118 == variableId) {
            setProgress((com.ralrolor.helpdesk.presentation.common.ProgressUiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewsList(@Nullable com.ralrolor.helpdesk.presentation.ticket.uistate.TicketViewsListUiState ViewsList) {
        this.mViewsList = ViewsList;
        synchronized(this) {
            // This only marks the work. On the next executeBindings, bit 0x8 refreshes the icon,
            // watcher, list and search text but not the progress views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    @Override
    public void setProgress(@Nullable com.ralrolor.helpdesk.presentation.common.ProgressUiState Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            // Bit 0x10 falls only under mask 0x32, so only the two visibility bindings are redone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the ones passed to updateRegistration: 0 is the items list, 1 the
        // progress flag and 2 the search text. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewsListItems((androidx.databinding.ObservableArrayList<com.ralrolor.helpdesk.presentation.ticket.uistate.ViewItemUiState>) object, fieldId);
            case 1 :
                return onChangeProgressIsShowing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewsListSearchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewsListItems(androidx.databinding.ObservableArrayList<com.ralrolor.helpdesk.presentation.ticket.uistate.ViewItemUiState> ViewsListItems, int fieldId) {
        // Only a notification with field id 0 marks the slot dirty, and returning true asks the
        // base class for a rebind. Bit 0x1 reaches only mask 0x29, so a list change just re-runs
        // the adapter binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressIsShowing(androidx.databinding.ObservableBoolean ProgressIsShowing, int fieldId) {
        // Bit 0x2 lies only inside mask 0x32, so a flag flip redoes the visibility pair without
        // touching the list or the search box.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewsListSearchText(androidx.databinding.ObservableField<java.lang.String> ViewsListSearchText, int fieldId) {
        // Bit 0x4 lies inside 0x2c but not 0x28, so a search text change rewrites the EditText
        // without reattaching the watcher or swapping the icon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and zeroed under one lock, so a change arriving mid-pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean progressIsShowingGetValue = false;
        boolean progressIsShowingNotGetValue = false;
        androidx.databinding.ObservableArrayList<com.ralrolor.helpdesk.presentation.ticket.uistate.ViewItemUiState> viewsListItems = null;
        // Each variable is read once into a local, so the whole pass works on one snapshot even if
        // a setter runs meanwhile.
        com.ralrolor.helpdesk.presentation.common.ProgressUiState progress = mProgress;
        android.graphics.drawable.Drawable viewsListIsSearchingDrawable = null;
        java.lang.CharSequence viewsListSearchTextGet = null;
        boolean viewsListIsSearching = false;
        com.ralrolor.helpdesk.presentation.ticket.uistate.TicketViewsListUiState viewsList = mViewsList;
        AfterTextChangedImpl viewsListAfterSearchTextChangeAfterTextChangedEditableJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.String> viewsListSearchText = null;
        androidx.databinding.ObservableBoolean progressIsShowing = null;

        // 0x2d is the union of the three views-list masks below. For example, a lone items change
        // (0x1) enters here but passes only the 0x29 test.
        if ((dirtyFlags & 0x2dL) != 0) {


            if ((dirtyFlags & 0x28L) != 0) {
                    // With a null views list, the watcher local stays null and isSearching stays
                    // false, so the close icon is chosen and the EditText loses its after-text
                    // listener.
                    if (viewsList != null) {
                        // read viewsList::onSearchTextChange
                        if (searchTextWatcher == null) {
                            // One watcher object is reused across passes; setValue only swaps the
                            // state it forwards to.
                            searchTextWatcher = new AfterTextChangedImpl();
                        }
                        viewsListAfterSearchTextChangeAfterTextChangedEditableJavaLangObjectNull = searchTextWatcher.setValue(viewsList);
                        // read viewsList.isSearching()
                        viewsListIsSearching = viewsList.isSearching();
                    }
                if((dirtyFlags & 0x28L) != 0) {
                    if(viewsListIsSearching) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewsList.isSearching()? R.drawable.ic_search : R.drawable.ic_close
                    viewsListIsSearchingDrawable = ((viewsListIsSearching) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.searchFilterIcon.getContext(), R.drawable.ic_search)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.searchFilterIcon.getContext(), R.drawable.ic_close)));
            }

            if ((dirtyFlags & 0x29L) != 0) {
                        if (viewsList != null) {
                            // read viewsList.items
                            viewsListItems = viewsList.items;
                        }
                    // Moves the slot 0 listener to the current list and drops the one on any
                    // previous list. A null list leaves the slot unregistered.
                    updateRegistration(0, viewsListItems);
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                        if (viewsList != null) {
                            // read viewsList.searchText
                            viewsListSearchText = viewsList.searchText;
                        }
                    // Registering before reading the value means later changes to this field reach
                    // onChangeViewsListSearchText.
                    updateRegistration(2, viewsListSearchText);


                        // read viewsList.searchText.get()
                        viewsListSearchTextGet = ((viewsListSearchText) != null ? viewsListSearchText.get() : null);
            }
        }
        // Reached on a progress flag change (0x2), a new progress object (0x10) or a full rebind
        // (0x20).
        if ((dirtyFlags & 0x32L) != 0) {



                    if (progress != null) {
                        // read progress.isShowing
                        progressIsShowing = progress.isShowing;
                    }
                    // With a null progress nothing is registered and the flag reads as false, so
                    // contentLayout gets true and the progress bar false.
                    updateRegistration(1, progressIsShowing);

                    if (progressIsShowing != null) {
                        // read progress.isShowing.get()
                        progressIsShowingGetValue = progressIsShowing.get();
                    }


                    // read !progress.isShowing.get()
                    progressIsShowingNotGetValue = !progressIsShowingGetValue;
        }

        if ((dirtyFlags & 0x32L) != 0) {

            // The two views always receive opposite booleans, so the content and the progress bar
            // are toggled against each other.
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.contentLayout, progressIsShowingNotGetValue);
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.progress, progressIsShowingGetValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.bindSrcCompat(this.searchFilterIcon, viewsListIsSearchingDrawable);
            // Only the after-change slot is filled. Passing null there removes the previous
            // listener, so a detached state no longer receives keystrokes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchTicketViews, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewsListAfterSearchTextChangeAfterTextChangedEditableJavaLangObjectNull, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // When the 0x28 and 0x2c blocks both run in one pass, the watcher is attached first,
            // so the text written here can reach onSearchTextChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchTicketViews, viewsListSearchTextGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Passes the list itself, possibly null, to the shared adapter binding.
            com.ralrolor.helpdesk.ui.common.bindings.RecyclerViewBindings.setAdapter(this.views, viewsListItems);
        }
    }
    /**
     * Forwards afterTextChanged from the EditText to the current views-list state's
     * onSearchTextChange.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.ralrolor.helpdesk.presentation.ticket.uistate.TicketViewsListUiState value;
        public AfterTextChangedImpl setValue(com.ralrolor.helpdesk.presentation.ticket.uistate.TicketViewsListUiState value) {
            this.value = value;
            // Returning null for a null state lets the caller hand null to setTextWatcher instead
            // of a forwarder with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) { 
            // executeBindings attaches a watcher only when setValue received a non-null state, so
            // value is set whenever this fires.
            this.value.onSearchTextChange(arg0); 
        }
    }
}
