/*
 * Turns canned response data from the server repository and the local recent list into the
 * CannedResponseFolder and CannedResponseItem models. The reserved folder id "0" stands for the
 * Recently used folder. getCannedResponseFolders appends it, getCannedResponseFolderItems serves
 * it from local storage, and saveCannedResponseItemToRecentlyUsed adds entries to it. Server
 * folders are listed empty and their items are fetched on request.
 */
package com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.usecase

import com.dorvalin.ralrolor.backend.CannedResponseFolder
import com.dorvalin.ralrolor.backend.CannedResponseFolders
import com.dorvalin.ralrolor.backend.CannedResponseItem
import com.dorvalin.ralrolor.backend.attachment.Attachments
import com.dorvalin.ralrolor.backend.attachment.toAttachment
import com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.model.CannedResponseDetail
import com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.preference.CannedResponseLocalRepository
import com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.repository.CannedResponseRepository
import com.dorvalin.threads.attachment.Attachment
import io.reactivex.Single

class CannedResponseUseCase(
  private val cannedResponseLocalRepository: CannedResponseLocalRepository,
  private val cannedResponseRepository: CannedResponseRepository
) {

  /**
   * Uses evaluatedResponse unless it equals the empty string. For example, evaluatedResponse ""
   * and contentHtml "<p>Hi</p>" give "<p>Hi</p>".
   */
  private fun formCannedResponseItem(detail: CannedResponseDetail): CannedResponseItem {
    return CannedResponseItem(
      id = detail.id.toString(),
      title = detail.title,
      contentHtml =
      if (detail.evaluatedResponse == "") detail.contentHtml else detail.evaluatedResponse,
      attachmentList = detail.attachments.getAttachmentList()
    )
  }

  /**
   * A null attachment list becomes an empty list.
   */
  private fun List<Attachments>?.getAttachmentList(): List<Attachment> {
    return this?.map { it.toAttachment() }
      ?: listOf()
  }

  fun getCannedResponseFolders(): Single<CannedResponseFolders> {
    return cannedResponseRepository.getCannedResponseFolders().map { folders ->
      val list = folders.map {
        // Server folders carry only their count here; their items come later from
        // getCannedResponseFolderItems.
        CannedResponseFolder(
          id = it.id.toString(),
          name = it.name,
          count = it.responsesCount.toString(),
          cannedResponseItems = listOf()
        )
      }.toMutableList()

      // The local list is read when the server result arrives. The Recently used folder goes last,
      // and only when it is non-empty. Its items are filled in here because they need no server
      // call.
      val recentCannedResponse = cannedResponseLocalRepository.getRecentCannedResponse()
      if (recentCannedResponse.isNotEmpty()) {
        list.add(
          CannedResponseFolder(
            id = "0",
            name = "Recently used",
            count = recentCannedResponse.size.toString(),
            cannedResponseItems = recentCannedResponse.map {
              formCannedResponseItem(it)
            }
          )
        )
      }
      CannedResponseFolders(cannedResponseFolderList = list)
    }
  }

  fun getCannedResponseFolderItems(folderId: String?): Single<List<CannedResponseItem>> {
    // Any id other than "0" goes to the server.
    return if (folderId != "0") {
      cannedResponseRepository.getCannedResponseFolderDetailResponse(folderId!!).map { items ->
        items.map {
          CannedResponseItem(
            id = it.id.toString(),
            title = it.title,
            contentHtml = it.contentHtml,
            attachmentList = it.attachments.getAttachmentList()
          )
        }
      }
    } else {
      // Single.just takes its value when this line runs, so the local list is read at call time,
      // not at subscription.
      Single.just(cannedResponseLocalRepository.getRecentCannedResponse())
        .map {
          it.map {
            formCannedResponseItem(it)
          }
        }
    }
  }

  fun getCannedResponseItemDetail(
    itemId: String,
    ticketId: String
  ): Single<CannedResponseItem> {
    return cannedResponseRepository.getCannedResponseItemDetail(
      itemId = itemId,
      ticketId = ticketId
    ).map {
      // Same fetch as saving, but the recent list is left untouched.
      formCannedResponseItem(it.cannedResponse)
    }
  }

  fun getCannedResponseSearch(
    term: String,
    ticketId: String
  ): Single<List<CannedResponseItem>> {
    return cannedResponseRepository.getCannedResponseSearch(
      term = term,
      ticketId = ticketId
    ).map { items ->
      items.map {
        // Search results are mapped without attachmentList, unlike the folder and detail paths.
        CannedResponseItem(
          id = it.id.toString(),
          title = it.title,
          contentHtml = it.contentHtml
        )
      }
    }
  }

  fun saveCannedResponseItemToRecentlyUsed(
    itemId: String,
    ticketId: String
  ): Single<CannedResponseItem> {
    // The store runs inside map, so nothing is recorded until the Single is subscribed and the
    // fetch succeeds. The stored detail is the one fetched with this ticketId, and the Recently
    // used folder later shows its text.
    return cannedResponseRepository.getCannedResponseItemDetail(itemId, ticketId).map {
      cannedResponseLocalRepository.storeCannedResponse(it.cannedResponse)
      formCannedResponseItem(it.cannedResponse)
    }
  }
}
