package app.glide.stream;

import android.content.Context;

import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import model.UrlModelLoader;

import java.io.InputStream;
import java.net.URL;

/**
 * A {@link UrlModelLoader} for handling {@link java.net.URL}s.
 */
public class UrlLoader extends UrlModelLoader<InputStream> {

    /**
     * The GlideUrl loader is handed straight to the superclass.
     */
    public UrlLoader(ModelLoader<GlideUrl, InputStream> glideUrlLoader) {
        super(glideUrlLoader);
    }

    /**
     * A factory for producing {@link ModelLoader}s for {@link URL}s that load
     * {@link InputStream}s.
     */
    public static class UrlLoaderFactory implements ModelLoaderFactory<URL, InputStream> {

        @Override
        public ModelLoader<URL, InputStream> build(Context context, GenericLoaderFactory multiFactory) {
            // Resolves the GlideUrl to InputStream loader registered with multiFactory at build
            // time. A new loader is built on every call.
            return new UrlLoader(
                    multiFactory.buildModelLoader(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
