package com.dorvalin.ralrolor.backend.mobileonboarding

import com.dorvalin.ralrolor.backend.Form
import com.dorvalin.ralrolor.backend.FormField
import com.dorvalin.ralrolor.backend.OnboardingStepResponse
import io.reactivex.Single

/**
 *  UpdateAdminProfile Use Case: Get the form fields and return the saved form fields
 *
 * */
interface IProfileUpdateAPI : IOnBoardingStepsAPI {

    /**         Get Admin Update profile form
     * @return [Form]
     */
    fun getUpdateAdminProfileForm(): Single<Form>

    /**          Update the given profile form data into server
     * @return [OnboardingStepResponse]
     */
    fun submitUpdateProfileForm(formsAsList: List<FormField>, token: String?): Single<OnboardingStepResponse>
}
