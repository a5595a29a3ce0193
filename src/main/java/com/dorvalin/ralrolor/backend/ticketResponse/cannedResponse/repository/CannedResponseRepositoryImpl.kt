/*
 * Implements CannedResponseRepository by calling CannedResponseApi and unwrapping each response
 * body to the list the interface returns. The item detail call is the exception and passes the
 * API's Single through unchanged. No caching or error handling is added, so API errors reach
 * subscribers as they are.
 */
package com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.repository

import com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.api.CannedResponseApi
import com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.model.CannedResponse
import com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.model.CannedResponseFolder
import com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.model.CannedResponseItemDetail
import io.reactivex.Single

class CannedResponseRepositoryImpl(
  private val cannedResponseApi: CannedResponseApi
) : CannedResponseRepository {

  override fun getCannedResponseFolders(): Single<List<CannedResponseFolder>> {
    // Keeps only the folder list from the response body.
    return cannedResponseApi.getCannedResponseFolders().map { it.cannedResponseFolders }
  }

  override fun getCannedResponseFolderDetailResponse(folderId: String): Single<List<CannedResponse>> {
    // Returns only the responses inside the folder, not the folder's own fields; a folder sent
    // without its list has none.
    return cannedResponseApi.getCannedResponseFolderDetailResponse(folderId).map { it.cannedResponseFolder.cannedResponses.orEmpty() }
  }

  override fun getCannedResponseItemDetail(
    itemId: String,
    ticketId: String
  ): Single<CannedResponseItemDetail> {
    // Returned without mapping; callers read its cannedResponse field themselves.
    return cannedResponseApi.getCannedResponseItemDetail(
      itemId = itemId,
      ticketId = ticketId
    )
  }

  override fun getCannedResponseSearch(
    term: String,
    ticketId: String
  ): Single<List<CannedResponse>> {
    return cannedResponseApi
      .getCannedResponseSearch(
        searchString = term,
        ticketId = ticketId
      ).map {
        // Only the result list is kept from the search response.
        it.cannedResponses
      }
  }
}
