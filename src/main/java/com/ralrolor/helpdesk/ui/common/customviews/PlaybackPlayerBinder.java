package com.ralrolor.helpdesk.ui.common.customviews;

import com.ralrolor.helpdesk.presentation.common.PlaybackPlayerViewModel;

public final class PlaybackPlayerBinder {

    // Field injection helper for the player's view model.
    public static void setViewModel(PlaybackPlayer playbackPlayer, PlaybackPlayerViewModel playbackPlayerViewModel) {
        playbackPlayer.viewModel = playbackPlayerViewModel;
    }
}
