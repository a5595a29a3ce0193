/*
 * Holds the recently used canned response list as one readable and writable property.
 */
package com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.preference

import com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.model.CannedResponseDetail

interface CannedResponsePreference {
  var recentCannedResponse: List<CannedResponseDetail>
}
