package com.dorvalin.ralrolor.backend.mobileonboarding

import com.dorvalin.ralrolor.backend.MobileAuthResponse
import com.dorvalin.ralrolor.backend.PostResponse
import lf.u_2

/**
 *  EmailActivation Use Case: Re-send and Update activation email
 * */
interface IActivateEmailAPI : IOnBoardingStepsAPI {

    /**        Resend activation mail to customer e-mail ID.
     * @return [PostResponse]
     */
    fun resendEmail(): u_2<PostResponse>

    /**        Update activation mail with customer's new e-mail ID.
     * @return [MobileAuthResponse]
     */
    fun changeEmail(newEmail: String): u_2<MobileAuthResponse>
}
