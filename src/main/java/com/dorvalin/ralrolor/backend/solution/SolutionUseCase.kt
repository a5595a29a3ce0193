/*
 * Turns solution search results and single solution articles into app-level articles that carry a
 * link, working from a ticket. Both public methods load the ticket first. They then fetch, in
 * parallel, the portal for the ticket's productId and the article data from the repository. The
 * ticket is passed along so its requesterId can be used when each link is built. getSolutionLink
 * returns a link only when all of its checks pass, and an empty string otherwise. Any failing
 * source fails the returned Single.
 */
package com.dorvalin.ralrolor.backend.solution

import com.dorvalin.ralrolor.backend.Solutions
import com.dorvalin.ralrolor.backend.bootstrap.BootstrapApi
import com.dorvalin.ralrolor.backend.bootstrap.BootstrapRepository
import com.dorvalin.ralrolor.backend.bootstrap.model.account.AccountInfo
import com.dorvalin.ralrolor.backend.bootstrap.model.account.Portal
import com.dorvalin.ralrolor.backend.portal.repository.PortalRepository
import com.dorvalin.ralrolor.backend.search.model.Article
import com.dorvalin.ralrolor.backend.search.model.SearchPayload
import com.dorvalin.ralrolor.backend.search.preference.SearchPreference
import com.dorvalin.ralrolor.backend.solution.repository.SolutionRepository
import com.dorvalin.ralrolor.backend.ticket.model.showTicket.Ticket
import com.dorvalin.ralrolor.backend.ticket.repository.TicketRepository
import com.dorvalin.ralrolor.backend.attachment.getAttachmentList

import io.reactivex.Single

class SolutionUseCase(
        private val solutionRepository: SolutionRepository,
        private val portalRepository: PortalRepository,
        private val searchPreference: SearchPreference,
        private val ticketRepository: TicketRepository,
        private val bootstrapRepository: BootstrapRepository,
        private val bootstrapApi: BootstrapApi
) {

    /**
     * The ticket and account info are zipped in parallel. A null account language falls back to
     * "en" for the article request, and the article is converted only after the portal and the
     * article both arrive.
     */
    fun getSolutionArticle(articleId: String, ticketId: String): Single<com.dorvalin.ralrolor.backend.Article> {
        return Single.zip(
                ticketRepository.getTicketRx(ticketId),
                bootstrapRepository.getAccountInfoRx(bootstrapApi),
                { ticket: Ticket, info: AccountInfo -> Pair(ticket, info) })
                .flatMap { pair ->
                    Single.zip(
                            portalRepository.getPortalForTicket(pair.first.productId),
                            solutionRepository.getSolutionItem(articleId, pair.second.language
                                    ?: "en"),
                            Single.just(pair.first),
                            { portal: Portal, article: Article, ticket: Ticket
                                ->
                                Triple(portal, article, ticket)
                            })
                }
                .map { triple -> triple.second.toSolution(getSolutionLink(triple.first, triple.second, triple.third.requesterId)) }
    }

    /**
     * The sort option is read once, when this method is called, not when the Single is subscribed.
     */
    fun solutionSearch(query: String, ticketID: String): Single<Solutions> {
        val sortOption = searchPreference.getSortOption()
        return ticketRepository.getTicketRx(ticketID)
                .flatMap {
                    Single.zip(
                            portalRepository.getPortalForTicket(it.productId),
                            solutionRepository.getSolutionSearch(
                                    SearchPayload("insert_solutions", query, if (sortOption == "") "relevance" else sortOption, "1", it.requesterId)
                            ),
                            Single.just(it),
                            { portal: Portal, list: List<Article>, ticket: Ticket
                                ->
                                Triple(portal, list, ticket)
                            }
                    ).map {
                        // Result order follows the repository list, and each article's link is
                        // checked against the same portal and requester.
                        val solutionList = ArrayList<com.dorvalin.ralrolor.backend.Article>()
                        for (article in it.second) {
                            solutionList.add(article.toSolution(getSolutionLink(it.first, article, it.third.requesterId)))
                        }
                        // The second flag is true exactly when no articles came back.
                        Solutions(solutionList, solutionList.isEmpty(), false)
                    }
                }
    }

    // Public article URL on the portal host, or an empty string when the article must not be linked.
    private fun getSolutionLink(portal: Portal, article: Article, requesterId: Long): String {
        // All four checks must hold. For example, path "abc", status 2, categoryId 5 with portal
        // ids [5, 7], and visibility {"42": true} for requester 42 give a link, while status 1
        // gives "".
        return if (article.path != "" && article.status == 2L && hasSolutionCategoryIds(portal, article.categoryId) && hasReqVisibility(article.visibility, requesterId)) {
            "https://" + portal.host + "/support/solutions/articles/" + article.path
        } else ""
    }

    /**
     * Keys are compared with the requester id as a decimal string, and the first matching key's
     * value is returned. A null map or no matching key gives false, so {"42": false} and {"7":
     * true} both deny requester 42.
     */
    private fun hasReqVisibility(map: Map<String, Boolean>?, requesterId: Long): Boolean {
        if (map != null) {
            map.forEach { (key, value) ->
                if (key == requesterId.toString()) return value
            }
        }
        return false
    }

    private fun hasSolutionCategoryIds(portal: Portal, categoryId: Long): Boolean {
        // A portal with null category ids never matches.
        return portal.solutionCategoryIds?.any { it == categoryId } ?: false
    }
}

/**
 * Numeric ids become strings, and null attachments stay null instead of becoming an empty list.
 */
private fun Article.toSolution(link: String): com.dorvalin.ralrolor.backend.Article {
    return com.dorvalin.ralrolor.backend.Article(
            this.id.toString(),
            this.categoryId.toString(),
            this.folderId.toString(), link, this.title, this.description, this.categoryName, this.folderName,
            this.attachments?.getAttachmentList()
    )
}
