/*
 * Declares the server-side canned response lookups, each returning a single-value RxJava Single:
 * the folder list, one folder's responses, one response's detail and a text search. The detail and
 * search calls also take a ticket id.
 */
package com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.repository

import com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.model.CannedResponse
import com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.model.CannedResponseFolder
import com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.model.CannedResponseItemDetail
import io.reactivex.Single

interface CannedResponseRepository {
  fun getCannedResponseFolders(): Single<List<CannedResponseFolder>>

  fun getCannedResponseFolderDetailResponse(folderId: String): Single<List<CannedResponse>>

  fun getCannedResponseItemDetail(
    itemId: String,
    ticketId: String
  ): Single<CannedResponseItemDetail>

  fun getCannedResponseSearch(
    term: String,
    ticketId: String
  ): Single<List<CannedResponse>>
}
