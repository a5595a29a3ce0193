/*
 * Holds one onboarding page's raw resource id, title and subtitle.
 */
package com.ralrolor.helpdesk.ui.onboarding.activity

data class OnBoardingDataComponent(
    val resource: Int,
    val title: String,
    val subTitle: String
)
