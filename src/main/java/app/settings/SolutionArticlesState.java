/*
 * Observable state for an article search: a shown list, a pending list and a raw-typed query
 * field, each replaced wholesale through its own method. Only the shown list and the query have
 * getters.
 */
package app.settings;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import app.ticketdetail.TimeLogItem;

import java.util.List;

public class SolutionArticlesState {

    private ObservableArrayList<TimeLogItem> articles;

    private ObservableArrayList<TimeLogItem> pendingArticles;

    /**
     * Raw ObservableField, so getQuery callers get Object back and must cast.
     */
    private final ObservableField query;

    public SolutionArticlesState() {
        this.articles = new ObservableArrayList();
        this.pendingArticles = new ObservableArrayList();
        this.query = new ObservableField();
    }

    public ObservableArrayList<TimeLogItem> getArticles() {
        return this.articles;
    }

    public ObservableField getQuery() {
        return this.query;
    }

    public void replaceArticles(List<TimeLogItem> newArticles) {
        this.articles.clear();
        this.articles.addAll(newArticles);
    }

    /**
     * Clear-then-add into the same instance, as with replaceArticles.
     */
    public void replacePendingArticles(List<TimeLogItem> newPendingArticles) {
        this.pendingArticles.clear();
        this.pendingArticles.addAll(newPendingArticles);
    }

    public void setQuery(String query) {
        this.query.set(query);
    }
}
