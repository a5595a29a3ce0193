/*
 * A Dagger module for the attachment screen. It provides an empty recent-image list state, an
 * adapter bound to a Context, a ViewModelProvider.Factory for AttachmentViewModel, and an
 * ObservableInt for the attachment count. Every method creates a new object on each call.
 */
package com.ralrolor.helpdesk.app.di.module.user.common;

import android.content.Context;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.common.attachment.RecentImageListUiState;
import com.ralrolor.helpdesk.presentation.common.attachment.viewmodel.AttachmentViewModel;
import com.ralrolor.helpdesk.ui.attachment.activity.RecentImagesAdapter;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.Provides;

import org.greenrobot.eventbus.EventBus;

@dagger.Module
public class AttachmentScreenModule {

    /**
     * Gives a new state object per request.
     */
    @Provides
    RecentImageListUiState recentImageListUiState() {
        return new RecentImageListUiState();
    }

    /**
     * The adapter is built around the Context supplied by the graph.
     */
    @Provides
    RecentImagesAdapter recentImagesAdapter(Context context) {
        return new RecentImagesAdapter(context);
    }

    /**
     * The EventBus, Context and SchedulerProvider are handed to AttachmentViewModel.Factory in
     * that order.
     */
    @Provides
    ViewModelProvider.Factory attachmentViewModel(EventBus eventBus, Context context, SchedulerProvider schedulerProvider) {
        return new AttachmentViewModel.Factory(eventBus, context, schedulerProvider);
    }

    /**
     * An ObservableInt built with no arguments starts at 0.
     */
    @Provides
    ObservableInt provideAttachmentCount(){
        return new ObservableInt();
    }

}
