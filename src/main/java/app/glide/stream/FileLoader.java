package app.glide.stream;

import android.content.Context;
import android.net.Uri;

import file.decode.FileModelLoader;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.io.File;
import java.io.InputStream;

/**
 * A {@link ModelLoader} for handling {@link File}s.
 */
public class FileLoader extends FileModelLoader<InputStream> {

    /**
     * The Uri loader is handed straight to the superclass.
     */
    public FileLoader(ModelLoader<Uri, InputStream> uriLoader) {
        super(uriLoader);
    }

    /**
     * A factory for producing {@link ModelLoader}s for {@link File}s that load
     * {@link InputStream}s.
     */
    public static class FileLoaderFactory implements ModelLoaderFactory<File, InputStream> {

        @Override
        public ModelLoader<File, InputStream> build(Context context, GenericLoaderFactory multiFactory) {
            // Resolves whichever Uri to InputStream loader is registered with multiFactory at
            // build time. A new loader is built on every call.
            return new FileLoader(
                    multiFactory.buildModelLoader(Uri.class, InputStream.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
