/*
 * Provides one process-wide Volley RequestQueue and an ImageLoader whose in-memory LruCache keeps
 * loaded bitmaps by URL. getInstance builds the single instance on its first call; contexts passed
 * to later calls are ignored. The queue is created lazily from the application context.
 */
package app.support;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.collection.LruCache;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

public class ImageRequestManager {
    private static ImageRequestManager instance;
    /**
     * Static and set only by the constructor; getRequestQueue depends on it, so the queue can only
     * be built after getInstance has run.
     */
    private static Context appContext;
    private RequestQueue requestQueue;
    private ImageLoader imageLoader;

    private ImageRequestManager(Context context) {
        appContext = context;
        // Runs after appContext is assigned, since getRequestQueue builds the queue from it.
        requestQueue = getRequestQueue();

        // Keeps up to 20 bitmaps in memory.
        imageLoader = new ImageLoader(requestQueue,
                                                    new ImageLoader.ImageCache() {
                                                        private final LruCache<String, Bitmap>
                                                            cache = new LruCache<String, Bitmap>(20);
                                                        @Override
                                                        public Bitmap getBitmap(String url) {
                                                            return cache.get(url);
                                                        }

                                                        @Override
                                                        public void putBitmap(String url, Bitmap bitmap) {
                                                            cache.put(url, bitmap);
                                                        }
                                                    });
    }

    /**
     * Synchronized so that two threads making the first call cannot each construct an instance.
     */
    public static synchronized ImageRequestManager getInstance(Context context) {
        if (instance == null) {
            instance = new ImageRequestManager(context);
        }
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> req) {
        getRequestQueue().add(req);
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // The application context is used instead of the caller's context.
            requestQueue = Volley.newRequestQueue(appContext.getApplicationContext());
        }
        return requestQueue;
    }
}
