/*
 * Lays out a full-width horizontal row that owns one PlaybackPlayer for a single audio URL, and
 * lets app-wide bus events stop or pause it. The EventBus is injected in the constructor and
 * handed to the player; the view listens on the bus only while attached.
 */
package com.ralrolor.helpdesk.ui.common.customviews;

import android.content.Context;
import android.widget.LinearLayout;

import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.PauseAudioPlayer;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.StopAudioPlayer;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MediaView extends LinearLayout {

    @Inject
    EventBus eventBus;

    private final PlaybackPlayer player;

    public MediaView(Context context, String s3EncodedUrl) {
        super(context);
        FdApplication.get(getContext()).getLoggedInComponent().inject(this);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(HORIZONTAL);
        player = new PlaybackPlayer(context, this, eventBus, s3EncodedUrl);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering only while attached keeps a detached view from receiving events, and detach
        // unregisters before calling super.
        eventBus.register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        eventBus.unregister(this);
        super.onDetachedFromWindow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stopAudioPlayer(StopAudioPlayer stopAudioPlayer) {
        player.stopPlayback();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pauseAudioPlayer(PauseAudioPlayer pauseAudioPlayer) {
        // Pause is requested only when the player reports it is playing, so the event is ignored
        // otherwise.
        if (player.isPlaying(player.getMediaPlayer()))
            player.requestPause();
    }
}
