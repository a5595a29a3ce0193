/*
 * Resolves a playable audio URL for one recording. The auth token from UserSession and
 * recordingUrl are passed to the controller, and the resolved URL is sent to urlSubject. Loading
 * state is published through loadingSubject. Both are PublishSubjects, so observers must subscribe
 * before start is called to see its values. Only the most recent subscription is kept in
 * disposable, and dispose cancels it.
 */
package com.ralrolor.helpdesk.presentation.common

import androidx.lifecycle.ViewModel
import com.ralrolor.helpdesk.app.UserSession
import com.dorvalin.ralrolor.backend.ticket.controller.PlaybackPlayerController
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import com.dorvalin.rx.scheduler.SchedulerProvider

class PlaybackPlayerViewModel(
    private val controller: PlaybackPlayerController,
    private val userManager: UserSession,
    private val schedulerProvider: SchedulerProvider,
    private val recordingUrl: String
) : ViewModel() {

    private var disposable: Disposable? = null
    private val loadingSubject: PublishSubject<Boolean> = PublishSubject.create<Boolean>()
    private val urlSubject: PublishSubject<String> = PublishSubject.create<String>()

    private fun getAudioUrl(recordingUrl: String, token: String): Single<String> {
        return controller.getAudioRecordingUrl(recordingUrl, token);
    }

    private fun fetchRecordingUrl(token: String): Single<String> {
        return getAudioUrl(recordingUrl, token);
    }

    fun getUrlSubject(): PublishSubject<String> {
        return urlSubject
    }

    fun getLoadingSubject(): PublishSubject<Boolean> {
        return loadingSubject
    }

    /**
     * Returns null when start has never been called.
     */
    fun dispose(): Unit? {
        return disposable?.dispose()
    }

    fun setLoading(loading: Boolean) {
        loadingSubject.onNext(loading)
    }

    fun start() {
        // Loading is set to true before the token request. start() sets it back to false only on
        // error; otherwise callers reset it through setLoading.
        setLoading(true)
        // The token is read lazily, when the chain is subscribed, not when this line runs. A
        // failure reading it or looking up the URL goes to onError, which clears loading.
        disposable = Single.fromCallable(userManager::getAuthToken)
            .flatMap(::fetchRecordingUrl)
            .compose(schedulerProvider.ioToMainSingleScheduler())
            .subscribeBy(onSuccess = {
                urlSubject.onNext(it as String)
            }, onError = {
                setLoading(false)
            })
    }
}
