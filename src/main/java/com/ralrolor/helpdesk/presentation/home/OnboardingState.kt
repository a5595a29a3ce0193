package com.ralrolor.helpdesk.presentation.home

// state: 1 = loading, 2 = error, 3 = success
class OnboardingState(
    val state: Int,
    val step: Int = -1
)
