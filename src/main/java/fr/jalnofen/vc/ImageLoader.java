package fr.jalnofen.vc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.android.volley.toolbox.ImageRequest;

import app.support.ImageRequestManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import logging.AppLog;

/**
 * Shows the image of a remote sound entry: from the copy cached under the entry's name when there
 * is one, else downloaded once through the app's Volley queue and cached for the next time.
 */
public class ImageLoader {
    private final Context context;
    private final ImageView imageView;
    private final String name;
    Bitmap bitmap;

    public ImageLoader(Context context, ImageView imageView, String name) {
        this.context = context;
        this.imageView = imageView;
        this.name = name;
    }

    private File cacheFile(String file) {
        return new File(context.getFilesDir(), "images/" + file);
    }

    /**
     * Returns the view showing the cached image, or null when none is cached.
     */
    public ImageView loadCachedImage(String file) {
        File cached = cacheFile(file);
        if (!cached.exists()) {
            return null;
        }
        bitmap = BitmapFactory.decodeFile(cached.getPath());
        if (bitmap == null) {
            return null;
        }
        imageView.setImageBitmap(bitmap);
        return imageView;
    }

    public void execute(String url) {
        ImageRequest request = new ImageRequest(url, this::onImage, 0, 0, ImageView.ScaleType.CENTER_INSIDE,
                Bitmap.Config.ARGB_8888, error -> AppLog.e("image " + url + ": " + error));
        ImageRequestManager.getInstance(context).addToRequestQueue(request);
    }

    private void onImage(Bitmap image) {
        bitmap = image;
        imageView.setImageBitmap(image);
        File cached = cacheFile(name + ".png");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            AppLog.e(e.getMessage());
        }
    }
}
