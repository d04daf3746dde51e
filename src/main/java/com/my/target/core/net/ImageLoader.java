/*
 * One shared instance owns a single worker thread, so every load call across the SDK runs one
 * after another in the order submitted. Each call queues one task that walks its list in order,
 * downloads each URL, decodes the bytes and stores the bitmap in that ImageData. Only after the
 * whole list has been tried does it post the listener to a Handler on the context's main looper,
 * so listener code may touch views and read the bitmaps.
 */
package com.my.target.core.net;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.support.annotation.NonNull;

import com.my.target.core.Logger;
import com.my.target.core.models.ImageData;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads images off the main thread into their ImageData, then reports on the main thread.
 */
public class ImageLoader {
    /**
     * Shared by all callers, which is what makes their loads share the one worker thread below.
     */
    private static final ImageLoader instance = new ImageLoader();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public interface ImageLoadListener {
        void onLoad();
    }

    @NonNull
    public static ImageLoader getInstance() {
        return instance;
    }

    /**
     * Each image that loads gets its bitmap; one that fails keeps none. The listener is called
     * once, when all have been tried.
     */
    public void load(@NonNull final List<ImageData> images, @NonNull Context context, @NonNull final ImageLoadListener listener) {
        // Built on the calling thread but bound to the main looper, so the post below lands on the
        // main thread whichever thread called load.
        final Handler mainHandler = new Handler(context.getMainLooper());
        executor.execute(new Runnable() {
            @Override
            public void run() {
                for (ImageData image : images) {
                    // The catch is per image, so one bad URL or HTTP error only skips that image
                    // and the rest of the list still loads; a malformed URL also ends up here,
                    // since MalformedURLException is an IOException.
                    try {
                        // BitmapFactory.decodeStream returns null for bytes it cannot decode, so a
                        // reachable URL that is not an image stores a null bitmap without reaching
                        // the catch.
                        image.setBitmap(download(image.getUrl()));
                    } catch (IOException e) {
                        Logger.log("image not loaded: " + image.getUrl() + ": " + e);
                    }
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onLoad();
                    }
                });
            }
        });
    }

    private static Bitmap download(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // The stream is closed by try-with-resources before the finally block disconnects;
        // HttpURLConnection throws an IOException from getInputStream for error responses, which
        // load catches.
        try (InputStream stream = connection.getInputStream()) {
            return BitmapFactory.decodeStream(stream);
        } finally {
            connection.disconnect();
        }
    }
}
