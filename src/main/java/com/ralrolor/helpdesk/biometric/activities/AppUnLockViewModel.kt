/*
 * Holds lock-screen state as LiveData, built with the nested factory, which passes in
 * BiometricPrefs. The authenticated and try-again flags are only stored as callers set them.
 * loadItems builds the schedule list from the prefs. Every setter uses LiveData.setValue, so all
 * of them must be called on the main thread.
 */
package com.ralrolor.helpdesk.biometric.activities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralrolor.helpdesk.biometric.BiometricPrefs
import com.ralrolor.helpdesk.biometric.ScheduleItem

class AppUnLockViewModel constructor(private val bioMetricStore: BiometricPrefs) :
    ViewModel() {

    private val mutableIsAuthenticated = MutableLiveData<Boolean>()
    val isAuthenticated: LiveData<Boolean> = mutableIsAuthenticated

    private val mutableShowTryAgain = MutableLiveData<Boolean>()
    val showTryAgain: LiveData<Boolean> = mutableShowTryAgain

    private val mutableItems = MutableLiveData<List<ScheduleItem>>()
    val items: LiveData<List<ScheduleItem>> = mutableItems

    /**
     * The list always starts with one header item. When the biometric feature is on, the stored
     * schedule entries follow in their saved order and a single footer closes the list. Example:
     * feature on with two saved entries gives header, entry, entry, footer; feature off gives only
     * the header.
     */
    fun loadItems() {
        val scheduleItems = mutableListOf(
            ScheduleItem(
                header = true
            )
        )

        if (bioMetricStore.isBiometricFeatureEnabled) {
            scheduleItems.addAll(bioMetricStore.scheduleList)
            scheduleItems.addAll(
                listOf(
                    ScheduleItem(
                        footer = true
                    )
                )
            )
        }
        mutableItems.value = scheduleItems
    }

    fun setAuthenticated(isAuthenticated: Boolean) {
        mutableIsAuthenticated.value = isAuthenticated
    }

    fun setShowTryAgain(showTryAgain: Boolean) {
        mutableShowTryAgain.value = showTryAgain
    }

    class ViewModelFactory constructor(private val bioMetricStore: BiometricPrefs) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom is also true for a supertype such as ViewModel itself. Any
            // unrelated class falls through to the IllegalArgumentException.
            if (modelClass.isAssignableFrom(AppUnLockViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return AppUnLockViewModel(bioMetricStore) as T
            }
            throw IllegalArgumentException("Unknown class name")
        }
    }
}
