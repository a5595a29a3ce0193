/*
 * Known flags. Each featureKey is the flag id that getFlag looks up, which is the remote key
 * without its prefix.
 */
package com.ralrolor.helpdesk.app.featureflags

enum class Flags(val featureKey: String) {
    FEATURE_TIME_LOGS(featureKey = "test_feature_time_logs"),
    FEATURE_CUSTOMER_SIGNATURE(featureKey = "test_feature_signature"),
    FEATURE_CREATE_SERVICE_TASK("create_service_task")
}
