/*
 * Binds a toolbar with a ticket id text and menu buttons, a progress indicator, an error
 * container, a content group and a bottom bar. It combines four inputs: an AgentActionPermissions
 * presenter, a TicketDetailActionBarUiState toolbar item, an ErrorUiState list state and an
 * observable loading flag. Four toolbar taps go to the header, footer and settings callbacks.
 * Setters and three observed fields set input bits 0x1 to 0x200 in mDirtyFlags, where 0x200 means
 * a full rebind. executeBindings takes the bits and adds paired false/true bits from 0x400 upward
 * for each boolean it derives. Those bits tell later steps which extra values to read, and only
 * views whose masks are hit are touched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ralrolor.helpdesk.R;
import com.bralelio.errors.FdErrorAssetType;
import com.bralelio.errors.FdErrorType;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.bindings.LayoutBindings;
import app.bindings.ViewBindings;
import app.callback.ClickHandler;
import com.bralelio.errors.ErrorUiState;
import com.bralelio.errors.ErrorViewBindings;
import app.settings.TicketActionListener;
import app.ticketdetail.AgentActionPermissions;
import app.ticketdetail.EpoxyHandler;
import app.ticketdetail.TicketDetailActionBarUiState;
import app.ticketdetail.TicketDraftCallback;

public class TicketListBinding2 extends DetailBindingBase implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views that carry an id but no binding expression get fixed slots 14 to 20, so mapBindings
     * places them in the array the constructor hands to the base class.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ticket_list_app_bar, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.home, 16);
        sViewsWithIds.put(R.id.open_marketplace, 17);
        sViewsWithIds.put(R.id.barrier_menu_items, 18);
        sViewsWithIds.put(R.id.divider, 19);
        sViewsWithIds.put(R.id.recycler_view, 20);
    }

    // views
    @NonNull
    private final ConstraintLayout contentLayout;
    @NonNull
    private final Group menuItemsGroup;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final View separatorView;
    @NonNull
    private final CircularProgressIndicator progressIndicator;
    @NonNull
    private final View dividerView;
    // listeners
    @NonNull
    private final View.OnClickListener backClickListener;
    @NonNull
    private final View.OnClickListener searchClickListener;
    @NonNull
    private final View.OnClickListener marketplaceClickListener;
    @NonNull
    private final View.OnClickListener homeClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x200, the
     * full-rebind bit, which every view mask below contains.
     */
    private long mDirtyFlags = -1L;

    public TicketListBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 21 slots: 0 to 13 for views found through their binding tags and 14 to 20 for the
        // id-mapped views above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Local field 0 is the list state's error field, 1 its contentVisibility and 2 the loading
     * flag, matching the updateRegistration calls. Returning true tells the base class a rebind is
     * needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeError((ObservableField<FdErrorType>) object, fieldId);
            }
            case 1: {
                return onChangeIsRefreshing((ObservableBoolean) object, fieldId);
            }
            case 2: {
                return onChangeIsEmpty((ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, @Nullable final View view) {
        // Ids come from the ClickHandlers built in the constructor. 1 on actionIcon calls
        // header.onDone, 2 on scrollToTopButton calls footer.onFooterClick, 3 on replyView calls
        // settings.onDismiss, and 4 on subtitleText calls settings.onEdit. Each callback is read
        // at tap time, and a null one makes the tap do nothing.
        switch (sourceId) {
            case 1: {
                final TicketDraftCallback header = this.header;
                if (header != null) {
                    header.onDone();
                }
                break;
            }
            case 2: {
                final EpoxyHandler footer = this.footer;
                if (footer != null) {
                    footer.onFooterClick();
                }
                break;
            }
            case 3: {
                final TicketActionListener settings = this.settings;
                if (settings != null) {
                    settings.onDismiss();
                }
                break;
            }
            case 4: {
                final TicketActionListener settings2 = this.settings;
                if (settings2 != null) {
                    settings2.onEdit();
                }
                break;
            }
        }
    }

    @Override
    public void setListState(@Nullable final ErrorUiState listState) {
        this.listState = listState;
        synchronized (this) {
            // 0x40 is in the error, refreshing and toolbar masks, so a new list state re-registers
            // its observable fields and recomputes every visibility that depends on them.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable final ObservableBoolean loading) {
        // Registering first moves the observer to the new flag, so later changes to it arrive
        // through onFieldChange as local field 2.
        updateRegistration(2, loading);
        this.loading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public void setFooter(@Nullable final EpoxyHandler footer) {
        // Bit 0x100 is in no mask of executeBindings; the footer is read only when a tap arrives,
        // so the requested pass updates no view.
        this.footer = footer;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public void setHeader(@Nullable final TicketDraftCallback header) {
        // Like the footer, bit 0x10 drives no view; onClick reads the header directly.
        this.header = header;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setSettings(@Nullable final TicketActionListener settings) {
        // Bit 0x80 also drives no view; onClick reads settings at tap time.
        this.settings = settings;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    private boolean onChangeError(final ObservableField<FdErrorType> mode, final int fieldId) {
        // Only fieldId 0 marks the field dirty; any other id returns false and requests no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
            return true;
        }
    }

    private boolean onChangeIsRefreshing(final ObservableBoolean mode, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
            return true;
        }
    }

    private boolean onChangeIsEmpty(final ObservableBoolean mode, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Changes inside the loading flag set the same bit 0x4 as setLoading.
            mDirtyFlags |= 0x4L;
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are taken and cleared under the lock, so a setter or observed change during the
        // pass sets fresh bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final AgentActionPermissions presenter = this.presenter;
        final TicketDetailActionBarUiState toolbarItem = this.toolbarItem;
        final ErrorUiState listState = this.listState;
        final ObservableBoolean loading = this.loading;
        boolean canAddNote;
        boolean canAssign;
        boolean canReply;
        boolean isLoading;
        // 0x20C is loading, presenter or full rebind. canAddNote and canAssign are read only when
        // the presenter itself is dirty. canReply and the loading value are read on any of the
        // three because the bottom bar needs both.
        if ((dirtyFlags & 0x20CL) != 0L) {
            long presenterDirty = dirtyFlags & 0x208L;
            if (presenterDirty != 0L) {
                if (presenter != null) {
                    canAddNote = presenter.getCanAddNote();
                    canAssign = presenter.getCanAssign();
                } else {
                    canAddNote = false;
                    canAssign = false;
                }
                if (presenterDirty != 0L) {
                    if (canAssign) {
                        // The canAssign outcome picks 0x800 or 0x400; only 0x400 leads to reading
                        // canDelete below.
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                canAddNote = false;
                canAssign = false;
            }
            canReply = presenter != null ? presenter.getCanReply() : false;
            if (loading != null) {
                isLoading = loading.get();
            } else {
                isLoading = false;
            }
        } else {
            canReply = false;
            canAddNote = false;
            canAssign = false;
            isLoading = false;
        }
        // 0x266 is refreshing, loading, toolbar item, list state or full rebind, because the
        // toolbar buttons mix toolbar flags with the refreshing and loading values.
        long toolbarDirty = dirtyFlags & 0x266L;
        ObservableBoolean refreshing = null;
        boolean menuVisible = true;
        boolean showMoreOption;
        boolean notSpamOrTrash;
        String displayTicketId;
        if (toolbarDirty != 0L) {
            if ((dirtyFlags & 0x220L) != 0L && toolbarItem != null) {
                displayTicketId = toolbarItem.getDisplayTicketId();
            } else {
                displayTicketId = null;
            }
            boolean spamOrTrash;
            if (toolbarItem != null) {
                showMoreOption = toolbarItem.getShowMoreOption();
                spamOrTrash = toolbarItem.isSpamOrTrash();
            } else {
                showMoreOption = false;
                spamOrTrash = false;
            }
            if (toolbarDirty != 0L) {
                if (showMoreOption) {
                    // 0x2000000 records showMoreOption true, so contentVisibility is fetched below
                    // even when the block that normally reads it is skipped.
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            notSpamOrTrash = !spamOrTrash;
            if ((dirtyFlags & 0x266L) != 0L) {
                if (notSpamOrTrash) {
                    // 0x20000 gates reading canEditProperties, so the done option is never read for
                    // spam or trash tickets.
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            notSpamOrTrash = false;
            showMoreOption = false;
            displayTicketId = null;
        }
        ErrorUiState.RetryHandler actionsHandler;
        FdErrorType errorType;
        boolean notRefreshing;
        boolean isRefreshing;
        if ((dirtyFlags & 0x247L) != 0L) {
            // The error type and retry handler are read only when the error field, the list state
            // or everything changed. Registering field 0 each time keeps the observer on the
            // current list state's error field.
            if ((dirtyFlags & 0x241L) != 0L) {
                ObservableField<FdErrorType> error;
                if (listState != null) {
                    error = listState.errorType;
                    actionsHandler = listState.handler;
                } else {
                    error = null;
                    actionsHandler = null;
                }
                updateRegistration(0, error);
                errorType = error != null ? error.get() : null;
            } else {
                errorType = null;
                actionsHandler = null;
            }
            long refreshingDirty = dirtyFlags & 0x246L;
            // 0x246 is refreshing, loading, list state or full rebind. contentVisibility is
            // registered as local field 1, and its value is what the rest of this method calls
            // isRefreshing.
            if (refreshingDirty != 0L) {
                if (listState != null) {
                    refreshing = listState.contentVisibility;
                } else {
                    refreshing = null;
                }
                updateRegistration(1, refreshing);
                if (refreshing != null) {
                    isRefreshing = refreshing.get();
                } else {
                    isRefreshing = false;
                }
                if (refreshingDirty != 0L) {
                    if (isRefreshing) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                notRefreshing = !isRefreshing;
                if ((dirtyFlags & 0x246L) != 0L) {
                    if (notRefreshing) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                isRefreshing = false;
                notRefreshing = false;
            }
        } else {
            errorType = null;
            actionsHandler = null;
            isRefreshing = false;
            notRefreshing = false;
        }
        // When only the toolbar item changed, the block above skipped contentVisibility, yet
        // moreOptionAndRefreshing needs it. Example: setToolbarItem with showMoreOption true
        // leaves 0x20 plus 0x2000000, so isRefreshing is read here.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            if (listState != null) {
                refreshing = listState.contentVisibility;
            }
            updateRegistration(1, refreshing);
            if (refreshing != null) {
                isRefreshing = refreshing.get();
            }
            if ((dirtyFlags & 0x246L) != 0L) {
                if (isRefreshing) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        }
        boolean notLoading;
        // 0x8000 means notRefreshing is true; only then is loading needed for showError, so it is
        // read here in case the first block skipped it.
        if ((dirtyFlags & 0x8000L) != 0L) {
            if (loading != null) {
                isLoading = loading.get();
            }
            notLoading = !isLoading;
        } else {
            notLoading = false;
        }
        boolean canAssignOrDelete;
        // canDelete is read only when canAssign is false; with canAssign true the result is
        // already true and canDelete is never called.
        if ((dirtyFlags & 0x400L) != 0L && presenter != null) {
            canAssignOrDelete = presenter.getCanDelete();
        } else {
            canAssignOrDelete = false;
        }
        boolean showDoneOption;
        // Example: a ticket that is not spam or trash with canEditProperties true gives
        // showDoneOption true; a spam ticket gives false without calling the getter.
        if ((dirtyFlags & 0x20000L) != 0L && toolbarItem != null) {
            showDoneOption = toolbarItem.getCanEditProperties();
        } else {
            showDoneOption = false;
        }
        // canAssignOrDelete becomes canAssign || canDelete. Its outcome picks 0x200000 or
        // 0x100000, and 0x100000 enables the canClose read below.
        long presenterDirty = dirtyFlags & 0x208L;
        if (presenterDirty != 0L) {
            if (canAssign) {
                canAssignOrDelete = true;
            }
            if (presenterDirty != 0L) {
                if (canAssignOrDelete) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        } else {
            canAssignOrDelete = false;
        }
        long errorDirty = dirtyFlags & 0x246L;
        int gone = 8;
        int errorVisibility;
        // showError is notRefreshing && notLoading. Example: contentVisibility false and loading
        // false give 0, so progressContainer shows the error; loading true hides it with 8 (GONE).
        // The else value is never applied, because progressContainer is updated only under this
        // same mask.
        if (errorDirty != 0L) {
            boolean showError;
            if (notRefreshing) {
                showError = notLoading;
            } else {
                showError = false;
            }
            if (errorDirty != 0L) {
                dirtyFlags |= showError ? 524288L : 262144L;
            }
            errorVisibility = showError ? 0 : 8;
        } else {
            errorVisibility = 0;
        }
        long buttonsDirty = dirtyFlags & 0x266L;
        boolean moreOptionAndRefreshing;
        // moreOptionAndRefreshing is showMoreOption && isRefreshing; its true outcome, 0x8000000,
        // makes loading be read below for the back button.
        if (buttonsDirty != 0L) {
            if (!notSpamOrTrash) {
                showDoneOption = false;
            }
            if (showMoreOption) {
                moreOptionAndRefreshing = isRefreshing;
            } else {
                moreOptionAndRefreshing = false;
            }
            if (buttonsDirty != 0L) {
                if (showDoneOption) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x266L) != 0L) {
                if (moreOptionAndRefreshing) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        } else {
            showDoneOption = false;
            moreOptionAndRefreshing = false;
        }
        // canClose is read only when assign and delete are both false (0x100000), so
        // menuVisible = canAssign || canDelete || canClose. For example, false/false/true still
        // shows the menu button.
        boolean canUpdate = (dirtyFlags & 0x100000L) != 0L && presenter != null ? presenter.getCanClose() : false;
        // 0x2000 means showDoneOption is true; doneAndRefreshing then needs contentVisibility,
        // which is fetched here when only the toolbar item changed.
        if ((dirtyFlags & 0x2000L) != 0L) {
            if (listState != null) {
                refreshing = listState.contentVisibility;
            }
            updateRegistration(1, refreshing);
            if (refreshing != null) {
                isRefreshing = refreshing.get();
            }
            if ((dirtyFlags & 0x246L) != 0L) {
                if (isRefreshing) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        }
        if ((dirtyFlags & 0x8000000L) != 0L) {
            if (loading != null) {
                isLoading = loading.get();
            }
            notLoading = !isLoading;
        }
        long visibilityDirty = dirtyFlags & 0x266L;
        boolean doneAndRefreshing;
        boolean backVisible;
        if (visibilityDirty != 0L) {
            if (showDoneOption) {
                doneAndRefreshing = isRefreshing;
            } else {
                doneAndRefreshing = false;
            }
            // backVisible is showMoreOption && isRefreshing && !isLoading and becomes the
            // visibility of scrollToTopButton.
            backVisible = moreOptionAndRefreshing ? notLoading : false;
            if (visibilityDirty != 0L) {
                dirtyFlags |= doneAndRefreshing ? 2147483648L : 1073741824L;
            }
        } else {
            doneAndRefreshing = false;
            backVisible = false;
        }
        // menuVisible starts true, so canAssign or canDelete keeps it, and when both are false it
        // takes canClose. With the presenter not dirty it is false, but replyButton is not touched
        // then.
        if ((dirtyFlags & 0x208L) != 0L) {
            if (!canAssignOrDelete) {
                menuVisible = canUpdate;
            }
        } else {
            menuVisible = false;
        }
        // 0x80000000 (doneAndRefreshing true) or 0x800000 (isRefreshing true) both need
        // notLoading, for the home button and the menu items, so loading is read once more here.
        if ((dirtyFlags & 0x80800000L) != 0L) {
            if (loading != null) {
                isLoading = loading.get();
            }
            notLoading = !isLoading;
        }
        long menuItemsDirty = dirtyFlags & 0x246L;
        int menuItemsVisibility;
        // showMenuItems is isRefreshing && notLoading. Example: contentVisibility true and loading
        // false give menuItemsGroup 0; loading true gives 8 (GONE).
        if (menuItemsDirty != 0L) {
            boolean showMenuItems;
            if (isRefreshing) {
                showMenuItems = notLoading;
            } else {
                showMenuItems = false;
            }
            if (menuItemsDirty != 0L) {
                dirtyFlags |= showMenuItems ? 536870912L : 268435456L;
            }
            menuItemsVisibility = showMenuItems ? 0 : gone;
        } else {
            menuItemsVisibility = 0;
        }
        // Example: showDoneOption true, contentVisibility true and loading false make actionIcon
        // visible; flipping any one of them hides it.
        long toolbarButtonsDirty = dirtyFlags & 0x266L;
        // from here on notLoading holds the home button's visibility
        if (toolbarButtonsDirty == 0L || !doneAndRefreshing) {
            notLoading = false;
        }
        if ((dirtyFlags & 0x246L) != 0L) {
            // The error container and menu items use opposite contentVisibility conditions. With
            // loading false exactly one of them shows; with loading true both hide.
            this.progressContainer.setVisibility(errorVisibility);
            this.menuItemsGroup.setVisibility(menuItemsVisibility);
        }
        if ((dirtyFlags & 0x241L) != 0L) {
            // The error type, the TICKET asset type and the retry handler are handed to
            // ErrorViewBindings together whenever any of them may have changed.
            ErrorViewBindings.showError(this.progressContainer, errorType, FdErrorAssetType.TICKET, actionsHandler);
        }
        if ((0x208L & dirtyFlags) != 0L) {
            // replyButton follows menuVisible, dividerView follows canAssignOrDelete, and
            // separatorView and replyView both follow canAddNote.
            ViewBindings.setVisible(this.replyButton, menuVisible);
            ViewBindings.setVisible(this.dividerView, canAssignOrDelete);
            ViewBindings.setVisible(this.separatorView, canAddNote);
            ViewBindings.setVisible(this.replyView, canAddNote);
        }
        if ((0x242L & dirtyFlags) != 0L) {
            // 0x242 leaves out loading, so the content group follows contentVisibility alone.
            ViewBindings.setGroupVisible(this.contentLayout, isRefreshing);
        }
        if ((0x204L & dirtyFlags) != 0L) {
            ViewBindings.setVisible(this.progressIndicator, isLoading);
        }
        // Listeners are attached only on a full rebind; their targets are looked up in onClick at
        // tap time.
        if ((0x200L & dirtyFlags) != 0L) {
            this.scrollToTopButton.setOnClickListener(this.backClickListener);
            this.subtitleText.setOnClickListener(this.marketplaceClickListener);
            this.replyView.setOnClickListener(this.searchClickListener);
            this.actionIcon.setOnClickListener(this.homeClickListener);
        }
        if (toolbarButtonsDirty != 0L) {
            ViewBindings.setVisible(this.scrollToTopButton, backVisible);
            ViewBindings.setVisible(this.actionIcon, notLoading);
        }
        if ((0x20CL & dirtyFlags) != 0L) {
            // The bottom bar receives the raw loading value and canReply, both fetched under 0x20C
            // for this call.
            LayoutBindings.setVisibleWhen(this.bottomBar, isLoading, canReply);
        }
        if ((dirtyFlags & 0x220L) != 0L) {
            // The ticket id text changes only with the toolbar item or a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, displayTicketId);
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Each id routes to one setter; unknown ids return false, and a value of the wrong type
        // fails the cast.
        if (18 == variableId) {
            this.setPresenter((AgentActionPermissions) variable);
        }
        else if (124 == variableId) {
            this.setHeader((TicketDraftCallback) variable);
        }
        else if (3 == variableId) {
            this.setToolbarItem((TicketDetailActionBarUiState) variable);
        }
        else if (46 == variableId) {
            this.setListState((ErrorUiState) variable);
        }
        else if (132 == variableId) {
            this.setSettings((TicketActionListener) variable);
        }
        else if (91 == variableId) {
            this.setFooter((EpoxyHandler) variable);
        }
        else {
            if (86 != variableId) {
                return false;
            }
            this.setLoading((ObservableBoolean) variable);
        }
        return true;
    }

    private TicketListBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // 3 is the number of observed local fields. The base class receives the id-mapped views
        // and the views the bindings write to, while six views used only here are kept in this
        // class.
        super(bindingComponent, root, 3, (Barrier) bindings[18], (View) bindings[19], (FrameLayout) bindings[13], (TextView) bindings[11], (ImageView) bindings[16], (ImageView) bindings[3], (TextView) bindings[9], (ImageView) bindings[17], (EpoxyRecyclerView) bindings[20], (TextView) bindings[7], (ConstraintLayout) bindings[6], (TextView) bindings[1], (AppBarLayout) bindings[14], (ImageView) bindings[2], (Toolbar) bindings[15]);
        this.progressContainer.setTag(null);
        this.replyButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (View) bindings[10];
        this.dividerView.setTag(null);
        this.menuItemsGroup = (Group) bindings[12];
        this.menuItemsGroup.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[4];
        this.contentLayout.setTag(null);
        this.progressIndicator = (CircularProgressIndicator) bindings[5];
        this.progressIndicator.setTag(null);
        this.separatorView = (View) bindings[8];
        this.separatorView.setTag(null);
        this.scrollToTopButton.setTag(null);
        this.subtitleText.setTag(null);
        this.replyView.setTag(null);
        this.bottomBar.setTag(null);
        this.messageText.setTag(null);
        this.actionIcon.setTag(null);
        this.setRootTag(root);
        // The numbers are the sourceId values onClick switches on.
        this.backClickListener = new ClickHandler(this, 2);
        this.searchClickListener = new ClickHandler(this, 3);
        this.marketplaceClickListener = new ClickHandler(this, 4);
        this.homeClickListener = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public void setToolbarItem(@Nullable final TicketDetailActionBarUiState toolbarItem) {
        this.toolbarItem = toolbarItem;
        synchronized (this) {
            // 0x20 is only in the toolbar and ticket id masks, so the presenter-driven views stay
            // untouched.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable final AgentActionPermissions presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // 0x8 reaches the 0x20C and 0x208 masks, recomputing replyButton, dividerView,
            // separatorView, replyView and the bottom bar.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
}
