/*
 * Pairs an Article with a selected flag; both are final, set by the constructor, and read through
 * getArticle and isSelected.
 */
package app.ticket.state;

import com.dorvalin.ralrolor.backend.Article;

public class ArticleSelection {
    private final Article article;

    private final boolean selected;

    public ArticleSelection(Article article, boolean selected) {
        this.article = article;
        this.selected = selected;
    }

    public Article getArticle() {
        return article;
    }

    public boolean isSelected() {
        return selected;
    }
}
