/*
 * Groups the types the ticket response screens share: enums for the row kinds of the canned
 * response and solution article lists and for the response type, navigation and click callbacks,
 * and two immutable row classes. Each row carries its kind in getType, and each click handler
 * receives the whole row, so a handler can read the item and ticket ids and, for articles, the
 * attached Article.
 */
package com.ralrolor.helpdesk.presentation.ticket.uistate;

import com.dorvalin.ralrolor.backend.ticket.model.Article;

public class TicketResponseUiState {

    /**
     * HEADING and FOLDER appear in both list enums, but they are separate types and not
     * interchangeable.
     */
    public enum CannedResponseListItemType {
        HEADING, CANNED_RESPONSE, FOLDER
    }

    public enum SolutionArticleListItemType {
        HEADING, SOLUTION_ARTICLE, FOLDER, CATEGORY
    }

    public enum TicketResponseType {
        REPLY, ADD_NOTE, FORWARD
    }

    public interface TicketResponseNavigator {
        void goToAddNoteScreen();

        void goToForwardScreen();

        void responseFieldClicked();
    }

    /**
     * Fields are assigned only in the constructor and have no setters, so a row never changes
     * after it is built.
     */
    public static class CannedResponseItemUiState {
        private CannedResponseListItemType type;
        private String itemText;
        private String itemId;
        private String ticketId;

        public CannedResponseItemUiState(CannedResponseListItemType type, String itemText,
                                         String itemId, String ticketId) {
            this.type = type;
            this.itemText = itemText;
            this.itemId = itemId;
            this.ticketId = ticketId;
        }

        public CannedResponseListItemType getType() {
            return type;
        }

        public String getItemText() {
            return itemText;
        }

        public String getItemId() {
            return itemId;
        }

        public String getTicketId() {
            return ticketId;
        }
    }

    public static class SolutionArticleItemUiState {
        private SolutionArticleListItemType type;
        private String itemText;
        private String itemId;
        private String ticketId;
        /**
         * hasLinkBtn and hasContentBtn are fixed per row; the matching onLinkIconClick and
         * onContentIconClick callbacks are declared in SolutionArticleItemClickHandler.
         */
        private boolean hasLinkBtn;
        private boolean hasContentBtn;
        /**
         * Holds whatever Article the caller passes, including null; nothing in this class reads
         * it.
         */
        private Article searchSolutionArticle;

        public SolutionArticleItemUiState(SolutionArticleListItemType type, String itemText, String itemId, String ticketId, boolean hasLinkBtn,
                                          boolean hasContentBtn, Article searchSolutionArticle) {
            this.type = type;
            this.itemText = itemText;
            this.itemId = itemId;
            this.ticketId = ticketId;
            this.hasLinkBtn = hasLinkBtn;
            this.hasContentBtn = hasContentBtn;
            this.searchSolutionArticle = searchSolutionArticle;
        }

        public SolutionArticleListItemType getType() {
            return type;
        }

        public String getItemText() {
            return itemText;
        }

        public String getItemId() {
            return itemId;
        }

        public String getTicketId() {
            return ticketId;
        }

        public boolean isHasLinkBtn() {
            return hasLinkBtn;
        }

        public boolean isHasContentBtn() {
            return hasContentBtn;
        }

        public Article getSearchSolutionArticle() {
            return searchSolutionArticle;
        }
    }

    /**
     * onIconClick and onItemClick receive the same row, so implementations tell the two taps apart
     * only by which method is called.
     */
    public interface CannedResponseItemClickHandler {
        void onIconClick(CannedResponseItemUiState responseItemUiState);
        void onItemClick(CannedResponseItemUiState responseItemUiState);
    }

    public interface SolutionArticleItemClickHandler {
        void onContentIconClick(SolutionArticleItemUiState solutionArticleItemUiState);
        void onItemClick(SolutionArticleItemUiState solutionArticleItemUiState);
        void onLinkIconClick(SolutionArticleItemUiState solutionArticleItemUiState);
    }

    /**
     * Narrower than SolutionArticleItemClickHandler, with only the row click and no icon
     * callbacks.
     */
    public interface GlobalSolutionClickHandler {
        void onItemClick(SolutionArticleItemUiState solutionArticleItemUiState);
    }
}
