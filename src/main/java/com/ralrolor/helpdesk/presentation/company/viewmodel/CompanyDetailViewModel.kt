/*
 * Fetches one company's profile when created and exposes it as LiveData for a detail screen: form
 * fields, the company record, a header model, a loading flag and an error. The request starts in
 * init with the company's id and delivers its results on the ui thread. Its subscription is held
 * in a CompositeDisposable that onCleared disposes. On failure the header still receives a company
 * placeholder, so the banner has something to show.
 */
package com.ralrolor.helpdesk.presentation.company.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralrolor.helpdesk.app.CrashReporter
import com.ralrolor.helpdesk.ui.common.ProfileData
import com.dorvalin.ralrolor.backend.Company
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.FormField
import com.bralelio.errors.FdError
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import com.dorvalin.rx.scheduler.SchedulerProvider

class CompanyDetailViewModel(
    private val context: Context,
    private val company: Company,
    private val schedulerProvider: SchedulerProvider,
    private val fdClient: FdClient
) : ViewModel() {
    private val loading = MutableLiveData<Boolean>()
    private val formFields = MutableLiveData<List<FormField?>?>()
    private val companyData = MutableLiveData<Company?>()
    private val errorState = MutableLiveData<FdError?>()
    private val headerState = MutableLiveData<ProfileData?>()

    private val disposable = CompositeDisposable()

    init {
        // Loading is set true on subscription and false in both outcomes. Because doOnSubscribe
        // comes after observeOn, that first value is set on the thread that creates the view
        // model.
        fdClient.getCompanyProfile(company.id)
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe {
                loading.value = true
            }
            .subscribeBy(onError = {
                errorState.value = CrashReporter.reportNonFatal(getAppContext(), it)
                loading.value = false
                headerState.value =
                    ProfileData(type = ProfileData.ProfilePlaceholder.CompanyPlaceholder)
            }, onSuccess = {
                formFields.value = it.form.formFields
                companyData.value = it.company
                headerState.value = ProfileData(
                    it.company.avatarUrl,
                    it.company.colorCode,
                    it.company.name,
                    ProfileData.ProfilePlaceholder.CompanyPlaceholder
                )
                loading.value = false
            }).addTo(disposable)
    }

    /**
     * Passes the company, context, scheduler and client through to the view model. Any other
     * requested class throws IllegalArgumentException.
     */
    class CompanyDetailViewModelFactory(
        private val context: Context,
        private val company: Company,
        private val schedulerProvider: SchedulerProvider,
        private val fdClient: FdClient
    ) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(CompanyDetailViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return CompanyDetailViewModel(
                    context,
                    company,
                    schedulerProvider,
                    fdClient
                ) as T
            }
            throw IllegalArgumentException("Unknown class name")
        }
    }

    fun getErrorState(): LiveData<FdError?> {
        return errorState
    }

    fun getLoading(): LiveData<Boolean> = loading

    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
    }

    fun getFormFields2(): LiveData<List<FormField?>?> {
        return formFields
    }

    fun getCompanyData(): LiveData<Company?> {
        return companyData
    }

    /**
     * Supplies the context that the error path hands to CrashReporter.reportNonFatal.
     */
    fun getAppContext(): Context {
        return context
    }

    fun getHeaderState(): LiveData<ProfileData?> {
        return headerState
    }
}
