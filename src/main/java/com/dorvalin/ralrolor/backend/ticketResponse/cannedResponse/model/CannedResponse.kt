/*
 * Gson model of one canned response as listed in a folder or search result; only title is
 * non-null, the other fields may be null.
 */
package com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.model

import com.dorvalin.ralrolor.backend.attachment.Attachments

import com.google.gson.annotations.SerializedName

data class CannedResponse(val attachments: List<Attachments>?,
                          @SerializedName("content_html")
                          val contentHtml: String?,
                          val id: Long?,
                          val title:String)
