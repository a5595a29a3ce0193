/*
 * Wraps one ContactItem in a field named article, set once and returned by getArticle.
 */
package app.ticket.state;

import app.settings.ContactItem;

public class ArticleHolder {
    private final ContactItem article;

    public ArticleHolder(ContactItem article) {
        this.article = article;
    }

    public ContactItem getArticle() {
        return article;
    }
}
