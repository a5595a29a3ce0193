package com.ralrolor.helpdesk.presentation.home

/**
 * Class to hold onboarding data such as success code and data regarding steps
 */
class OnBoardingData(val successCode: Int, val data: Int = -1) {
    /**
     * Status codes for successCode; data defaults to -1 when only a status is passed.
     */
    companion object {
        const val IN_PROGRESS = 1
        const val ERROR = 2
        const val SUCCESS = 3
    }
}
