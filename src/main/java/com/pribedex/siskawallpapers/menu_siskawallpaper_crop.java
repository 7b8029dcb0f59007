/*
 * When the screen is created, Glide fills the ImageView with the bitmap from the intent. The crop
 * button takes the bitmap the view holds at that moment, cuts it to the screen's aspect ratio with
 * cropToScreen and hands it to a WallpaperUtils dialog. onWallpaperSet then closes the screen.
 */
package com.pribedex.siskawallpapers;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import app.wallpaper.WallpaperUtils;

/**
 * Crop screen: shows the image from "image_url" and sets the part of it that fits the screen as wallpaper.
 * "prefixPath" carries the set-wallpaper screen's isDelete; cropping does not use it.
 */
public class menu_siskawallpaper_crop extends Activity {
    public ImageView cropImage;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_siskawallpaper_crop);
        cropImage = (ImageView) findViewById(R.id.cropIV);
        // The load is asynchronous, so a click that comes before it finishes finds no
        // BitmapDrawable and is ignored by the check in onClick.
        Glide.with(this).asBitmap().load(getIntent().getStringExtra("image_url")).into(cropImage);
        findViewById(R.id.cropBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Nothing to crop when the image did not load.
                if (!(cropImage.getDrawable() instanceof BitmapDrawable)) return;
                Bitmap cropped = cropToScreen(((BitmapDrawable) cropImage.getDrawable()).getBitmap());
                // The version check only picks which WallpaperUtils dialog to show; both dialogs
                // get the same cropped bitmap.
                if (Build.VERSION.SDK_INT >= 24) {
                    WallpaperUtils.showWallpaperOptionsDialog(menu_siskawallpaper_crop.this, cropped);
                } else {
                    WallpaperUtils.showSetWallpaperDialog(menu_siskawallpaper_crop.this, cropped);
                }
            }
        });
    }

    /**
     * The middle of the bitmap in the screen's aspect ratio, which is the part a centre-cropped view shows.
     */
    public final Bitmap cropToScreen(Bitmap bitmap) {
        // The cut keeps the full height or the full width, whichever side limits the screen's
        // ratio, and centres the other. For example, a 2000x1000 bitmap on a 1080x1920 screen
        // becomes a 562x1000 piece starting at x 719. A 1000x2000 bitmap becomes 1000x1777
        // starting at y 111.
        DisplayMetrics screen = getResources().getDisplayMetrics();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Comparing cross products compares the two aspect ratios without floating point. Using
        // long keeps products such as 20000 x 1920 within range. When the ratios are equal, the
        // else branch keeps the height exactly, so the whole bitmap is returned.
        if ((long) width * screen.heightPixels > (long) height * screen.widthPixels) {
            // Integer division rounds down, so the new width is always smaller than the original
            // width and the crop stays inside the bitmap.
            width = (int) ((long) height * screen.widthPixels / screen.heightPixels);
        } else {
            height = (int) ((long) width * screen.heightPixels / screen.widthPixels);
        }
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
    }

    /**
     * Called once the wallpaper is set: the crop is done.
     */
    public final void onWallpaperSet() {
        finish();
    }
}
