package com.ralrolor.helpdesk.ui.mobileonboarding

// Marker for the activity that hosts the onboarding steps
interface OnBoardingNavigator
