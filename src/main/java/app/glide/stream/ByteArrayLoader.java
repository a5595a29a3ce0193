/*
 * Glide model loader that turns an in-memory byte array into an InputStream fetcher. Each fetcher
 * it builds receives the array and the loader's cache key; width and height are accepted but not
 * used. The nested factory builds one new loader per build call through the no-argument
 * constructor.
 */
package app.glide.stream;

import android.content.Context;

import com.bumptech.glide.load.data.ByteArrayFetcher;
import com.bumptech.glide.load.data.DataFetcher;

import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.io.InputStream;

public class ByteArrayLoader implements ModelLoader {

    private final String cacheKey;

    public DataFetcher<InputStream> buildLoadDataFromBytes(byte[] model, int width, int height) {
        return new ByteArrayFetcher(model, cacheKey);
    }

    @Override
    public DataFetcher getResourceFetcher(Object model, int width, int height) {
        // The model is cast to byte[]; any other model type throws ClassCastException here.
        return buildLoadDataFromBytes((byte[]) model, width, height);
    }

    public ByteArrayLoader() {
        this("");
    }

    /**
     * @param cacheKey Key handed to every fetcher this loader creates.
     */
    @Deprecated
    public ByteArrayLoader(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    /**
     * The factory for {@link app.glide.stream.ByteArrayLoader}s.
     */
    public static class ByteArrayLoaderFactory implements ModelLoaderFactory<byte[], InputStream> {
        @Override
        public ModelLoader<byte[], InputStream> build(Context context, GenericLoaderFactory multiFactory) {
            // Ignores the context and multiFactory; the loader needs neither.
            return new ByteArrayLoader();
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
