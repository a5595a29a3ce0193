/*
 * Drives the signature screen by subscribing to SignatureController on the io-to-main schedulers
 * and republishing results as LiveData. fetchSignature stores the metadata in currentSignature,
 * which downloadSignature later reads for the image url, so a download requests nothing until a
 * fetch or upload has succeeded. Uploads replace currentSignature, report the new id through
 * uploadedSignatureId and post refreshEvent. Every subscription is added to disposables from
 * DisposableViewModel.
 */
package com.ralrolor.helpdesk.ui.servicetask.signature

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.errors.ErrorMessage
import com.ralrolor.helpdesk.NoNetworkException
import com.ralrolor.helpdesk.app.CrashReporter
import com.ralrolor.helpdesk.presentation.common.DisposableViewModel
import timber.log.Timber
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import livedata.SingleLiveEvent
import com.dorvalin.rx.scheduler.SchedulerProvider
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeoutException

class SignatureViewModelImpl(
    private val context: Context,
    private val controller: SignatureController,
    private val schedulerProvider: SchedulerProvider
) : DisposableViewModel(), SignatureViewModel {
    private val signatureInfo = MutableLiveData<SignatureController.SignatureInfo?>()
    private val bitmap = SingleLiveEvent<Bitmap?>()
    override val loading = MutableLiveData<Boolean>()
    override val refreshEvent = SingleLiveEvent<Unit>()
    override val error = SingleLiveEvent<ErrorMessage>()
    override val isBusy: Boolean get() = busy
    override var uploadedSignatureId: (String?) -> Unit = {}
    private var currentSignature: SignatureController.SignatureInfo? = null
    private var busy = false

    override fun downloadSignature(width: Int, height: Int): LiveData<Bitmap?> {
        // With no current signature or no url nothing is requested, and the returned LiveData
        // keeps whatever it last held.
        currentSignature?.url?.let { url ->
            controller.downloadSignature(context, url, width, height)
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .doOnSubscribe { loading.postValue(true) }
                .doFinally { loading.postValue(false) }
                .subscribeBy(
                    onError = {
                        Timber.e(it)
                        refreshEvent.postValue(Unit)
                        if (it is ExecutionException || it is TimeoutException) {
                            // refreshEvent fires on every failure, but only an ExecutionException
                            // from the blocking Future get or the 30-second TimeoutException
                            // produces a user-facing error, shown as NoNetworkException.
                            error.postValue(CrashReporter.reportError(NoNetworkException()))
                        }
                    },
                    onSuccess = bitmap::postValue
                )
                .addTo(disposables)
        }
        return bitmap
    }

    override fun fetchSignature(id: String?): LiveData<SignatureController.SignatureInfo?> {
        if (id == null) {
            // A null id clears both currentSignature and the published info, so a later
            // downloadSignature requests nothing.
            setCurrentSignature(null)
        } else {
            // No loading state is posted for a fetch; a failed fetch clears the signature instead
            // of reporting an error, and a success also warms Glide's cache with the image.
            controller.fetchSignature(id)
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribeBy(
                    onError = {
                        Timber.e(it)
                        setCurrentSignature(null)
                    },
                    onSuccess = {
                        setCurrentSignature(it)
                        loadPreviewImage(it)
                    }
                ).addTo(disposables)
        }
        return signatureInfo
    }

    override fun uploadSignature(bitmap: Bitmap) {
        controller.uploadSignature(createFileName(), bitmap)
            .compose(schedulerProvider.ioToMainSingleScheduler())
            .doOnSubscribe { loading.postValue(true) }
            .doFinally { loading.postValue(false) }
            .subscribeBy({
                Timber.e(it)
                // Timeouts are shown as NoNetworkException; any other failure is reported as it
                // is, and the callback then receives null.
                if (it is TimeoutException) {
                    error.postValue(CrashReporter.reportError(NoNetworkException()))
                } else {
                    error.postValue(CrashReporter.reportError(it))
                }
                uploadedSignatureId(null)
            }, {
                // currentSignature is set before refreshEvent posts, so a downloadSignature call
                // made after the event sees the new url; posting null clears the previously shown
                // bitmap.
                setCurrentSignature(it)
                uploadedSignatureId(it.id)
                refreshEvent.postValue(Unit)
                this.bitmap.postValue(null)
            }).addTo(disposables)
    }

    /**
     * The day and the 24-hour time to the minute (17:43 is "17-43"); uploads in the same minute get
     * the same name.
     */
    private fun createFileName(): String =
        SimpleDateFormat("dd-MM-yyyy_HH-mm", Locale.getDefault())
            .format(Calendar.getInstance().time).plus(".jpg")

    private fun setCurrentSignature(it: SignatureController.SignatureInfo?) {
        // The field is assigned synchronously because postValue delivers later, and
        // downloadSignature must read the latest signature at once.
        currentSignature = it
        signatureInfo.postValue(it)
    }

    private fun loadPreviewImage(it: SignatureController.SignatureInfo) {
        // preload only loads the image into Glide's cache; nothing is displayed here.
        Glide.with(context).load(it.url).preload()
    }

    class Factory(
        private val context: Context,
        private val controller: SignatureController,
        private val schedulerProvider: SchedulerProvider
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Returns a new SignatureViewModelImpl whatever modelClass is requested, hence the
         * unchecked cast.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            SignatureViewModelImpl(context, controller, schedulerProvider) as T
    }
}
