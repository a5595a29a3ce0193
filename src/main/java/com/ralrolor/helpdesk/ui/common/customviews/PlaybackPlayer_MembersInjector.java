/*
 * Dagger members injector that fills the viewModel field of a PlaybackPlayer. injectMembers asks
 * the provider for a value on each call and passes it to the static injectViewModel, which can
 * also be called directly with a ready view model.
 */
package com.ralrolor.helpdesk.ui.common.customviews;

import com.ralrolor.helpdesk.presentation.common.PlaybackPlayerViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaybackPlayer_MembersInjector implements MembersInjector<PlaybackPlayer> {

    private final Provider<PlaybackPlayerViewModel> viewModelProvider;

    public PlaybackPlayer_MembersInjector(Provider<PlaybackPlayerViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<PlaybackPlayer> create(
            Provider<PlaybackPlayerViewModel> viewModelProvider) {
        return new PlaybackPlayer_MembersInjector(viewModelProvider);
    }

    @Override
    public void injectMembers(PlaybackPlayer instance) {
        injectViewModel(instance, viewModelProvider.get());
    }

    public static void injectViewModel(PlaybackPlayer instance,
                                       PlaybackPlayerViewModel viewModel) {
        // The field is assigned directly, so it cannot be private and is set as given, with no
        // null check.
        instance.viewModel = viewModel;
    }

}
