/*
 * Shows solution article search results as cards in the paged list of SearchSectionListAdapter,
 * whose final row is the loading or all-loaded footer. getItemViewType gives every other position
 * the solution card type. onCreateViewHolder inflates that card and leaves footer types to the
 * base class. onBindViewHolder sets the article title and a click that opens the article detail
 * screen.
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

class SolutionSectionListAdapter :
    SearchSectionListAdapter<Article>(DIFF_CALLBACK) {
    companion object {
        /**
         * Articles count as the same row when their ids match; content changes are detected with
         * equals.
         */
        private val DIFF_CALLBACK = object :
            DiffUtil.ItemCallback<Article>() {
            override fun areItemsTheSame(
                oldItem: Article,
                newItem: Article
            ) = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: Article,
                newItem: Article
            ) = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_solution_search_card-> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_solution_search_card,
                    parent,
                    false
                )
                SolutionViewHolder(view)

            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The footer position yields null and is skipped, so only loaded articles are bound.
        getItem(position)?.let {
            if (holder is SolutionViewHolder) holder.bind(it)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Position itemCount - 1 is the footer: with 10 articles, positions 0 to 9 are cards and
        // position 10 is the footer.
        return if (position != itemCount-1) {
            R.layout.item_solution_search_card
        } else super.getItemViewType(position)
    }


    class SolutionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val context = view.context
        private val solutionText: TextView = view.findViewById(R.id.solutionText)

        private val card: View = view.findViewById(R.id.card)


        fun bind(article: Article) {

            solutionText.text = article.title

            // Set on each bind, so a recycled card opens the article it currently shows, using the
            // context kept from the inflated view.
            card.setOnClickListener {
                context.startActivity(
                    SolutionArticleDetailActivity.createGlobalIntent(
                        context, article
                    )
                )
            }
        }
    }


}
