/*
 * Converts a parsed Account into an AccountInfo, copying each field across by name, and defines
 * the launch and feature names as private constants.
 */
@file:JvmName("AccountKt")

package com.dorvalin.ralrolor.backend.bootstrap.model.account

private const val LAUNCH_COLLABORATOR_PRIVILEGES = "collaborator_privileges"
private const val LAUNCH_THREADS = "collaboration_threads"
private const val FEATURE_THREADS_FORWARD = "collab_thread_forwards"
private const val FEATURE_THREADS_PRIVATE_NOTE = "collab_threads"
private const val LAUNCH_THREADS_DISCUSSION = "thread_discussions"
private const val FEATURE_THREADS_DISCUSSION = "collab_thread_discussions"

private const val FEATURE_DEFAULT_SURVEY = "default_survey"
private const val FEATURE_CUSTOM_SURVEY = "custom_survey"

fun Account.toAccountInfo(): AccountInfo {
    // A null language becomes an empty string here, while every other field, including the
    // nullable refId, passes through unchanged.
    return AccountInfo(
        emailFonts = this.emailFonts,
        features = this.features,
        fullDomain = this.fullDomain,
        launched = this.launched,
        settings = this.settings,
        language = this.language.orEmpty(),
        refId = this.refId,
    )
}
