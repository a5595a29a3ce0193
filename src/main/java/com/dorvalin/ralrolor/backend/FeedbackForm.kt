/*
 * Carries a feedback submission: text, attachment ids as Long, device and app details, and a
 * privacy flag, all nullable.
 */
package com.dorvalin.ralrolor.backend

data class FeedbackForm(
    val description: String?,
    val attachmentIds: List<Long>?,
    val appVersion: String?,
    val deviceName: String?,
    val osVersion: String?,
    val deviceType: String?,
    val isPrivacyAgreed: Boolean?
)
