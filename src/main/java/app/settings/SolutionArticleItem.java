/*
 * Row data for a solution article list: its item type, title, the backing Article, and selected
 * and expanded flags, all set once in the constructor.
 */
package app.settings;

import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState;
import com.dorvalin.ralrolor.backend.Article;

public class SolutionArticleItem {

    private TicketResponseUiState.SolutionArticleListItemType type;
    private String title;
    private boolean selected;
    private boolean expanded;
    private Article article;
    /**
     * No field has a setter, so a changed row needs a new item.
     */
    public SolutionArticleItem(TicketResponseUiState.SolutionArticleListItemType type,
                        String title, String subtitle, String description, boolean isDeleteable,
                        boolean isExpanded, Article article) {
        this.type = type;
        this.title = title;
        // The selected flag takes the isDeleteable argument, so isSelected returns that value.
        this.selected = isDeleteable;
        this.expanded = isExpanded;
        this.article = article;
    }

    public String getTitle() {
        return this.title;
    }

    public Article getArticle() {
        return this.article;
    }

    public TicketResponseUiState.SolutionArticleListItemType getType() {
        return this.type;
    }

    public boolean isExpanded() {
        return this.expanded;
    }

    public boolean isSelected() {
        return this.selected;
    }
}
