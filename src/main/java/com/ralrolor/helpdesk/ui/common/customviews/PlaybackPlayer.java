/*
 * Plays audio from a URL in an inflated player layout with a play/pause button, a seek bar showing
 * position and buffering in percent, and a remaining-time label. The first toggle calls load,
 * which creates or resets the MediaPlayer and starts the injected view model. The view model's URL
 * subject then calls prepare, its loading subject shows or hides a buffering dialog, and
 * onPrepared reads the duration and toggles again to start. The loaded, pauseRequested and
 * releaseRequested flags hold requests made while nothing plays until onPrepared or the next
 * toggle applies them. While playing, updateProgress reposts itself each second.
 */
package com.ralrolor.helpdesk.ui.common.customviews;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.presentation.common.PlaybackPlayerViewModel;
import com.ralrolor.helpdesk.ui.common.fragment.FDProgressDialogFragment;

import com.ralrolor.helpdesk.app.di.module.user.common.PlaybackPlayerModule;

import app.ticket.state.PlaybackStartedEvent;

import java.io.IOException;

import javax.inject.Inject;

import logging.Logger;

public class PlaybackPlayer implements View.OnTouchListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnErrorListener {

    private final static String TAG = "PlaybackPlayer";
    private final static String FD_PROGRESS_DIALOG_TAG = "FDProgressDialogFragment";

    @Inject PlaybackPlayerViewModel viewModel;

    /**
     * Runs the progress ticks and the player reset on the thread that built this object, which
     * must have a Looper.
     */
    private final Handler handler = new Handler();
    private TextView timeText;
    private Button playPauseButton;
    private SeekBar seekBar;
    private MediaPlayer mediaPlayer;
    private Runnable progressUpdater;
    /**
     * Length of the media in milliseconds, read in initDuration once preparation ends.
     */
    private long duration;
    /**
     * Set by stopPlayback when nothing is playing, so that a preparation still running ends in
     * release instead of playback.
     */
    private boolean releaseRequested = false;
    /**
     * Set by requestPause when nothing is playing; the next toggle then starts and at once pauses
     * the player.
     */
    private boolean pauseRequested = false;
    /**
     * True from the start of load until a playing player is stopped, release runs or setDataSource
     * fails; while false a toggle loads instead of playing and seek touches are ignored.
     */
    private boolean loaded = false;
    private View playerLayout;

    private final EventBus eventBus;
    private final Context context;

    public PlaybackPlayer(Context context, ViewGroup parent, EventBus eventBus, String url) {
        this.context = context;
        this.eventBus = eventBus;

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.player_layout, parent);
        bindViews(view);
        // Injection must come before the subscriptions below, since it is what sets viewModel.
        FdApplication.from(context).getLoggedInComponent().customViewInjector(new PlaybackPlayerModule(url)).inject(this);

        viewModel.getUrlSubject().subscribe(this::playSource);
        viewModel.getLoadingSubject().subscribe(this::onBufferingChanged);
    }

    //Private methods

    private void updateProgress() {
        if (mediaPlayer == null) {
            return;
        }

        // Example: duration 200000 ms at position 50000 gives 150000 ms remaining, shown as 02:30,
        // and 50000 * 100 / 200000 = 25 percent on the seek bar.
        long remaining = (duration - mediaPlayer.getCurrentPosition());
        long percentage = mediaPlayer.getCurrentPosition() * 100 / duration;

        seekBar.setProgress(Long.valueOf(percentage).intValue());
        timeText.setText(formatTime(remaining));

        // The tick is reposted only while playing, so pausing, stopping or completing ends the
        // loop on its own.
        if (isPlaying(mediaPlayer)) {
            progressUpdater = this::onProgressTick;
            handler.postDelayed(progressUpdater, 1000);
        }
    }

    private void showBufferingDialog() {
        // Assumes the context is a ContextWrapper whose base context is a AppCompatActivity; any other
        // context throws ClassCastException.
        AppCompatActivity fragmentActivity = (AppCompatActivity) ((ContextWrapper) context).getBaseContext();
        FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
        FragmentTransaction ftransaction = fragmentManager.beginTransaction();
        // An earlier buffering dialog is removed in the same transaction, so a repeated loading
        // signal replaces it instead of stacking a second one.
        Fragment oldFragment = fragmentManager.findFragmentByTag(FD_PROGRESS_DIALOG_TAG);
        if (oldFragment != null) {
            ftransaction.remove(oldFragment);
        }
        Fragment newFragment = new FDProgressDialogFragment.Builder()
                .setMessage(context.getString(R.string.buffering))
                .setCancelable(false)
                .build();
        ftransaction.add(newFragment, FD_PROGRESS_DIALOG_TAG);
        // Unlike commit, this does not throw when the activity has already saved its state; the
        // change may then be lost.
        ftransaction.commitAllowingStateLoss();
    }

    /**
     * Preparation is asynchronous and the flow continues in onPrepared. An IOException from
     * setDataSource is logged and ends the load, so the next toggle loads again.
     */
    private void prepare(final String url) {
        // The stream type has to be set before the player is prepared.
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        Uri audioUrl = Uri.parse(url);
        try {
            mediaPlayer.setDataSource(context, audioUrl);
        } catch (IOException e) {
            Logger.tag(TAG).error(e);
            viewModel.setLoading(false);
            loaded = false;
            playPauseButton.setEnabled(true);
            return;
        }

        // The listener is attached before prepareAsync so the end of preparation reaches
        // onPrepared.
        mediaPlayer.setOnPreparedListener(this::onPrepared);

        try {
            mediaPlayer.prepareAsync();
        } catch (IllegalStateException e) {
            Logger.tag(TAG).error(e);
        }
    }

    private void showLoadingDialog() {
        final ProgressDialog dialog = new ProgressDialog(context, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setMessage(context.getString(R.string.player_loading));
        dialog.setIndeterminate(false);
        dialog.setCancelable(false);
        dialog.show();
        // The player is released and recreated on the UI thread after the dialog is shown, and
        // the dialog is dismissed afterwards.
        handler.post(() -> resetPlayer(dialog));
    }

    private void initDuration() {
        if (mediaPlayer == null) {
            return;
        }
        try {
            // load has already set loaded, so the toggle below starts playback instead of loading
            // again, and updateProgress draws the first tick.
            duration = mediaPlayer.getDuration();
            togglePlayback();
            updateProgress();
        } catch (IllegalStateException e) {
            Logger.tag(TAG).warn(e.getMessage());
        }
    }

    private void hideBufferingDialog() {
        // Same base-context assumption as showBufferingDialog; the transaction is committed even
        // when nothing was removed.
        AppCompatActivity fragmentActivity = (AppCompatActivity) ((ContextWrapper) context).getBaseContext();
        FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
        FragmentTransaction ftransaction = fragmentManager.beginTransaction();
        Fragment oldFragment = fragmentManager.findFragmentByTag(FD_PROGRESS_DIALOG_TAG);
        if (oldFragment != null && oldFragment.isAdded()) {
            ftransaction.remove(oldFragment);
        }
        ftransaction.commitAllowingStateLoss();
    }

    private void createPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnCompletionListener(this);
        seekBar.setEnabled(true);
        // Started only after the player exists, because each URL the view model emits goes through
        // playSource to prepare, which uses this player.
        viewModel.start();
    }

    private void setupSeekBar() {
        seekBar.setOnTouchListener(this);
        playPauseButton.setOnClickListener(this::onPlayClick);
    }

    private void bindViews(View view) {
        playerLayout = view.findViewById(R.id.player);
        playerLayout.setVisibility(View.VISIBLE);
        playerLayout.setBackgroundResource(android.R.color.white);

        playPauseButton = view.findViewById(R.id.player_play_pause);
        seekBar = view.findViewById(R.id.player_progrss);
        seekBar.setEnabled(false);
        timeText = view.findViewById(R.id.player_text);
        timeText.setTextColor(view.getResources().getColor(android.R.color.black));
        timeText.setTextSize(16);
        playPauseButton.setBackgroundResource(R.drawable.ic_play);
        playPauseButton.setEnabled(true);
        setupProgressBar();
    }

    private void setupProgressBar() {
        // A range of 0 to 100 lets progress hold a percentage of the duration and secondary
        // progress the buffering percent.
        seekBar.setMax(100);
        seekBar.setProgress(0);
        seekBar.setSecondaryProgress(0);
        setupSeekBar();
    }

    private void onPlayClick(final View view) {
        togglePlayback();
    }

    private void playSource(final String url) {
        prepare(url);
    }

    private void onBufferingChanged(final Boolean isLoading) {
        if (isLoading) {
            showBufferingDialog();
        } else {
            hideBufferingDialog();
        }
    }

    private void onProgressTick() {
        updateProgress();
    }

    private void onPrepared(MediaPlayer mp) {
        viewModel.setLoading(false);
        seekBar.setEnabled(true);
        playPauseButton.setEnabled(true);
        if (releaseRequested) {
            release();
        } else {
            initDuration();
        }
    }

    private void resetPlayer(final ProgressDialog dialog) {
        try {
            // If release throws, createPlayer is skipped and the field keeps the old player.
            mediaPlayer.release();
            createPlayer();
        } catch (IllegalStateException e) {
            Log.e(TAG, e.getMessage());
        }
        // Dismissed after the try block, so the dialog closes even when the reset fails.
        dialog.dismiss();
    }

    // The duration is given in milliseconds.
    private CharSequence formatTime(long duration) {
        // Example: 3725000 ms is 3725 s, that is 1 hour, 2 minutes and 5 seconds, shown as
        // 01:02:05; 125000 ms has no hours and shows as 02:05. Hours are taken modulo 24.
        long totalSeconds = duration / 1000;
        int hours = Long.valueOf(totalSeconds / 3600 % 24).intValue();
        int minutes = Long.valueOf(totalSeconds / 60 % 60).intValue();
        int seconds = Long.valueOf(totalSeconds % 60).intValue();
        return
                hours == 0
                        ? String.format("%02d:%02d", minutes, seconds)
                        : String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }

    private void pausePlayback() {
        mediaPlayer.pause();
        playPauseButton.setBackgroundResource(R.drawable.ic_play);
    }

    //Business logic

    private void togglePlayback() {
        if (!loaded) {
            // Loading does not start playback here; it starts when onPrepared calls initDuration,
            // which toggles again with loaded set.
            load();
        } else {
            if (pauseRequested) {
                pauseRequested = false;
                mediaPlayer.start();
                // A pause requested while nothing played is applied now: start then pause leaves
                // the player paused at its current position.
                pausePlayback();
            } else {
                if (!isPlaying(mediaPlayer)) {
                    // Posted on each start from a non-playing state, before start is called.
                    eventBus.post(new PlaybackStartedEvent());
                    mediaPlayer.start();
                    playPauseButton.setBackgroundResource(R.drawable.ic_pause);
                    updateProgress();
                } else {
                    pausePlayback();
                }
            }
        }
    }

    public void stopPlayback() {
        if (isPlaying(mediaPlayer)) {
            // A stopped player must be prepared again before it can play, so loaded is cleared and
            // the next toggle reloads.
            mediaPlayer.stop();
            loaded = false;
            playPauseButton.setBackgroundResource(R.drawable.ic_play);
        } else {
            releaseRequested = true;
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            MediaPlayer player = mediaPlayer;
            // Cleared first so that nested and later calls see no player and return early.
            mediaPlayer = null;
            releaseRequested = false;
            pauseRequested = false;
            loaded = false;
            if (isPlaying(player)) {
                player.stop();
            }
            player.release();
        }
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    //Public methods

    public void load() {
        // Marks the player as loaded before picking a path. If it is playing, it is stopped,
        // released and recreated. If a player exists but is idle, it is reset behind a
        // dialog. Otherwise a new player is created.
        seekBar.setVisibility(View.VISIBLE);
        // The controls stay disabled until onPrepared, or a failed setDataSource, enables them
        // again.
        playPauseButton.setEnabled(false);
        seekBar.setEnabled(false);
        seekBar.setProgress(0);
        seekBar.setSecondaryProgress(0);
        loaded = true;
        // If isPlaying hits an IllegalStateException it releases the player and returns false; the
        // field is then null, so the last branch creates a fresh player.
        if (mediaPlayer != null && isPlaying(mediaPlayer)) {
            mediaPlayer.stop();
            mediaPlayer.release();
            createPlayer();
        } else if (mediaPlayer != null) {
            // An existing player that is not playing, such as one stopped by stopPlayback, is
            // reset behind the loading dialog.
            showLoadingDialog();
        } else {
            createPlayer();
        }
    }

    // Listeners

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        seekBar.setSecondaryProgress(percent);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        stopPlayback();
        // stopPlayback on a finished player sees it not playing and sets releaseRequested;
        // clearing it here keeps a later preparation from ending in release.
        releaseRequested = false;
        pauseRequested = false;
        playPauseButton.setBackgroundResource(R.drawable.ic_play);
        seekBar.setProgress(0);
        seekBar.setSecondaryProgress(0);
        // loaded stays true after completion, so with the player rewound the next toggle plays
        // again from the start without reloading.
        mediaPlayer.seekTo(0);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        mediaPlayer.release();
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        v.performClick();
        // Before loading there is no duration to map the touch to, so it only clicks.
        if (loaded && v.getId() == R.id.player_progrss) {
            handler.removeCallbacks(progressUpdater);
            SeekBar seekBarClicked = (SeekBar) v;
            // Example: duration 200000 ms and progress 40 give 2000 * 40 = 80000 ms; dividing by
            // 100 first drops the remainder of that division.
            long playPositionInMillisecconds = (duration / 100) * seekBarClicked.getProgress();
            mediaPlayer.seekTo((int) playPositionInMillisecconds);
            updateProgress();
        }
        // Returning false lets the seek bar handle the touch itself and move its thumb.
        return false;
    }

    public boolean isPlaying(MediaPlayer player) {
        if (player != null) {
            // An IllegalStateException here releases the current mediaPlayer field, not the
            // argument, and reports not playing.
            try {
                return player.isPlaying();
            } catch (IllegalStateException e) {
                release();
                Logger.tag(TAG).warn(e.getMessage());
            }
        }
        return false;
    }

    public void requestPause() {
        viewModel.dispose();
        if (isPlaying(mediaPlayer)) {
            pausePlayback();
        } else {
            // If a preparation is running, onPrepared's toggle will then start and at once pause,
            // so playback does not run.
            pauseRequested = true;
        }
    }
}
