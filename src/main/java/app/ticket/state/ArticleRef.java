/*
 * Keeps one ContactItem in a final article field, set at construction and read through getArticle.
 */
package app.ticket.state;

import app.settings.ContactItem;

public class ArticleRef {
    private final ContactItem article;

    public ArticleRef(ContactItem article) {
        this.article = article;
    }

    public ContactItem getArticle() {
        return article;
    }
}
