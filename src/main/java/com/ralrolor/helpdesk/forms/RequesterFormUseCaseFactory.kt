/*
 * Creates a new RequesterFormUseCase on each call and returns it as a plain FormsUseCase.
 */
package com.ralrolor.helpdesk.forms

import com.dorvalin.ralrolor.backend.forms.FormsUseCase
import com.dorvalin.ralrolor.backend.forms.RequesterFormUseCase

class RequesterFormUseCaseFactory {

    fun createFormsUseCase(): FormsUseCase {
        return RequesterFormUseCase()
    }
}
