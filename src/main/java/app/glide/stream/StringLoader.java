package app.glide.stream;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import model.StringModelLoader;

import java.io.InputStream;

/**
 * A {@link ModelLoader} for handling {@link String}s.
 */
public class StringLoader extends StringModelLoader<InputStream> {

    /**
     * The Uri loader is handed straight to the superclass.
     */
    public StringLoader(ModelLoader<Uri, InputStream> uriLoader) {
        super(uriLoader);
    }

    /**
     * A factory for producing {@link ModelLoader}s for {@link String}s that load
     * {@link InputStream}s.
     */
    public static class StringLoaderFactory implements ModelLoaderFactory<String, InputStream> {

        @Override
        public ModelLoader<String, InputStream> build(Context context, GenericLoaderFactory multiFactory) {
            // Resolves the Uri to InputStream loader registered with multiFactory at build time. A
            // new loader is built on every call.
            return new StringLoader(
                    multiFactory.buildModelLoader(Uri.class, InputStream.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
