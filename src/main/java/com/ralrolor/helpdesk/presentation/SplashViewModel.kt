/*
 * Exposes one Boolean LiveData, christmasTheme, for the splash screen.
 */
package com.ralrolor.helpdesk.presentation

import androidx.lifecycle.LiveData

interface SplashViewModel {
	val christmasTheme: LiveData<Boolean>
}
