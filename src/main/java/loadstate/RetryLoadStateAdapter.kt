/*
 * Shows one footer row per load state: LoadStateAdapter adds the row while the state is Loading or
 * Error, and onBindViewHolder sets the spinner, message and retry button for it.
 */
package loadstate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralrolor.helpdesk.R

/**
 * Footer row of a paged list: a spinner while a page loads, and errorMessage with a retry button
 * when it failed.
 */
class RetryLoadStateAdapter(
    private val errorMessage: String,
    private val retry: () -> Unit
) : LoadStateAdapter<RetryLoadStateAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_retry_load_state, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, loadState: LoadState) {
        // Loading shows only the spinner; Error hides it and shows the message and the retry
        // button.
        holder.progress.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
        val failed = loadState is LoadState.Error
        holder.message.visibility = if (failed) View.VISIBLE else View.GONE
        holder.retryButton.visibility = if (failed) View.VISIBLE else View.GONE
        // The text is set on every bind, even while hidden, so it is already there when an error
        // shows.
        holder.message.text = errorMessage
        // A tap runs the retry lambda given to the constructor.
        holder.retryButton.setOnClickListener { retry() }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val progress: ProgressBar = view.findViewById(R.id.loadStateProgress)
        val message: TextView = view.findViewById(R.id.loadStateMessage)
        val retryButton: Button = view.findViewById(R.id.loadStateRetry)
    }
}
