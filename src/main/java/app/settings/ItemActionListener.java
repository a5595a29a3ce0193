/*
 * Callbacks for a click or a long click on an ArticleModel entry.
 */
package app.settings;

public abstract interface ItemActionListener {

    void onItemClicked(ArticleModel article);

    void onItemLongClicked(ArticleModel article);
}
