/*
 * Glide loader for Uri models that supplies InputStream fetchers. Its two overrides choose the
 * stream-typed fetcher for asset paths and for local URIs. The constructor passes a GlideUrl
 * loader on to the superclass. The factory obtains that loader from the GenericLoaderFactory it is
 * handed.
 */
package app.glide.stream;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;

import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import model.UriModelLoader;

import java.io.InputStream;

/**
 * A {@link ModelLoader} for handling {@link Uri}s.
 */
public class UriLoader extends UriModelLoader<InputStream> {

    public UriLoader(Context context, ModelLoader<GlideUrl, InputStream> urlLoader) {
        super(context, urlLoader);
    }

    @Override
    protected DataFetcher<InputStream> getAssetPathFetcher(Context context, String filePath) {
        // Takes the AssetManager from the application context; only the manager and the path go to
        // the fetcher.
        return new StreamAssetPathFetcher(context.getApplicationContext().getAssets(), filePath);
    }

    @Override
    protected DataFetcher<InputStream> getLocalUriFetcher(Context context, Uri url) {
        // Unlike the asset fetcher, this one receives the context itself.
        return new StreamLocalUriFetcher(context, url);
    }

    /**
     * A factory for producing {@link ModelLoader}s for {@link Uri}s that load
     * {@link InputStream}s.
     */
    public static class UriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {

        @Override
        public ModelLoader<Uri, InputStream> build(Context context, GenericLoaderFactory multiFactory) {
            // Asks multiFactory for the GlideUrl-to-InputStream loader on every build, so each new
            // UriLoader uses whatever loader is registered for that pair at that moment.
            return new UriLoader(context, multiFactory.buildModelLoader(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
