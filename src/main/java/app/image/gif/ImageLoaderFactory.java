/*
 * Assembles the decode and encode pieces for ImageResourceWrapper out of a bitmap factory and a
 * GIF factory. A single ImageDecoder, built from both source decoders, serves both streams and
 * files: the file path wraps it in StreamImageDecoder. The resource encoder combines both
 * encoders, and the raw source encoder is taken from the bitmap factory alone. All four parts are
 * fixed at construction, and the getters return the same instances each time.
 */
package app.image.gif;

import android.graphics.Bitmap;

import java.io.File;
import java.io.InputStream;

import gifimage.GifImage;

public class ImageLoaderFactory implements provider.ModelLoaderRegistry<model.ImageVideoSource, ImageResourceWrapper> {

    private final load.ResourceDecoder<model.ImageVideoSource, ImageResourceWrapper> streamDecoder;
    private final load.ResourceDecoder<File, ImageResourceWrapper> fileLoader;
    private final load.ResourceEncoder<ImageResourceWrapper> resourceEncoder;
    private final load.SourceEncoder<model.ImageVideoSource> sourceEncoder;

    public ImageLoaderFactory(
            provider.ModelLoaderRegistry<model.ImageVideoSource, Bitmap> firstFactory,
            provider.ModelLoaderRegistry<InputStream, GifImage> secondFactory,
            pool.BitmapPool bitmapPool) {
        // One decoder instance is shared by the stream and file paths, so both reuse its cached
        // id.
        ImageDecoder decoder =
                new ImageDecoder(
                        firstFactory.getSourceDecoder(),
                        secondFactory.getSourceDecoder(),
                        bitmapPool);
        // Files go through StreamImageDecoder, which passes them on to the same ImageDecoder.
        fileLoader = new file.decode.FileStreamDecoder<>(new StreamImageDecoder(decoder));
        streamDecoder = decoder;
        // Argument order matters: bitmap encoder first, GIF encoder second, matching the encoder's
        // constructor.
        resourceEncoder =
                new ImageResourceEncoder(
                        firstFactory.getEncoder(),
                        secondFactory.getEncoder());
        // Only the first factory's source encoder is used, so cached raw sources are written the
        // way the bitmap factory writes them.
        sourceEncoder = firstFactory.getSourceEncoder();
    }

    @Override
    public load.SourceEncoder<model.ImageVideoSource> getSourceEncoder() {
        return sourceEncoder;
    }

    @Override
    public load.ResourceEncoder<ImageResourceWrapper> getEncoder() {
        return resourceEncoder;
    }

    @Override
    public load.ResourceDecoder<model.ImageVideoSource, ImageResourceWrapper> getSourceDecoder() {
        return streamDecoder;
    }

    @Override
    public load.ResourceDecoder<File, ImageResourceWrapper> getFileDecoder() {
        return fileLoader;
    }
}
