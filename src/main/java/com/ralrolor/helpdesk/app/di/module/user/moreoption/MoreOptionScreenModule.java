/*
 * Dagger module for the more-options screen. It binds ViewModelProvider.Factory to a
 * MoreOptionsViewModel.Factory built from six injected dependencies, and binds UserSettingUiState
 * to a new instance.
 */
package com.ralrolor.helpdesk.app.di.module.user.moreoption;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.more.MoreOptionsViewModel;
import com.ralrolor.helpdesk.presentation.settings.uistate.UserSettingUiState;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.common.domain.DomainController;
import com.dorvalin.ralrolor.backend.home.HomeController;
import com.dorvalin.ralrolor.backend.settings.SettingsController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.Provides;

@dagger.Module
public class MoreOptionScreenModule {
    /**
     * There is no scope annotation here, so each request for the factory runs this method and
     * builds a new MoreOptionsViewModel.Factory.
     */
    @Provides
    ViewModelProvider.Factory provideFactory(Context context,
                                             SettingsController settingsController,
                                             DomainController domainController,
                                             HomeController homeController,
                                             SchedulerProvider schedulerProvider,
                                             FdClient client) {
        return new MoreOptionsViewModel.Factory(context,settingsController,domainController,homeController, schedulerProvider, client);
    }
    @Provides
    UserSettingUiState provideUserSettingUiState(){
        // Each injection gets its own UserSettingUiState, so separate injection points do not
        // share this state object.
        return new UserSettingUiState();
    }
}
