package app.glide.stream;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import model.ResourceModelLoader;

import java.io.InputStream;

/**
 * A {@link ModelLoader} for handling resource ids.
 */
public class ResourceLoader extends ResourceModelLoader<InputStream> {

    /**
     * Context and the Uri loader are handed straight to the superclass.
     */
    public ResourceLoader(Context context, ModelLoader<Uri, InputStream> uriLoader) {
        super(context, uriLoader);
    }

    /**
     * A factory for producing {@link ModelLoader}s for resource ids that load
     * {@link InputStream}s.
     */
    public static class ResourceLoaderFactory implements ModelLoaderFactory<Integer, InputStream> {

        @Override
        public ModelLoader<Integer, InputStream> build(Context context, GenericLoaderFactory multiFactory) {
            // Resolves the Uri to InputStream loader registered with multiFactory at build time.
            // The build context is passed along with it.
            return new ResourceLoader(context,
                    multiFactory.buildModelLoader(Uri.class, InputStream.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
