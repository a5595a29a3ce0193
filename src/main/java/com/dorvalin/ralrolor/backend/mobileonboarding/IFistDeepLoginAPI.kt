package com.dorvalin.ralrolor.backend.mobileonboarding

import com.dorvalin.ralrolor.backend.MobileAuthResponse
import io.reactivex.Single

/**
 * Unlike the other API interfaces here, this one does not extend IOnBoardingStepsAPI.
 */
interface IFistDeepLoginAPI {

    /**        The perishable token is sent as a parameter in this call to
     *          get the user's auth token for the given domain.
     * @return [MobileAuthResponse]
     */
    fun getAuthTokenFromPerishable(perishableToken: String, domain: String):
        Single<MobileAuthResponse>
}
