/*
 * Holds avatar attachment metadata for Gson. SerializedName maps snake_case JSON keys to camelCase
 * properties, while id, name and size use their JSON names directly.
 */
package com.dorvalin.ralrolor.backend.customer.model

import com.google.gson.annotations.SerializedName

data class Avatar(
        @SerializedName("attachment_url")
        val attachmentUrl : String,
        @SerializedName("content_type")
        val contentType : String,
        @SerializedName("created_at")
        val createdAt : String,
        val id: String ,
        @SerializedName("inline_url")
        val inlineUrl : String,
        @SerializedName("is_shared")
        val isShared: Boolean,
        val name: String,
        val size: Long,
        @SerializedName("thumb_url")
        val thumbUrl : String
)
