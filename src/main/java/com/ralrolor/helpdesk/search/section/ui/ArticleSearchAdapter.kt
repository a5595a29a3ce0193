/*
 * Shows paged article search results as title cards, followed by the footer row from
 * PagedLoadMoreAdapter; tapping a card opens that article's detail screen.
 */
package com.ralrolor.helpdesk.search.section.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.ui.ticket.activity.SolutionArticleDetailActivity
import com.dorvalin.ralrolor.backend.Article

class ArticleSearchAdapter : PagedLoadMoreAdapter<Article>(DIFF_CALLBACK) {

    /**
     * At the footer position getItemOrNull gives null and the holder is a footer holder, so only
     * article rows are bound here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItemOrNull(position)
        if (item != null && holder is ArticleViewHolder)
            holder.bindArticle(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == R.layout.item_solution_search_card)
            ArticleViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.item_solution_search_card, parent, false))
        else
            super.onCreateViewHolder(parent, viewType)

    /**
     * Every position except the last is an article card; the base class picks the layout for the
     * last position, which is the footer.
     */
    override fun getItemViewType(position: Int): Int =
        if (position != itemCount - 1)
            R.layout.item_solution_search_card
        else
            super.getItemViewType(position)

    companion object {

        // Two rows are the same article when their ids match, and a row is rebound only when the
        // whole Article differs by ==.
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Article>() {

            override fun areContentsTheSame(oldItem: Article, newItem: Article): Boolean = oldItem == newItem

            override fun areItemsTheSame(oldItem: Article, newItem: Article): Boolean = oldItem.id == newItem.id
        }
    }

    class ArticleViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        private val context = view.context
        private val titleView: TextView = view.findViewById(R.id.solutionText)
        private val cardView: View = view.findViewById(R.id.card)

        /**
         * Each bind replaces the previous click listener, so a recycled card opens the article it
         * now shows rather than an earlier one.
         */
        fun bindArticle(article: Article) {
            titleView.text = article.title

            cardView.setOnClickListener {
                context.startActivity(SolutionArticleDetailActivity.createGlobalIntent(context, article))
            }
        }
    }
}
