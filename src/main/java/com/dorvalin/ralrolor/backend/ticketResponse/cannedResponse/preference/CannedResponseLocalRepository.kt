/*
 * Declares the store for recently used canned responses: read the list, record one use, or
 * overwrite the whole list.
 */
package com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.preference

import com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.model.CannedResponseDetail

interface CannedResponseLocalRepository {
  fun getRecentCannedResponse(): List<CannedResponseDetail>

  fun storeCannedResponse(cannedResponse: CannedResponseDetail)

  fun saveRecentCannedResponse(cannedResponses: List<CannedResponseDetail>)
}
