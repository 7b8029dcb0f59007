// Stand-in for Glide's RequestBuilder (its Android deps are not served here): decodes an asset, file or http(s) image on
// the calling thread and delivers it to an ImageView or a target. A failed load is logged and delivers nothing.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import com.bumptech.glide.request.target.CustomTarget;

public class RequestBuilder<T> {
    static final String ASSET_PREFIX = "file:///android_asset/";
    final Context context;
    String model;
    boolean centerCrop;

    RequestBuilder(Context context) {
        this.context = context;
    }

    /** Loads from the path: an asset URL, an http(s) URL or a file path. */
    public RequestBuilder<T> load(String path) {
        model = path;
        return this;
    }

    /** The view shows the middle of the image, scaled to fill it. */
    public RequestBuilder<T> centerCrop() {
        centerCrop = true;
        return this;
    }

    /** Shows the image in the view. */
    public void into(ImageView view) {
        Bitmap bitmap = decode();
        // A failed load leaves the previous image, where Glide clears the view or shows an error
        // drawable.
        if (bitmap == null) return;
        // Sets the scale type rather than cropping the bitmap as Glide does.
        if (centerCrop) view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setImageBitmap(bitmap);
    }

    /** Delivers the image to the target. */
    @SuppressWarnings("unchecked")
    public void into(CustomTarget<T> target) {
        Bitmap bitmap = decode();
        if (bitmap != null) target.onResourceReady((T) bitmap);
    }

    Bitmap decode() {
        try (InputStream in = open()) {
            // Decodes at full size, whereas Glide downsamples to the target's size.
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) Log.w("Glide", "Not an image: " + model);
            return bitmap;
        } catch (IOException | RuntimeException e) {
            Log.w("Glide", "Load failed for " + model, e);
            return null;
        }
    }

    InputStream open() throws IOException {
        if (model.startsWith(ASSET_PREFIX)) return context.getAssets().open(model.substring(ASSET_PREFIX.length()));
        if (model.startsWith("http://") || model.startsWith("https://")) return new URL(model).openStream();
        return new FileInputStream(model);
    }
}
