/*
 * Binds a search screen's result list and three visibility flags to its views: resultList receives
 * the items through RecyclerViewBindings, while loadingView, bottomRow and emptyView are shown or
 * hidden from isLoading, isSearching and isEmpty. Each setter and each observable change sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock and rewrites only the views whose bit, or the full-rebind bit 0x10, is
 * set. The four observables are watched through registration slots 0 to 3, so a change inside the
 * list or a boolean marks the binding dirty without any setter call.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.bindings.RecyclerViewBindings;

public class CannedResponseSearchBinding extends SearchListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts, so sIncludes stays null, and the four views known only by
        // id get slots 5 to 8 of the nine-slot array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.canned_response_search_toolbar, 5);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.canned_response_search_toolbar_back, 6);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.canned_response_search, 7);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.content, 8);
    }
    // dirty bits: 0x1 items, 0x2 isLoading, 0x4 isSearching, 0x8 isEmpty, 0x10 full rebind
    private long mDirtyFlags = -1L;

    /**
     * Maps the root's views into a nine-slot array and passes it to the private constructor, which
     * casts each slot to its view type.
     */
    public CannedResponseSearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CannedResponseSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots and matches localFieldId 0 to 3 in
        // onFieldChange. bindings[3] is passed for two of the superclass's view parameters, so two
        // view fields refer to the same LinearLayout.
        super(bindingComponent, root, 4
            , (com.ralrolor.helpdesk.ui.common.customviews.ClearableEditText) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.resultList.setTag(null);
        this.bottomRow.setTag(null);
        this.loadingView.setTag(null);
        this.contentRow.setTag(null);
        this.emptyView.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // Starting from the full-rebind bit makes the first executeBindings write every view, even
        // if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits collapse to 0x10. Every mask in
                // executeBindings (0x11, 0x12, 0x14, 0x18) includes 0x10, so all views are
                // rewritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setter call until the executeBindings that zeroes mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variable ids of the generated binding resources
        if (82 == variableId) {
            // A value of the wrong type for a known id throws ClassCastException at the cast,
            // while null passes the cast and clears that variable.
            setItems((androidx.databinding.ObservableArrayList) variable);
        } else if (43 == variableId) {
            setLoading((androidx.databinding.ObservableBoolean) variable);
        } else if (87 == variableId) {
            setSearching((androidx.databinding.ObservableBoolean) variable);
        } else {
            // Any id other than 82, 43, 87 or 62 returns false and changes nothing, so the caller
            // can tell the variable is not handled here.
            if (62 != variableId) {
                return false;
            }
            setEmpty((androidx.databinding.ObservableBoolean) variable);
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so slot n sets dirty bit 1 << n: 0
        // for items, 1 for isLoading, 2 for isSearching and 3 for isEmpty. Unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeItems((androidx.databinding.ObservableArrayList) object, fieldId);
            case 1 :
                return onChangeIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeIsSearching((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(androidx.databinding.ObservableArrayList items, int fieldId) {
        // Only fieldId 0 counts as a change. Any other fieldId returns false and leaves
        // mDirtyFlags untouched, and the other three handlers follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoading(androidx.databinding.ObservableBoolean isLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsSearching(androidx.databinding.ObservableBoolean isSearching, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsEmpty(androidx.databinding.ObservableBoolean isEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItems(androidx.databinding.ObservableArrayList items) {
        // updateRegistration moves the slot-0 listener from the old list to the new one, so later
        // list changes reach onChangeItems through onFieldChange. With null, slot 0 watches
        // nothing.
        updateRegistration(0, items);
        this.items = items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear that variable 82 changed, and requestRebind then
        // schedules executeBindings. The other three setters repeat this order with slots 1 to 3,
        // bits 0x2 to 0x8 and ids 43, 87 and 62.
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setLoading(androidx.databinding.ObservableBoolean isLoading) {
        updateRegistration(1, isLoading);
        this.isLoading = isLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setSearching(androidx.databinding.ObservableBoolean isSearching) {
        updateRegistration(2, isSearching);
        this.isSearching = isSearching;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setEmpty(androidx.databinding.ObservableBoolean isEmpty) {
        updateRegistration(3, isEmpty);
        this.isEmpty = isEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step means a change that arrives while
            // views are being written sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every view written in this pass sees the
        // same objects.
        androidx.databinding.ObservableArrayList items = this.items;
        // read isLoading
        androidx.databinding.ObservableBoolean isLoading = this.isLoading;
        boolean isLoadingBoolean = false;
        // read isSearching
        androidx.databinding.ObservableBoolean isSearching = this.isSearching;
        boolean isSearchingBoolean = false;
        // read isEmpty
        androidx.databinding.ObservableBoolean isEmpty = this.isEmpty;
        boolean isEmptyBoolean = false;
        int androidViewGoneAndroidViewVISIBLE = 0;
        int isSearchingViewVISIBLEViewGONE = 0;
        int isLoadingViewVISIBLEViewGONE = 0;

        // 0x12 means isLoading changed or a full rebind is pending. For example, 0x2 passes this
        // mask but fails 0x14 and 0x18, so only loadingView is written.
        if ((dirtyFlags & 0x12L) != 0) {

                // A null isLoading leaves isLoadingBoolean false, so loadingView becomes GONE.
                if (isLoading != null) {
                    // read isLoading.get()
                    isLoadingBoolean = isLoading.get();
                }
            // Bits 0x200 and 0x400, like 0x20 to 0x100 below, only record the branch taken in this
            // local copy and are never written back to mDirtyFlags.
            if((dirtyFlags & 0x12L) != 0) {
                if(isLoadingBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read isLoading.get() ? view.VISIBLE :view.GONE
                isLoadingViewVISIBLEViewGONE = (isLoadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // 0x14 means isSearching changed or a full rebind is pending.
        if ((dirtyFlags & 0x14L) != 0) {

                if (isSearching != null) {
                    // read isSearching.get()
                    isSearchingBoolean = isSearching.get();
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(isSearchingBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read isSearching.get() ? view.VISIBLE :view.GONE
                isSearchingViewVISIBLEViewGONE = (isSearchingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // 0x18 means isEmpty changed or a full rebind is pending.
                // androidViewGoneAndroidViewVISIBLE ends up VISIBLE when isEmpty is true and GONE
                // when it is false or null.
                if (isEmpty != null) {
                    // read isEmpty.get()
                    isEmptyBoolean = isEmpty.get();
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(isEmptyBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read isEmpty.get() ? view.VISIBLE :view.GONE
                androidViewGoneAndroidViewVISIBLE = (isEmptyBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // 0x11 means items changed or a full rebind is pending. The list goes to
        // RecyclerViewBindings even when it is null, and none of the boolean flags gate it.
        if ((dirtyFlags & 0x11L) != 0) {
                RecyclerViewBindings.setAdapterItems(this.resultList, items);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // bottomRow, the initial search view, follows isSearching.
                this.bottomRow.setVisibility(isSearchingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // loadingView follows isLoading.
                this.loadingView.setVisibility(isLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // Nothing here makes the three views exclusive: with isLoading, isSearching and
                // isEmpty all true, loadingView, bottomRow and emptyView are all VISIBLE at once.
                this.emptyView.setVisibility(androidViewGoneAndroidViewVISIBLE);
        }
    }
}
