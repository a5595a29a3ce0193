/*
 * Shows each marketplace app as a row with its name and an icon loaded through a supplied image
 * request builder, and forwards row clicks to an optional listener. Each holder inflates the same
 * row layout, binds by list position, and reads the fixed item list without changing it.
 */
package com.ralrolor.helpdesk.marketplace

import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.GenericRequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.caverock.androidsvg.SVG
import com.ralrolor.helpdesk.R
import com.dorvalin.marketplace.MarketplaceApp
import java.io.InputStream

class MarketplaceAdapter(
    private val items: List<MarketplaceApp>,
    private val listener: MarketplaceAdapter.OnAppClickListener?,
    private val requestBuilder: GenericRequestBuilder<Uri, InputStream, SVG, PictureDrawable>
) : RecyclerView.Adapter<MarketplaceAdapter.AppViewHolder>() {

    inner class AppViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val nameView: TextView = itemView.findViewById(R.id.name)
        private val iconView: ImageView = itemView.findViewById(R.id.icon)

        fun bind(item: MarketplaceApp, listener: OnAppClickListener?) {
            nameView.text = item.name

            // The one shared builder is configured again and reused on every bind. Each call
            // starts a new load into iconView, which replaces any earlier load for a recycled
            // holder. SOURCE caching stores the downloaded file rather than the decoded result.
            requestBuilder
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .load(Uri.parse(item.iconUrl))
                .into(iconView)

            // A null listener makes the click do nothing.
            itemView.setOnClickListener {
                listener?.onAppSelected(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_bottom_sheet_marketplace_apps, parent, false)
        return AppViewHolder(view)
    }

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        holder.bind(items[position], listener)
    }

    override fun getItemCount() = items.size

    interface OnAppClickListener {
        fun onAppSelected(app: MarketplaceApp)
    }
}
