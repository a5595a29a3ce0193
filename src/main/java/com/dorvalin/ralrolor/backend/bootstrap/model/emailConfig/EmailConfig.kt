/*
 * Gson model for one email configuration record, mapping snake_case JSON keys onto camelCase
 * properties.
 */
package com.dorvalin.ralrolor.backend.bootstrap.model.emailConfig

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle null for any key the JSON leaves out;
 * timestamps stay unparsed strings.
 */
data class EmailConfig(
    val active: Boolean?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("group_id")
    val groupId: Long?,
    val id: Long?,
    val name: String?,
    @SerializedName("primary_role")
    val primaryRole: Boolean?,
    @SerializedName("product_id")
    val productId: Long?,
    @SerializedName("reply_email")
    val replyEmail: String?,
    @SerializedName("to_email")
    val toEmail: String?,
    @SerializedName("updated_at")
    val updatedAt: String?
)
