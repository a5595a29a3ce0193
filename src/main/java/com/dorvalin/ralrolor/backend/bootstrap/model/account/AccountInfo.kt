/*
 * Answers feature questions about an account by looking up fixed names in two string lists:
 * launched holds rollout names and features holds enabled feature names.
 */
package com.dorvalin.ralrolor.backend.bootstrap.model.account

data class AccountInfo(
    val emailFonts: EmailFonts,
    val features: List<String>,
    val fullDomain: String,
    val launched: List<String>,
    val settings: Settings,
    val language: String?,
    val refId: Long?,
) {
    fun hasCollaboratorPrivileges(): Boolean {
        return launched.contains("collaborator_privileges")
    }

    /**
     * True when any one of the three thread checks passes, so a private-note setup alone is
     * enough.
     */
    fun hasThreadFeature(): Boolean {
        return hasThreadPrivateNoteFeature() || hasThreadForwardFeature() || hasDiscussionThreadFeature()
    }

    /**
     * Both lists must match: the launch name without the matching feature entry, or the reverse,
     * returns false.
     */
    fun hasThreadPrivateNoteFeature(): Boolean {
        return launched.contains("collaboration_threads") &&
            features.contains("collab_threads")
    }

    fun hasThreadForwardFeature(): Boolean {
        return launched.contains("collaboration_threads") && features.contains("collab_thread_forwards")
    }

    fun hasDiscussionThreadFeature(): Boolean {
        return launched.contains("thread_discussions") &&
            features.contains("collab_thread_discussions")
    }

    /**
     * Reads only features, unlike the thread checks, so no launched entry is needed.
     */
    fun hasSurveyEnabled(): Boolean {
        return features.contains("default_survey") || features.contains("custom_survey")
    }
}
