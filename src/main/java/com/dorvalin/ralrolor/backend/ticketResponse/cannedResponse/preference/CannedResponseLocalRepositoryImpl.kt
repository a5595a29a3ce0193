/*
 * Keeps a capped list of canned responses, oldest first, on top of CannedResponsePreference. Every
 * call reads or rewrites the whole stored list. storeCannedResponse is the only method that
 * applies the ordering and the cap; saveRecentCannedResponse writes whatever it is given.
 */
package com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.preference

import com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.model.CannedResponseDetail

class CannedResponseLocalRepositoryImpl(
  private val cannedResponsePreference: CannedResponsePreference
) : CannedResponseLocalRepository {

  companion object {
    /**
     * Limit on stored entries; storeCannedResponse trims the list to this before it appends.
     */
    private const val MAX_RECENTLY_USED_CANNED_RESPONSE = 6
  }

  override fun getRecentCannedResponse(): List<CannedResponseDetail> {
    return cannedResponsePreference.recentCannedResponse
  }

  override fun saveRecentCannedResponse(recentCannedResponse: List<CannedResponseDetail>) {
    cannedResponsePreference.recentCannedResponse = recentCannedResponse
  }

  // Moves the given response to the end of the list, dropping the oldest entry when the list is full.
  override fun storeCannedResponse(cannedResponse: CannedResponseDetail) {
    val list = getRecentCannedResponse().toMutableList()
    // Entries match by id only, so a newer copy of the same response replaces the stored one.
    val detail = list.firstOrNull { it.id == cannedResponse.id }
    if (detail != null) {
      list.remove(detail)
    }
    // The match is removed before this check, so re-using an entry never evicts another. With six
    // stored entries and id 3 among them, the list drops to five and nothing is removed. With six
    // entries and a new id, index 0 goes.
    if (list.size >= MAX_RECENTLY_USED_CANNED_RESPONSE) {
      list.removeAt(0)
    }
    list.add(list.size, cannedResponse)
    saveRecentCannedResponse(list)
  }
}
