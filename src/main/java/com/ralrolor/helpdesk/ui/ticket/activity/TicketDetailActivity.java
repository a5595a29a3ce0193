/*
 * Adds result handling, back navigation and event-bus handlers to the ticket detail screen, acting
 * on the pager's current TicketDetailFragment or on the inherited view model. The bus is
 * registered from onResume to onPause, so handlers run only in the foreground, and sticky events
 * posted earlier are delivered when registration happens. Both back routes, system and layout
 * button, end in the same onBackPressed, which either returns to the caller or launches the home
 * screen.
 */
package com.ralrolor.helpdesk.ui.ticket.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import events.BackPressedEvent;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.OpenImageFromDevice;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.RefreshCurrentTicketDetailPage;
import app.ticket.state.SelectedTicket;
import app.ticket.state.SizedStringList;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.ShowToastMessage;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.UpdateTicketDetailTags;

import com.ralrolor.helpdesk.presentation.common.TextValue;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketDetailViewModel;
import com.ralrolor.helpdesk.ui.home.activity.HomeActivity;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketDetailFragment;
import com.dorvalin.ralrolor.backend.Ticket;
import com.dorvalin.ui.UtilsKt;
import com.heapanalytics.android.internal.HeapInternal;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Ticket detail screen. The pager, adapter, view model and event bus come from
 * TicketDetailActivityKt.
 */
public class TicketDetailActivity extends TicketDetailActivityKt {

    /**
     * Only RESULT_OK is examined: 1002 reloads the visible page, and 1001 hands the primary ticket
     * to the view model. Every path calls the base handler exactly once; the default case does so
     * through its early return.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1002:
                    ((TicketDetailFragment) pagerAdapter.getItem(pager.getCurrentItem())).reloadTicket();
                    break;
                case 1001:
                    // data must be non-null here, since the extra is read from it without a check.
                    Ticket primaryTicket = data.getParcelableExtra("TicketMergeReviewActivity:PrimaryTicket");
                    viewModel.updatePrimaryTicket(primaryTicket);
                    break;
                default:
                    super.onActivityResult(requestCode, resultCode, data);
                    return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The BackPressedEvent is posted in both branches. When this is the last activity in its task,
     * a fresh home screen replaces the whole task without animation; otherwise the caller gets
     * RESULT_OK.
     */
    @Override
    public void onBackPressed() {
        eventBus.post(new BackPressedEvent());
        if (isTaskRoot()) {
            final Intent intent = HomeActivity.createIntentWithFilter(this, "0", "");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
            finish();
        } else {
            setResult(RESULT_OK, new Intent());
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        eventBus.unregister(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        eventBus.register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void openImageFromDevice(OpenImageFromDevice event) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // first supplies the content URI and second its MIME type; the read grant lets the chosen
        // viewer open that URI.
        intent.setDataAndType(event.attachmentDetails.first, event.attachmentDetails.second);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed app can view this attachment type.
        }
    }

    /**
     * Sticky, so a refresh posted while paused still reaches the visible page once onResume
     * registers the bus.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshCurrentPage(RefreshCurrentTicketDetailPage event) {
        ((TicketDetailFragment) pagerAdapter.getItem(pager.getCurrentItem())).reloadTicket();
    }

    /**
     * Rebuilds the page from a one-item request list holding only the selected ticket's id.
     * Removing the sticky event afterwards stops it from being delivered again on the next resume.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void resetTicketDetailPage(SelectedTicket ticket) {
        List<TicketDetailViewModel.TicketRequest> ticketRequests = new ArrayList<>();
        ticketRequests.add(new TicketDetailViewModel.TicketRequest.TicketFromId(ticket.ticket.getId()));
        viewModel.loadTicketRequests(ticketRequests);
        eventBus.removeStickyEvent(ticket);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showErrorMessage(TextValue message) {
        UtilsKt.showToast(this, message.value, Toast.LENGTH_LONG);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showToastMessage(ShowToastMessage event) {
        UtilsKt.showToast(this, getString(event.messageId), Toast.LENGTH_SHORT);
    }

    /**
     * The event's position selects which pager page receives the tags, not necessarily the visible
     * one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateTags(UpdateTicketDetailTags event) {
        ((TicketDetailFragment) pagerAdapter.getItem(event.position)).updateTags(event.tags);
    }

    /**
     * Same as updateTags, but the page index comes from the list event's size field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateTagsInFragment(SizedStringList event) {
        ((TicketDetailFragment) pagerAdapter.getItem(event.size)).updateTags(event.strings);
    }

    /**
     * Layout click handler that joins the system back path.
     */
    public void onBackPressed(View view) {
        HeapInternal.capture_android_view_View_xml_onClick(this, view, "onBackPressed");
        onBackPressed();
    }
}
