/*
 * Declares the views and variables of a detail screen binding that combines a toolbar, an Epoxy
 * list, progress and empty views and a bottom bar. The constructor receives fifteen views and
 * keeps eleven of them as public fields. A subclass implements setters for seven variables: an
 * ObservableBoolean loading flag, an ErrorUiState, a TicketDraftCallback header, an EpoxyHandler
 * footer, AgentActionPermissions, a TicketActionListener and a TicketDetailActionBarUiState.
 * Callers push these variables in through the setters.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import com.bralelio.errors.ErrorUiState;
import app.settings.TicketActionListener;
import app.ticketdetail.AgentActionPermissions;
import app.ticketdetail.EpoxyHandler;
import app.ticketdetail.TicketDetailActionBarUiState;
import app.ticketdetail.TicketDraftCallback;

public abstract class DetailBindingBase extends ViewDataBinding {
    // views
    public final View emptyView;
    public final FrameLayout progressContainer;
    /** The forward / new-thread button: the fragment sets its label and click, the binding only its visibility. */
    public final TextView replyButton;
    public final ImageView scrollToTopButton;
    public final TextView subtitleText;
    public final ImageView marketplaceButton;
    public final EpoxyRecyclerView recyclerView;
    /** The reply button, whose visibility and click the binding sets. */
    public final TextView replyView;
    public final ConstraintLayout bottomBar;
    public final TextView messageText;
    public final ImageView actionIcon;
    // variables
    protected ObservableBoolean loading;
    protected EpoxyHandler footer;
    protected ErrorUiState listState;
    protected TicketDraftCallback header;
    protected AgentActionPermissions presenter;
    protected TicketActionListener settings;
    protected TicketDetailActionBarUiState toolbarItem;

    /**
     * actionIconBarrier, headerIcon, appBar and toolbar are accepted but not stored, so this type
     * exposes no field for them.
     */
    protected DetailBindingBase(Object bindingComponent, View root, int localFieldCount
        , Barrier actionIconBarrier
        , View emptyView
        , FrameLayout progressContainer
        , TextView replyButton
        , ImageView headerIcon
        , ImageView scrollToTopButton
        , TextView subtitleText
        , ImageView marketplaceButton
        , EpoxyRecyclerView recyclerView
        , TextView replyView
        , ConstraintLayout bottomBar
        , TextView messageText
        , AppBarLayout appBar
        , ImageView actionIcon
        , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.progressContainer = progressContainer;
        this.replyButton = replyButton;
        this.scrollToTopButton = scrollToTopButton;
        this.subtitleText = subtitleText;
        this.marketplaceButton = marketplaceButton;
        this.recyclerView = recyclerView;
        this.replyView = replyView;
        this.bottomBar = bottomBar;
        this.messageText = messageText;
        this.actionIcon = actionIcon;
    }
    /**
     * All seven setters are abstract here, so how each value reaches the views, and when, is left
     * entirely to the implementing binding.
     */
    public abstract void setLoading(ObservableBoolean loading);
    /**
     * Only footer, presenter and settings have getters. The other variables are reachable only within this
     * package and from subclasses.
     */
    public EpoxyHandler getFooter() {
        return footer;
    }
    public abstract void setListState(ErrorUiState listState);
    public abstract void setHeader(TicketDraftCallback header);
    public abstract void setPresenter(AgentActionPermissions presenter);
    public AgentActionPermissions getPresenter() {
        return presenter;
    }
    public TicketActionListener getSettings() {
        return settings;
    }
    public abstract void setSettings(TicketActionListener settings);
    public abstract void setToolbarItem(TicketDetailActionBarUiState toolbarItem);
    public abstract void setFooter(EpoxyHandler footer);
}
