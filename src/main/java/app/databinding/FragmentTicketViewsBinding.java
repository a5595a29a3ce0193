/*
 * Binds a navigation-drawer search screen to two variables. A reply composer state supplies the
 * query text, the suggestion list and the choice of search or close icon, and a flag object's
 * isShowing switches between a progress indicator and the progress container group. Setters and
 * observed-field callbacks OR bits into dirtyFlags, and executeBindings snapshots them and pushes
 * only the affected values. Typing flows back through one reusable SearchTextWatcher, which
 * forwards each edit to the composer state.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrolor.helpdesk.R;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.bindings.RecyclerViewBindings;
import app.bindings.ViewBindings;
import app.settings.ComposerItem;
import app.settings.ReplyComposerState;
import com.ralrolor.helpdesk.presentation.common.ObservableFlag;

public class FragmentTicketViewsBinding extends NavDrawerBinding {

    /**
     * There are no included layouts here, so null goes to mapBindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created on first need and then reused; each pass re-points it at the current view model
     * instead of allocating a new watcher.
     */
    @Nullable
    private SearchTextWatcher mFormViewModelTextWatcherConst;

    // views
    @NonNull
    private final LinearLayout progressContainer;
    // state
    private long dirtyFlags;

    static {
        sIncludes = null;
        // divider and emptyView have ids but no expressions; they fill slots 6 and 7 of the 8-slot
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.emptyView, 7);
    }

    public FragmentTicketViewsBinding(@Nullable DataBindingComponent component, @NonNull View contentView) {
        this(component, contentView, mapBindings(component, contentView, 8, sIncludes, sViewsWithIds));
    }

    /**
     * 3 is the number of observed slots, which matches the three cases in onFieldChange.
     */
    private FragmentTicketViewsBinding(@Nullable DataBindingComponent component, @NonNull View root, @Nullable Object[] bindings) {
        super(component, root, 3, (View) bindings[6], (TextView) bindings[7], (NavigationView) bindings[0], (CircularProgressIndicator) bindings[1], (ImageView) bindings[4], (EditText) bindings[3], (RecyclerView) bindings[5]
        );
        // initialize
        dirtyFlags = 0xffffffffffffffffL;
        progressContainer = (LinearLayout) bindings[2];
        progressContainer.setTag(null);
        navigationView.setTag(null);
        progressIndicator.setTag(null);
        logoIcon.setTag(null);
        searchInput.setTag(null);
        itemList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Slot 2, the query text; bit 0x4 reaches only searchInput's text.
     */
    private boolean onChangeQuery(final ObservableField<String> observableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }

        return false;
    }

    /**
     * Slot 1, the isShowing flag; bit 0x2 reaches only the two progress views.
     */
    private boolean onChangeBusy(final ObservableBoolean observableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }

        return false;
    }

    /**
     * Slot 0, the suggestion list; bit 0x1 only hands the list to itemList again.
     */
    private boolean onChangeResults(final ObservableArrayList<ComposerItem> observableArrayList, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every mask that executeBindings tests contains 0x20, so a full pass follows. Bits: 0x1
     * suggestions, 0x2 isShowing, 0x4 query, 0x8 composer state, 0x10 flag object, 0x20 full
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeResults((ObservableArrayList<ComposerItem>) object, fieldId);
            case 1:
                return onChangeBusy((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeQuery((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Ids 179 and 121 match the ids the two setters send to notifyPropertyChanged; any other id
     * returns false.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (179 == variableId) {
            setFormViewModel((ReplyComposerState) variable);
        } else if (121 == variableId) {
            setProfilePresenter((ObservableFlag) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the bits under the lock means a change that arrives mid-pass
        // schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReplyComposerState formViewModel = mFormViewModel;
        ObservableFlag profilePresenter = mProfilePresenter;
        SearchTextWatcher formViewModelTextWatcher;
        Drawable logoIconTextViewContextGetDrawab;
        ObservableArrayList<ComposerItem> formViewModelResults;
        String formViewModelQueryGet;

        // 0x2d joins the suggestions, query, composer-state and full-rebind bits, which are
        // everything read from the composer state.
        if ((dirtyFlags & 0x2dL) != 0L) {
            if ((dirtyFlags & 0x28L) != 0L) {
                boolean formViewModelCanClear;
                if (formViewModel != null) {
                    formViewModelTextWatcher = mFormViewModelTextWatcherConst;
                    if (formViewModelTextWatcher == null) {
                        formViewModelTextWatcher = mFormViewModelTextWatcherConst = new SearchTextWatcher();
                    }
                    // This branch has a non-null state, so bind always returns the shared watcher
                    // here.
                    formViewModelTextWatcher = formViewModelTextWatcher.bind(formViewModel);
                    formViewModelCanClear = formViewModel.isBodyEmpty();
                } else {
                    formViewModelCanClear = false;
                    formViewModelTextWatcher = null;
                }

                if ((dirtyFlags & 0x28L) != 0L) {
                    if (formViewModelCanClear) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // canClear (the query is empty) is read only when the view model is replaced or on
                // a full rebind. It is not observed, so a change to it alone leaves the icon as it
                // was. True gives ic_search and false gives ic_close.
                logoIconTextViewContextGetDrawab = androidx.appcompat.content.res.AppCompatResources.getDrawable(logoIcon.getContext(), formViewModelCanClear ? R.drawable.ic_search : R.drawable.ic_close);
            } else {
                logoIconTextViewContextGetDrawab = null;
                formViewModelTextWatcher = null;
            }

            if ((dirtyFlags & 0x29L) != 0L) {
                if (formViewModel != null) {
                    formViewModelResults = formViewModel.suggestions;
                } else {
                    formViewModelResults = null;
                }
                // Points slot 0 at the current state's suggestions so that list changes trigger
                // onChangeResults; a null state clears the slot.
                updateRegistration(0, formViewModelResults);
            } else {
                formViewModelResults = null;
            }
            if ((dirtyFlags & 0x2cL) != 0L) {
                ObservableField<String> formViewModelQuery;
                if (formViewModel != null) {
                    formViewModelQuery = formViewModel.text;
                } else {
                    formViewModelQuery = null;
                }
                // Slot 2 follows the current state's text field, so each later change to it sets
                // bit 0x4 and re-sends the text.
                updateRegistration(2, formViewModelQuery);
                if (formViewModelQuery != null) {
                    formViewModelQueryGet = formViewModelQuery.get();
                } else {
                    formViewModelQueryGet = null;
                }
            } else {
                formViewModelQueryGet = null;
            }
        } else {
            formViewModelQueryGet = null;
            logoIconTextViewContextGetDrawab = null;
            formViewModelResults = null;
            formViewModelTextWatcher = null;
        }
        boolean profilePresenterNotBusy;
        boolean profilePresenterBusyGet;
        // With no flag object, busy reads false. For example, isShowing true makes the indicator
        // visible and hides the container group, and false does the reverse.
        if ((dirtyFlags & 0x32L) != 0L) {
            ObservableBoolean profilePresenterBusy;
            if (profilePresenter != null) {
                profilePresenterBusy = profilePresenter.isShowing;
            } else {
                profilePresenterBusy = null;
            }
            updateRegistration(1, profilePresenterBusy);
            if (profilePresenterBusy != null) {
                profilePresenterBusyGet = profilePresenterBusy.get();
            } else {
                profilePresenterBusyGet = false;
            }
            profilePresenterNotBusy = !profilePresenterBusyGet;
        } else {
            profilePresenterBusyGet = false;
            profilePresenterNotBusy = false;
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ViewBindings.setGroupVisible(this.progressContainer, profilePresenterNotBusy);
            ViewBindings.setVisible(this.progressIndicator, profilePresenterBusyGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            ViewBindings.setImage(this.logoIcon, logoIconTextViewContextGetDrawab);
            // Installs only an after-text-changed callback. A null watcher (no composer state)
            // removes the previous one, so typing then reaches no model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(searchInput, null, null, formViewModelTextWatcher, null);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // Sends the model's text back to searchInput; the adapter leaves the view alone when
            // its characters already match, so an edit that just came from the user does not reset
            // the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(searchInput, formViewModelQueryGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            RecyclerViewBindings.setAdapterItems(itemList, formViewModelResults);
        }
    }

    /**
     * Bit 0x10 reaches only the progress views; slot 1 is re-registered during the pass rather
     * than here.
     */
    @Override
    public void setProfilePresenter(@Nullable final ObservableFlag ProfilePresenter) {
        this.mProfilePresenter = ProfilePresenter;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    /**
     * Bit 0x8 triggers the icon and watcher block and makes the pass re-register slots 0 and 2 to
     * the new state's observables.
     */
    @Override
    public void setFormViewModel(@Nullable final ReplyComposerState FormViewModel) {
        this.mFormViewModel = FormViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    /**
     * Holds the state that edits are forwarded to. bind swaps that target and returns null for a
     * null state, so the adapter then installs no callback.
     */
    public static class SearchTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        // listener field
        private ReplyComposerState replyComposerContainingViewModel;

        public SearchTextWatcher bind(final ReplyComposerState value) {
            this.replyComposerContainingViewModel = value;
            return (value == null) ? null : this;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The live Editable is passed straight to the state. This watcher is installed on
            // searchInput only after bind received a non-null state.
            this.replyComposerContainingViewModel.onTextChanged(s);
        }
    }
}
