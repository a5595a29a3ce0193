/*
 * Binds a ticket-list layout to a TicketListState2, an ErrorUiState, an ObservableFlag and three
 * ObservableBoolean inputs; the layout has a toolbar, swipe-refresh list, error footer and shimmer
 * placeholder. Setters and observable callbacks only set bits in dirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits, reads just the inputs the set bits select,
 * re-registers the observables it reads and then updates only the affected views. The included
 * shimmer binding is invalidated, checked for pending work, given the lifecycle owner and executed
 * together with this one.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.databinding.ViewAppShimmerBinding;
import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.ui.common.customviews.ShimmerLayout;
import com.bralelio.errors.FdErrorType;
import com.dorvalin.ralrolor.backend.Ticket;
import app.bindings.ShimmerBindings;
import app.bindings.TicketTextBindings;
import app.bindings.ViewBindings;
import com.bralelio.errors.ErrorUiState;
import com.bralelio.errors.ErrorViewBindings;
import app.settings.TicketListState2;

public class ServiceTaskBinding extends ConversationCardBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    @NonNull
    private final ImageView typeIcon;
    @NonNull
    private final CoordinatorLayout rootLayout;
    @NonNull
    private final ShimmerLayout shimmerLayout;
    @NonNull
    private final ViewAppShimmerBinding shimmerBinding;
    /**
     * Bits 0x1 to 0x200 follow the ten registered observables by slot. The next bits are 0x400 for
     * the conversation, 0x800 for the reply bar, 0x1000 for the user and 0x2000 for a full rebind.
     * Bits from 0x4000 up are set only inside executeBindings, to carry intermediate results
     * between its steps. Starting at -1 marks everything pending until the constructor's
     * invalidateAll.
     */
    private long dirtyFlags = -1L;

    static {
        // Sixteen binding slots. Slot 3, the shimmer layout, includes view_app_shimmer, and that
        // layout's binding lands in slot 8. The views listed in viewIds are located by id into
        // slots 9 to 15.
        includes = new ViewDataBinding.IncludedLayouts(16);
        includes.setIncludes(3,
                new String[]{"view_app_shimmer"},
                new int[]{8},
                new int[]{R.layout.view_app_shimmer});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.mainContent, 9);
        viewIds.put(R.id.toolbar, 10);
        viewIds.put(R.id.back, 11);
        viewIds.put(R.id.service_task_label, 12);
        viewIds.put(R.id.addTask, 13);
        viewIds.put(R.id.swipeRefreshLayout, 14);
        viewIds.put(R.id.empty_view_title, 15);
    }

    public ServiceTaskBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-element array from the root using the include and id tables
        // above; the private constructor casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewIds));
    }

    private ServiceTaskBinding(@Nullable DataBindingComponent bindingComponent,
                               @NonNull View root,
                               Object[] bindings) {
        super(bindingComponent,
                root,
                10,
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[11],
                (LinearLayout) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[15],
                (FrameLayout) bindings[7],
                (LinearLayout) bindings[9],
                (RecyclerView) bindings[4],
                (TextView) bindings[1],
                (TextView) bindings[12],
                (SwipeRefreshLayout) bindings[14],
                (Toolbar) bindings[10]
        );
        // Clears the binding tags on views now held in fields.
        this.mAttachmentsLayout.setTag(null);
        this.mSubjectView.setTag(null);
        this.mFooterLayout.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.typeIcon = (ImageView) bindings[2];
        this.typeIcon.setTag(null);
        this.shimmerLayout = (ShimmerLayout) bindings[3];
        this.shimmerLayout.setTag(null);
        this.shimmerBinding = (ViewAppShimmerBinding) bindings[8];
        // Registers the included shimmer binding as a child of this one.
        setContainedBinding(this.shimmerBinding);
        this.mMessageList.setTag(null);
        this.mTimeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any bit is set here or if the included shimmer binding has its
        // own; the lock is released before asking the child.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (shimmerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2000 is part of every mask tested in executeBindings, so this one bit makes the
            // next pass recompute every expression; the shimmer binding is invalidated too.
            dirtyFlags = 8192L;
        }
        shimmerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Each case casts the observable
        // back to the type registered in that slot and sets bit 1 << slot; for example, slot 6
        // sets 64.
        switch (localFieldId) {
            case 0:
                return onChangeCount((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeListVisible((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeErrorVisible((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeErrorType((ObservableField<FdErrorType>) object, fieldId);
            case 4:
                return onChangeEnabled((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeIsExpanded((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeTicketList((ObservableArrayList<Ticket>) object, fieldId);
            case 8:
                return onChangeIsEditing((ObservableBoolean) object, fieldId);
            case 9:
                return onChangeShowTaskBadge((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCount(ObservableField<Integer> xemSizeBounded, int fieldId) {
        // A fieldId of 0 is the data-binding id for a change of the whole value; any other id is
        // ignored, and false tells the caller no rebind is needed.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x1 covers the total count, which can only change the type icon.
            dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeListVisible(ObservableField<Boolean> xemPresenterErrorViewIsLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x2 drives mTimeView visibility and, through it, the type icon.
            dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeErrorVisible(ObservableField<Boolean> xemPresenterErrorViewIsIsEmpty, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x4 feeds the error-footer visibility, which also depends on the reply bar's
            // content flag and the user's loading flag.
            dirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeErrorType(ObservableField<FdErrorType> xemPresenterErrorViewErrorType, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x8 rebinds the error content through ErrorViewBindings.
            dirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeEnabled(ObservableBoolean xemPresenterErrorViewStates, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x10 rereads the reply bar's contentVisibility, which gates the error footer.
            dirtyFlags |= 16L;
        }
        return true;
    }

    private boolean onChangeIsExpanded(ObservableBoolean xemUserIsAgent, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x20 drives mSubjectView and the type icon.
            dirtyFlags |= 32L;
        }
        return true;
    }

    private boolean onChangeLoading(ObservableBoolean xemUserIsCollaborateEnabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x40 covers the user's isShowing flag. That flag switches the shimmer, the
            // message list, mAttachmentsLayout and the error footer.
            dirtyFlags |= 64L;
        }
        return true;
    }

    private boolean onChangeTicketList(ObservableArrayList<Ticket> xemPresenterTicketlistItems, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 128L;
        }
        return true;
    }

    private boolean onChangeIsEditing(ObservableBoolean xemPresenterLoadingIsEditing, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x100 reruns the icon chain, where the isEditing value can hide the type icon.
            dirtyFlags |= 256L;
        }
        return true;
    }

    private boolean onChangeShowTaskBadge(ObservableBoolean xemPresenterErrorViewIsLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x200 only affects mAttachmentsLayout, through the 0x3240 mask.
            dirtyFlags |= 512L;
        }
        return true;
    }

    @Override
    public void setUser(@Nullable ObservableFlag user) {
        this.mUser = user;
        synchronized (this) {
            dirtyFlags |= 4096L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    public void setIsExpanded(@Nullable ObservableBoolean isExpanded) {
        // updateRegistration moves observation from the previous value in slot 5 to this one, so
        // later changes arrive through onChangeIsExpanded. The value is kept in mIsEditing, which
        // executeBindings reads back as its isExpanded.
        updateRegistration(5, isExpanded);
        this.mIsEditing = isExpanded;
        synchronized (this) {
            dirtyFlags |= 32L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        boolean variableSet = true;
        // Unrecognised ids return false so the caller knows this layout has no such variable.
        if (83 == variableId) {
            setConversation((TicketListState2) obj);
        } else if (46 == variableId) {
            setReplyBar((ErrorUiState) obj);
        } else if (122 == variableId) {
            setUser((ObservableFlag) obj);
        } else if (141 == variableId) {
            setIsExpanded((ObservableBoolean) obj);
        } else if (75 == variableId) {
            setIsEditing((ObservableBoolean) obj);
        } else if (42 == variableId) {
            setIsLoading((ObservableBoolean) obj);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Reads each input once so the whole pass works from one snapshot. mIsEditing, mIsLoading
        // and mIsExpanded hold the values given to setIsExpanded, setIsEditing and setIsLoading
        // respectively.
        TicketListState2 conversation = mConversation;
        ErrorUiState replyBar = mReplyBar;
        ObservableFlag user = mUser;
        ObservableBoolean isExpanded = mIsEditing;
        ObservableBoolean isEditing = mIsLoading;
        ObservableBoolean isLoading = mIsExpanded;
        // each dirty-bit mask selects the expressions that have to be re-evaluated
        boolean listVisible;
        int ticketCount;
        // 0x25a3 is any of the full, conversation, isEditing, ticket-list, isExpanded,
        // list-visible or count bits. Inside it, the list flag comes from getEmptyStateVisible, is
        // registered in slot 1, and unboxes to false when null.
        if ((dirtyFlags & 0x25a3L) != 0L) {
            if ((dirtyFlags & 0x2523L) != 0L) {
                ObservableField<Boolean> listVisibleField;
                if (conversation != null) {
                    listVisibleField = conversation.getEmptyStateVisible();
                } else {
                    listVisibleField = null;
                }
                updateRegistration(1, listVisibleField);
                listVisible = ViewDataBinding.safeUnbox(listVisibleField != null ? listVisibleField.get() : null);
                if ((dirtyFlags & 0x2523L) != 0L) {
                    if (listVisible) {
                        // 0x800000 records a true list flag, so the badge step below reads
                        // isEditing only when it can matter.
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            } else {
                listVisible = false;
            }
            // 0x2480 covers the full, conversation and list bits. The list is registered in slot
            // 7, and a null conversation or list gives a count of 0.
            if ((dirtyFlags & 0x2480L) != 0L) {
                ObservableArrayList<Ticket> tickets;
                if (conversation != null) {
                    tickets = conversation.getTickets();
                } else {
                    tickets = null;
                }
                updateRegistration(7, tickets);
                if (tickets != null) {
                    ticketCount = tickets.size();
                } else {
                    ticketCount = 0;
                }
            } else {
                ticketCount = 0;
            }
        } else {
            ticketCount = 0;
            listVisible = false;
        }
        ErrorUiState.RetryHandler actionsHandler;
        FdErrorType errorType;
        boolean errorNotDismissed;
        // 0x2808 reads the error type (registered in slot 3) and the retry handler from the reply
        // bar. 0x3c54 reads its contentVisibility in slot 4; errorNotDismissed is the negation,
        // and a null reply bar counts as not dismissed.
        if ((dirtyFlags & 0x3c5cL) != 0L) {
            if ((dirtyFlags & 0x2808L) != 0L) {
                ObservableField<FdErrorType> errorTypeField;
                if (replyBar != null) {
                    errorTypeField = replyBar.errorType;
                    actionsHandler = replyBar.handler;
                } else {
                    errorTypeField = null;
                    actionsHandler = null;
                }
                updateRegistration(3, errorTypeField);
                errorType = errorTypeField != null ? errorTypeField.get() : null;
            } else {
                errorType = null;
                actionsHandler = null;
            }
            if ((dirtyFlags & 0x3c54L) != 0L) {
                ObservableBoolean dismissed;
                if (replyBar != null) {
                    dismissed = replyBar.contentVisibility;
                } else {
                    dismissed = null;
                }
                updateRegistration(4, dismissed);
                errorNotDismissed = !(dismissed != null ? dismissed.get() : false);
                if ((dirtyFlags & 0x3c54L) != 0L) {
                    if (errorNotDismissed) {
                        // 0x200000000 marks a not-dismissed error, so the conversation's loading
                        // field is read only then.
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
            } else {
                errorNotDismissed = false;
            }
        } else {
            errorNotDismissed = false;
            errorType = null;
            actionsHandler = null;
        }
        boolean userLoading;
        ObservableBoolean loadingField;
        boolean notLoading;
        // Reads the user's isShowing into userLoading, registered in slot 6; a null user gives
        // false. notLoading is its negation, and 0x80000000 marks it true for the
        // mAttachmentsLayout step.
        if ((dirtyFlags & 0x3240L) != 0L) {
            if (user != null) {
                loadingField = user.isShowing;
            } else {
                loadingField = null;
            }
            updateRegistration(6, loadingField);
            if (loadingField != null) {
                userLoading = loadingField.get();
            } else {
                userLoading = false;
            }
            notLoading = !userLoading;
            if ((dirtyFlags & 0x3240L) != 0L) {
                if (notLoading) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
        } else {
            loadingField = null;
            userLoading = false;
            notLoading = false;
        }
        int gone = 8;
        boolean expanded;
        int expandedVisibility;
        // Maps isExpanded to View.VISIBLE (0) or GONE (8); 0x20000000 and 0x10000000 record which.
        if ((dirtyFlags & 0x2020L) != 0L) {
            if (isExpanded != null) {
                expanded = isExpanded.get();
            } else {
                expanded = false;
            }
            if ((dirtyFlags & 0x2020L) != 0L) {
                if (expanded) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            expandedVisibility = expanded ? 0 : 8;
        } else {
            expandedVisibility = 0;
            expanded = false;
        }
        boolean errorVisible;
        // The conversation's getLoading field is registered in slot 2 only while the error is not
        // dismissed; otherwise errorVisible stays false.
        if ((dirtyFlags & 0x200000000L) != 0L) {
            ObservableField<Boolean> errorVisibleField;
            if (conversation != null) {
                errorVisibleField = conversation.getLoading();
            } else {
                errorVisibleField = null;
            }
            updateRegistration(2, errorVisibleField);
            errorVisible = ViewDataBinding.safeUnbox(errorVisibleField != null ? errorVisibleField.get() : null);
        } else {
            errorVisible = false;
        }
        boolean badgeAllowed;
        // badgeAllowed is the negation of isEditing, read only when the list flag was true; a null
        // isEditing counts as not editing.
        if ((dirtyFlags & 0x800000L) != 0L) {
            badgeAllowed = !(isEditing != null ? isEditing.get() : false);
        } else {
            badgeAllowed = false;
        }
        // Forces badgeAllowed false whenever the list flag is false, so the later icon test needs
        // the list visible and no editing.
        if ((dirtyFlags & 0x2523L) != 0L) {
            if (!listVisible) {
                badgeAllowed = false;
            }
            if ((dirtyFlags & 0x2523L) != 0L) {
                if (badgeAllowed) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        } else {
            badgeAllowed = false;
        }
        // Combines the error flag with errorNotDismissed; 0x200000 then marks an error that may be
        // shown.
        if ((dirtyFlags & 0x3c54L) != 0L) {
            if (!errorNotDismissed) {
                errorVisible = false;
            }
            if ((dirtyFlags & 0x3c54L) != 0L) {
                if (errorVisible) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        } else {
            errorVisible = false;
        }
        // Rereads the user's loading flag when an error may show. 0x3c54 also fires on bits
        // outside 0x3240, such as 0x4 or 0x800, and in that case notLoading would keep its default
        // false and hide the footer.
        if ((dirtyFlags & 0x200000L) != 0L) {
            if (user != null) {
                loadingField = user.isShowing;
            }
            updateRegistration(6, loadingField);
            if (loadingField != null) {
                userLoading = loadingField.get();
            }
            notLoading = !userLoading;
            if ((dirtyFlags & 0x3240L) != 0L) {
                if (notLoading) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
        }
        // Rereads isExpanded for the same reason: 0x2523 can fire on bits such as 0x2 or 0x100
        // while the 0x2020 block was skipped.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            if (isExpanded != null) {
                expanded = isExpanded.get();
            }
            if ((dirtyFlags & 0x2020L) != 0L) {
                if (expanded) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
        }
        int errorVisibility;
        // The footer shows only when the conversation is loading, the error is not dismissed and
        // the user is not loading. For example, loading true, dismissed false and isShowing false
        // give VISIBLE (0); isShowing true gives GONE (8).
        if ((dirtyFlags & 0x3c54L) != 0L) {
            boolean showError;
            if (errorVisible) {
                showError = notLoading;
            } else {
                showError = false;
            }
            if ((dirtyFlags & 0x3c54L) != 0L) {
                dirtyFlags |= showError ? 32768L : 16384L;
            }
            if (!showError) {
                errorVisibility = 8;
            } else {
                errorVisibility = 0;
            }
        } else {
            errorVisibility = 0;
        }
        // Extends the chain, so expanded now means list visible, not editing and expanded.
        if ((dirtyFlags & 0x2523L) != 0L) {
            if (!badgeAllowed) {
                expanded = false;
            }
            if ((dirtyFlags & 0x2523L) != 0L) {
                if (expanded) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        } else {
            expanded = false;
        }
        int addTaskVisibility;
        int fewTickets;
        // The total count is registered in slot 0 and read only when that chain holds. A count
        // below 10 sets fewTickets, and a null count unboxes to 0 and so also counts. With 7
        // tickets the icon can show; with 12 it is hidden.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            ObservableField<Integer> countField;
            if (conversation != null) {
                countField = conversation.getTotalCount();
            } else {
                countField = null;
            }
            addTaskVisibility = 0;
            updateRegistration(0, countField);
            if (ViewDataBinding.safeUnbox(countField != null ? countField.get() : null) < 10) {
                fewTickets = 1;
            } else {
                fewTickets = 0;
            }
        } else {
            addTaskVisibility = 0;
            fewTickets = 0;
        }
        boolean loadingValue;
        // The isLoading observable is read only when the user is not loading; null counts as
        // false.
        if ((dirtyFlags & 0x80000000L) != 0L && isLoading != null) {
            loadingValue = isLoading.get();
        } else {
            loadingValue = false;
        }
        int iconVisibility;
        // typeIcon is VISIBLE only if every link holds, for example list visible, not editing,
        // expanded and 3 tickets; any false link gives GONE.
        if ((dirtyFlags & 0x2523L) != 0L) {
            if (!expanded) {
                fewTickets = 0;
            }
            if ((dirtyFlags & 0x2523L) != 0L) {
                dirtyFlags |= fewTickets != 0 ? 131072L : 65536L;
            }
            if (fewTickets == 0) {
                iconVisibility = 8;
            } else {
                iconVisibility = 0;
            }
        } else {
            iconVisibility = 0;
        }
        // mAttachmentsLayout is VISIBLE only when isLoading is true and the user is not loading;
        // otherwise it gets GONE (8).
        if ((dirtyFlags & 0x3240L) != 0L) {
            if (!notLoading) {
                loadingValue = false;
            }
            if ((dirtyFlags & 0x3240L) != 0L) {
                dirtyFlags |= loadingValue ? 524288L : 262144L;
            }
            addTaskVisibility = loadingValue ? 0 : gone;
        }
        if ((dirtyFlags & 0x3240L) != 0L) {
            mAttachmentsLayout.setVisibility(addTaskVisibility);
        }
        if ((dirtyFlags & 0x2020L) != 0L) {
            mSubjectView.setVisibility(expandedVisibility);
        }
        if ((dirtyFlags & 0x3c54L) != 0L) {
            mFooterLayout.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x2808L) != 0L) {
            // Error type and handler are applied to the footer when the reply bar, its error type
            // or a full rebind is dirty, apart from the visibility set above.
            ErrorViewBindings.showError(mFooterLayout, errorType, null, actionsHandler);
        }
        if ((dirtyFlags & 0x2523L) != 0L) {
            typeIcon.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x3040L) != 0L) {
            // Under this mask the shimmer gets userLoading and the message list gets notLoading,
            // so the two always receive opposite values.
            ShimmerBindings.setShimmerActive(shimmerLayout, userLoading);
            ViewBindings.setVisible(mMessageList, notLoading);
        }
        if ((dirtyFlags & 0x3000L) != 0L) {
            // Only the full or user bit passes the user flag on to the included shimmer binding.
            shimmerBinding.setProgress(user);
        }
        if ((dirtyFlags & 0x2402L) != 0L) {
            ViewBindings.setVisible(mTimeView, listVisible);
        }
        if ((dirtyFlags & 0x2480L) != 0L) {
            TicketTextBindings.setSpacedCount(mTimeView, ticketCount);
        }
        // Runs the included binding's pending work on every pass, after this binding has handed it
        // new values.
        ViewDataBinding.executeBindingsOn(shimmerBinding);
    }

    @Override
    public void setIsLoading(@Nullable ObservableBoolean isLoading) {
        // Slot 9 is re-registered before the value is stored, so later changes come through
        // onChangeShowTaskBadge; 0x200 is the same bit that callback sets.
        updateRegistration(9, isLoading);
        mIsExpanded = isLoading;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setReplyBar(@Nullable ErrorUiState replyBar) {
        // The reply bar itself is not observed; its errorType and contentVisibility fields are
        // registered when executeBindings reads them.
        mReplyBar = replyBar;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setIsEditing(@Nullable ObservableBoolean isEditing) {
        updateRegistration(8, isEditing);
        mIsLoading = isEditing;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setConversation(@Nullable TicketListState2 conversation) {
        // The conversation itself is not observed; each field it supplies is registered in its own
        // slot during executeBindings.
        mConversation = conversation;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the lifecycle owner on to the included shimmer binding so both follow the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        shimmerBinding.setLifecycleOwner(lifecycleOwner);
    }
}
