/*
 * Immutable pair of an Article and a boolean flag, both fixed in the constructor.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

import com.dorvalin.ralrolor.backend.ticket.model.Article;

public class CloseActivityOnInsertSolutionArticle {

    private final Article article;
    /**
     * Passed through exactly as given; this class neither computes it nor checks it against the
     * article.
     */
    private final boolean insertLinkAvailable;

    public CloseActivityOnInsertSolutionArticle(Article article, boolean insertLinkAvailable) {
        this.article = article;
        this.insertLinkAvailable = insertLinkAvailable;
    }

    public Article getArticle() {
        return article;
    }

    public boolean isInsertLinkAvailable() {
        return insertLinkAvailable;
    }
}
