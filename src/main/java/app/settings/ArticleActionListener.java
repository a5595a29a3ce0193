/*
 * Callbacks a list reports for a SolutionArticleItem when it is opened, removed or reordered.
 */
package app.settings;

public abstract interface ArticleActionListener {

    void onArticleOpened(SolutionArticleItem item);

    void onArticleRemoved(SolutionArticleItem item);

    void onArticleReordered(SolutionArticleItem item);
}
