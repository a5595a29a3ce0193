package com.ralrolor.helpdesk.marketplace

import android.content.Context
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.GenericRequestBuilder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.StreamEncoder
import com.bumptech.glide.load.resource.file.FileToStreamDecoder
import com.caverock.androidsvg.SVG
import com.ralrolor.helpdesk.R
import com.dorvalin.ui.components.AbstractChoiceBottomSheet
import com.dorvalin.marketplace.MarketplaceApp
import java.io.InputStream
import svg.SvgDecoder
import app.svg.SvgDrawableTranscoder
import app.svg.SvgLayerTypeListener

internal class MarketplaceAppsBottomSheet : AbstractChoiceBottomSheet(), MarketplaceAdapter.OnAppClickListener {

    /**
     * Set in onAttach so it exists before onViewCreated hands it to the adapter. Reading it before
     * attach throws.
     */
    lateinit var requestBuilder: GenericRequestBuilder<Uri, InputStream, SVG, PictureDrawable>

    companion object {
        fun newInstance(
            apps: List<MarketplaceApp>
        ): MarketplaceAppsBottomSheet {
            val fragment =
                MarketplaceAppsBottomSheet()
            val bundle = Bundle()

            // Must use the same "OPTIONS" key that createAdapter reads. The list is copied into an
            // ArrayList because putParcelableArrayList requires one.
            bundle.putParcelableArrayList("OPTIONS", ArrayList(apps))
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each icon Uri is streamed, decoded to an SVG and transcoded to a PictureDrawable. The
        // cached source file is read back through the same SvgDecoder.
        requestBuilder = Glide.with(requireContext())
            .using(
                Glide
                    .buildStreamModelLoader(
                        Uri::class.java,
                        requireContext()
                    ), InputStream::class.java
            )
            .from(Uri::class.java)
            .`as`(SVG::class.java)
            .transcode(SvgDrawableTranscoder(), PictureDrawable::class.java)
            .sourceEncoder(StreamEncoder())
            .cacheDecoder(FileToStreamDecoder(SvgDecoder()))
            .decoder(SvgDecoder())
            .animate(android.R.anim.fade_in)
            .listener(SvgLayerTypeListener())
    }

    override val title: String
        get() = getString(R.string.marketplace_bottom_sheet_title)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws IllegalStateException when the sheet was built without arguments, e.g. not
        // through newInstance.
        val bundle = arguments ?: error("Items should be passed as arguments to OptionsBottomSheet")
        adapter = createAdapter(bundle)
        recyclerView.adapter = adapter
    }

    private fun createAdapter(bundle: Bundle): RecyclerView.Adapter<*> {
        // The !! throws if "OPTIONS" is absent from the bundle.
        return MarketplaceAdapter(
            bundle.getParcelableArrayList("OPTIONS")!!,
            this,
            requestBuilder
        )
    }

    /**
     * A parent fragment wins over the activity. If neither implements the listener, this returns
     * null and a tap only dismisses the sheet.
     */
    private fun findOptionsListener(): MarketplaceAdapter.OnAppClickListener? {
        return parentFragment as? MarketplaceAdapter.OnAppClickListener
            ?: activity as? MarketplaceAdapter.OnAppClickListener
    }

    override fun onAppSelected(app: MarketplaceApp) {
        // The sheet is dismissed before the selection is forwarded.
        dismiss()
        findOptionsListener()?.onAppSelected(app)
    }
}
