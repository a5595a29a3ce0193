/*
 * Gson model of one canned response fetched by id. Unlike CannedResponse, only attachments is
 * nullable, and evaluatedResponse comes from the evaluated_response key that the include query
 * requests.
 */
package com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.model

import com.dorvalin.ralrolor.backend.attachment.Attachments

import com.google.gson.annotations.SerializedName

data class CannedResponseDetail(val attachments: List<Attachments>?,
                                 @SerializedName("content_html")val contentHtml: String,
                                 val id: Long,
                                 val title: String,
                                 @SerializedName("evaluated_response")
                                 val evaluatedResponse: String)
