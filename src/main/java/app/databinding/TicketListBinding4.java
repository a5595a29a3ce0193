/*
 * Binds an agent profile header and an assignee list: a profile view, a recycler of assignees, an
 * empty label, a count text, a divider, a content group and a toggle view. A view model, an
 * expanded flag and two click handlers arrive through setters. Observables read from the view
 * model are registered into slots 0 to 6 during executeBindings, and each slot's callback sets one
 * dirty bit. executeBindings takes a snapshot of dirtyFlags, clears them and recomputes only the
 * values whose masks overlap the set bits. Taps on two views go through ClickHandler back into
 * onViewClicked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.common.ProfileView;
import com.google.android.material.appbar.AppBarLayout;

import app.settings.AgentProfileState;
import app.settings.ProfileModel;
import app.callback.ClickHandler;
import app.bindings.IconBindings;
import app.bindings.RecyclerViewBindings;
import app.bindings.TicketTextBindings;
import app.bindings.ViewBindings;

public class TicketListBinding4 extends ProfileHeaderBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsById;
    static {
        viewsById = new SparseIntArray();
        // These six views are found by id into bindings indexes 9 to 14; the others are located
        // through their binding tags.
        viewsById.put(R.ViewIds.ticket_list_app_bar, 9);
        viewsById.put(R.ViewIds.toolbar, 10);
        viewsById.put(R.ViewIds.home, 11);
        viewsById.put(R.ViewIds.add_me_label, 12);
        viewsById.put(R.ViewIds.dividerView, 13);
        viewsById.put(R.ViewIds.bottomView, 14);
    }
    @NonNull
    private final LinearLayout container;
    @Nullable
    private final View.OnClickListener firstClickListener;
    /**
     * Bit 1 is the colour code, 2 the avatar URL, 4 the agent name, 8 the assignee list, 16 the
     * expanded flag, 32 the loading flag, 64 the assignee count, 128 and 256 the two click
     * handlers, 512 the view model and 1024 a full invalidation. 2048 and 4096 are set only on the
     * local copy in executeBindings, to record whether loading was false or true.
     */
    private long dirtyFlags;

    @NonNull
    private final TextView titleView;
    @Nullable
    private final View.OnClickListener secondClickListener;

    public TicketListBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsById));
    }

    private TicketListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots and matches onFieldChange sources 0 to 6.
        super(bindingComponent, root, 7
                , (ImageView) bindings[4]
                , (Group) bindings[8]
                , (TextView) bindings[12]
                , (ProfileView) bindings[3]
                , (View) bindings[5]
                , (TextView) bindings[14]
                , (View) bindings[13]
                , (ImageView) bindings[11]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[7]
                , (ImageView) bindings[2]
                , (AppBarLayout) bindings[9]
                , (Toolbar) bindings[10]
        );
        dirtyFlags = -1L;
        this.avatarImage.setTag((Object) null);
        this.contentGroup.setTag((Object) null);
        this.profileView.setTag((Object) null);
        this.divider.setTag((Object) null);
        this.itemList.setTag((Object) null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag((Object) null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.toggleView.setTag((Object) null);
        setRootTag(root);
        // The ids 1 and 2 given here are the sourceId values that onViewClicked switches on.
        this.firstClickListener = new ClickHandler(this, 1);
        this.secondClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 1024, so this bit alone refreshes every view,
            // and it is the only bit that attaches the click listeners.
            this.dirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int sourceId, @Nullable Object observable, int fieldId) {
        // Source numbers follow the updateRegistration slots: 0 colour code, 1 avatar URL, 2 agent
        // name, 3 assignees, 4 expanded flag, 5 loading flag, 6 assignee count.
        switch (sourceId) {
            case 0:
                return this.onSubtitleFieldChanged((androidx.databinding.ObservableField<String>) observable, fieldId);
            case 1:
                return this.onTitleFieldChanged((androidx.databinding.ObservableField<String>) observable, fieldId);
            case 2:
                return this.onHintFieldChanged((androidx.databinding.ObservableField<String>) observable, fieldId);
            case 3:
                return this.onItemsChanged((androidx.databinding.ObservableArrayList<ProfileModel>) observable, fieldId);
            case 4:
                return onToggleFieldChanged((ObservableBoolean) observable, fieldId);
            case 5:
                return onEnabledFieldChanged((ObservableBoolean) observable, fieldId);
            case 6:
                return onCountFieldChanged((ObservableField<Integer>) observable, fieldId);
            default:
                return false;
        }
    }

    /**
     * Unlike the other handlers this one returns from inside the lock; the result is the same, bit
     * 16 set and true returned.
     */
    private boolean onToggleFieldChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
                return true;
            }
        }
        return false;
    }

    private boolean onTitleFieldChanged(@Nullable ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onCountFieldChanged(@Nullable ObservableField<Integer> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    private boolean onEnabledFieldChanged(@Nullable ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onItemsChanged(@Nullable androidx.databinding.ObservableArrayList<ProfileModel> profileModels, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onHintFieldChanged(@Nullable ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleFieldChanged(@Nullable ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onViewClicked(int sourceId, View view) {
        // Handlers are read from their fields when the tap happens, so a handler set after binding
        // takes effect without a rebind, and a null handler makes the tap do nothing.
        boolean viewModelIsNotNull = false;
        switch (sourceId) {
            // Source 1 comes from the listener on toggleView and source 2 from the one on
            // avatarImage.
            case 1:
                AgentProfileState.AgentClickListener viewModel = this.avatarHandler;
                if (viewModel != null) {
                    viewModelIsNotNull = true;
                }
                if (viewModelIsNotNull) {
                    viewModel.onAgentTapped();
                    break;
                }
                break;
            case 2:
                AgentProfileState.AgentActionListener viewModel2 = this.headerHandler;
                if (viewModel2 != null) {
                    viewModelIsNotNull = true;
                }
                if (viewModelIsNotNull) {
                    viewModel2.onAgentAssigned();
                    break;
                }
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        // 136 sets the click handler, 57 the action handler, 155 the view model and 76 the
        // expanded flag; other ids return false.
        if (136 == variableId) {
            setItemClickListener((AgentProfileState.AgentClickListener) variableValue);
        } else if (57 == variableId) {
            setTicketActionListener((AgentProfileState.AgentActionListener) variableValue);
        } else if (155 == variableId) {
            setTicketListViewModel((AgentProfileState) variableValue);
        } else if (76 == variableId) {
            setEnabledState((ObservableBoolean) variableValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTicketListViewModel(@Nullable AgentProfileState ticketListViewModel) {
        this.profileHeader = ticketListViewModel;
        synchronized (this) {
            // 512 is in every mask that reads the view model, so a new model registers and reads
            // all six of its observables again.
            this.dirtyFlags |= 512L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    public void setEnabledState(@Nullable ObservableBoolean enabledState) {
        // Unlike the view-model observables, this one is registered here in slot 4, so its changes
        // set bit 16 even before the next executeBindings.
        updateRegistration(4, enabledState);
        this.isExpanded = enabledState;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AgentProfileState ticketListViewModel = this.profileHeader;
        ObservableBoolean isExpanded = this.isExpanded;
        String colorCode;
        String avatarUrl;
        String agentName;
        ObservableArrayList<ProfileModel> assignees;
        boolean hasAssignees;
        boolean missingAssignees;
        boolean agentLoading;
        int reviewCount;
        // 1663 is the union of bits 1 to 64, 512 and 1024. If none of them is set, for example
        // after only a click handler changed, the defaults below are used and no view is touched,
        // because every later mask lies inside 1663.
        if ((1663L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 1543L) != 0L) {
                ObservableField<String> colorCodeField;
                ObservableField<String> avatarUrlField;
                ObservableField<String> agentNameField;
                if (ticketListViewModel != null) {
                    colorCodeField = ticketListViewModel.getColorCode();
                    avatarUrlField = ticketListViewModel.getAvatarUrl();
                    agentNameField = ticketListViewModel.getAgentName();
                } else {
                    colorCodeField = null;
                    avatarUrlField = null;
                    agentNameField = null;
                }
                // Registration also runs with null fields, which drops any observable that the
                // slot held before.
                updateRegistration(0, colorCodeField);
                updateRegistration(1, avatarUrlField);
                updateRegistration(2, agentNameField);
                colorCode = colorCodeField != null ? colorCodeField.get() : null;
                avatarUrl = avatarUrlField != null ? avatarUrlField.get() : null;
                agentName = agentNameField != null ? agentNameField.get() : null;
            } else {
                colorCode = null;
                avatarUrl = null;
                agentName = null;
            }
            if ((dirtyFlags & 1544L) != 0L) {
                if (ticketListViewModel != null) {
                    assignees = ticketListViewModel.getAssignees();
                } else {
                    assignees = null;
                }
                updateRegistration(3, assignees);
                int size;
                if (assignees != null) {
                    size = assignees.size();
                } else {
                    size = 0;
                }
                // A null list counts as size 0, so the empty label shows and the list is hidden.
                hasAssignees = size > 0;
                missingAssignees = size == 0;
            } else {
                missingAssignees = false;
                hasAssignees = false;
                assignees = null;
            }
            // 1584 is bits 16, 32, 512 and 1024, so toggling the expanded flag also reads the
            // loading flag again; without a view model loading stays false.
            long loadingFlags = dirtyFlags & 1584L;
            if (loadingFlags != 0L) {
                ObservableBoolean loading;
                if (ticketListViewModel != null) {
                    loading = ticketListViewModel.isLoading();
                } else {
                    loading = null;
                }
                updateRegistration(5, loading);
                if (loading != null) {
                    agentLoading = loading.get();
                } else {
                    agentLoading = false;
                }
                if (loadingFlags != 0L) {
                    // remembers which loading branch was taken for the toggle visibility below
                    if (agentLoading) {
                        dirtyFlags |= 4096L;
                    } else {
                        dirtyFlags |= 2048L;
                    }
                }
            } else {
                agentLoading = false;
            }
            if ((dirtyFlags & 1600L) != 0L) {
                ObservableField<Integer> total;
                if (ticketListViewModel != null) {
                    total = ticketListViewModel.getAssigneeCount();
                } else {
                    total = null;
                }
                updateRegistration(6, total);
                // safeUnbox turns a missing count into 0.
                reviewCount = ViewDataBinding.safeUnbox(total != null ? total.get() : null);
            } else {
                reviewCount = 0;
            }
        } else {
            reviewCount = 0;
            colorCode = null;
            avatarUrl = null;
            agentLoading = false;
            missingAssignees = false;
            hasAssignees = false;
            agentName = null;
            assignees = null;
        }
        // 1040 is bits 16 and 1024, so a new view model alone (512) neither recomputes nor updates
        // toggleView.
        long expandedFlags = dirtyFlags & 1040L;
        boolean expanded;
        boolean notExpanded;
        if (expandedFlags != 0L) {
            if (isExpanded != null) {
                expanded = isExpanded.get();
            } else {
                expanded = false;
            }
            notExpanded = !expanded;
        } else {
            expanded = false;
            notExpanded = false;
        }
        // Example: loading true sets 4096, so the result is the negation of the live expanded
        // flag, or true if that flag is null. With loading false it falls back to notExpanded,
        // which is false unless bit 16 or 1024 is set.
        boolean hasExpandedView = (dirtyFlags & 4096L) != 0L ? !(isExpanded != null ? isExpanded.get() : expanded) : notExpanded;
        long groupFlags = dirtyFlags & 1584L;
        // contentGroup shows only while loading and not expanded: loading true with the expanded
        // flag false gives true, and every other combination gives false.
        boolean showToggle = groupFlags != 0L ? agentLoading ? hasExpandedView : false : false;
        // Listeners are attached only on a full invalidation, which the constructor triggers.
        if ((dirtyFlags & 1024L) != 0L) {
            avatarImage.setOnClickListener(secondClickListener);
            toggleView.setOnClickListener(firstClickListener);
        }
        if (groupFlags != 0L) {
            ViewBindings.setVisible(contentGroup, showToggle);
        }
        if ((dirtyFlags & 1543L) != 0L) {
            // The profile view gets null URL, colour and name when there is no view model.
            IconBindings.setProfileData(profileView, avatarUrl, colorCode, agentName);
        }
        if ((dirtyFlags & 1568L) != 0L) {
            // The divider's visibility follows the loading flag directly.
            ViewBindings.setVisible(divider, agentLoading);
        }
        if ((dirtyFlags & 1544L) != 0L) {
            ViewBindings.setGroupVisible(itemList, hasAssignees);
            RecyclerViewBindings.setAdapterItems(itemList, assignees);
            ViewBindings.setVisible(titleText, missingAssignees);
        }
        if ((1600L & dirtyFlags) != 0L) {
            // Receives 0 when there is no view model or no count.
            TicketTextBindings.setWatchersQuantity(titleView, reviewCount);
        }
        if (expandedFlags != 0L) {
            ViewBindings.setVisible(toggleView, hasExpandedView);
        }
    }

    @Override
    public void setItemClickListener(@Nullable AgentProfileState.AgentClickListener clickListener) {
        this.avatarHandler = clickListener;
        synchronized (this) {
            // No mask in executeBindings contains bit 128; the handler is read in onViewClicked
            // instead.
            this.dirtyFlags |= 128L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    public void setTicketActionListener(@Nullable AgentProfileState.AgentActionListener actionListener) {
        this.headerHandler = actionListener;
        synchronized (this) {
            // Like bit 128, bit 256 refreshes no view; the action handler is read when avatarImage
            // is tapped.
            this.dirtyFlags |= 256L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
}
