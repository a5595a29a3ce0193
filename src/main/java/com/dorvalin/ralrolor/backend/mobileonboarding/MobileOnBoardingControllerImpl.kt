/*
 * Turns each FdClient onboarding call into an RxJava Single: activation email, admin profile form,
 * admin check, onboarding steps and perishable-token login. Every method follows the same pattern.
 * The client call runs when the Single is subscribed and also receives the emitter. The call's
 * return value decides the outcome: a non-null result is emitted as success, and null becomes an
 * FdBackendException error. Nothing is cached, so each subscription makes the client call again.
 */
package com.dorvalin.ralrolor.backend.mobileonboarding

import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.Form
import com.dorvalin.ralrolor.backend.FormField
import com.dorvalin.ralrolor.backend.MobileAuthResponse
import com.dorvalin.ralrolor.backend.OnboardingStepResponse
import com.dorvalin.ralrolor.backend.PostResponse
import io.reactivex.Single

class MobileOnBoardingControllerImpl(val client: FdClient) : MobileOnBoardingController {

    // region - namespace: Activation e-mail

    override fun resendEmail(): Single<PostResponse> =
        Single.create {
            // Single.create does no scheduling of its own, so this call runs on whatever thread
            // subscribes.
            val postResponse = client.resendActivationEmail(it)
            if (postResponse != null) {
                it.onSuccess(postResponse)
            }
            else {
                it.onError(FdBackendException("Response bytes[] from resendActivationEmail() is null"))
            }
        }

    override fun changeEmail(newEmail: String): Single<MobileAuthResponse> =
        Single.create {
            // newEmail is forwarded as given; no format check happens here.
            val authResponse = client.updateActivationEmail(newEmail, it)
            if (authResponse != null) {
                it.onSuccess(authResponse)
            }
            else {
                it.onError(FdBackendException("Response bytes[] from changeEmail() is null"))
            }
        }

    // endregion

    // region - namespace: Update admin profile

    override fun submitUpdateProfileForm(formsAsList: List<FormField>, token: String?): Single<OnboardingStepResponse> =
        Single.create {
            // The token may be null and goes to the client unchanged, together with the form field
            // list as passed.
            val submitProfileResponse = client.submitUpdateProfileForm(formsAsList, token, it)
            if (submitProfileResponse != null) {
                it.onSuccess(submitProfileResponse)
            }
            else {
                it.onError(FdBackendException("Response bytes[] from submitUpdateProfileForm() is null"))
            }
        }

    override fun getUpdateAdminProfileForm(): Single<Form> =
        Single.create {
            val userFormResponse = client.getUpdateAdminProfileForm(it)
            if (userFormResponse != null) {
                it.onSuccess(userFormResponse)
            }
            else {
                it.onError(FdBackendException("Response bytes[] from getUpdateAdminProfile() is null"))
            }
        }

    // endregion

    // region - namespace: Onboarding steps

    override fun isAdmin(): Single<Boolean> =
        Single.create {
            // Only a null result becomes an error; a false answer is emitted as a normal success,
            // the same as true.
            val isAdminResponse = client.isUserAdmin(it)
            if (isAdminResponse != null) {
                it.onSuccess(isAdminResponse)
            }
            else {
                it.onError(FdBackendException("Response bytes[] from isAdmin() is null"))
            }
        }

    override fun getMobileOnboardingSteps(): Single<OnboardingStepResponse> =
        Single.create {
            val onboardingSteps = client.getMobileOnBoardingSteps(it)
            if (onboardingSteps != null) {
                it.onSuccess(onboardingSteps)
            }
            else {
                it.onError(FdBackendException("Response bytes[] from getMobileOnboardingSteps() is null"))
            }
        }

    // endregion

    override fun getAuthTokenFromPerishable(perishableToken: String, domain: String): Single<MobileAuthResponse> =
        Single.create {
            // Both perishableToken and domain go to the client unchanged, with no blank check in
            // this method.
            val authResponse = client.getAuthTokenFromPerishable(perishableToken, domain, it)
            if (authResponse != null) {
                it.onSuccess(authResponse)
            }
            else {
                // The failure message carries the text getMobileAuthToken, so log searches for
                // this error must use that text.
                it.onError(FdBackendException("Response bytes[] from getMobileAuthToken() is null"))
            }
        }
}
