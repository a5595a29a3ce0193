/*
 * Holds a single ContactItem as article, stored by the constructor and returned through
 * getArticle.
 */
package app.ticket.state;

import app.settings.ContactItem;

public class ArticleLink {
    private final ContactItem article;

    public ArticleLink(ContactItem article) {
        this.article = article;
    }

    public ContactItem getArticle() {
        return article;
    }
}
