package com.dorvalin.ralrolor.backend.mobileonboarding

import com.dorvalin.ralrolor.backend.MobileAuthResponse
import com.dorvalin.ralrolor.backend.PostResponse
import io.reactivex.Single

/**
 *  EmailActivation Use Case: Re-send and Update activation email
 * */
interface IActivateEmailAPI : IOnBoardingStepsAPI {

    /**        Resend activation mail to customer e-mail ID.
     * @return [PostResponse]
     */
    fun resendEmail(): Single<PostResponse>

    /**        Update activation mail with customer's new e-mail ID.
     * @return [MobileAuthResponse]
     */
    fun changeEmail(newEmail: String): Single<MobileAuthResponse>
}
