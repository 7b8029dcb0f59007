/*
 * Waits for the home scroll view to become visible before reading anything, then walks the decor
 * view for texts and draws it into a bitmap the size of the window. The native graphics mode makes
 * Robolectric draw real pixels.
 */
package com.pribedex.siskawallpapers;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as Android would: the Application from the manifest, then the launcher activity through
 * create/start/resume/visible. It prints the visible texts and saves the screen as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        menu_siskawallpaper_homescreen activity = Robolectric.buildActivity(menu_siskawallpaper_homescreen.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        // The popular list shows one second after its background load ends.
        Idle.until(() -> screen.findViewById(R.id.scrollView).getVisibility() == View.VISIBLE);
        printTexts(screen);
        // createBitmap throws on a zero width or height, so this relies on setup() having already
        // laid the window out.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target folder must already exist
        // or the stream fails to open.
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved as " + png.getAbsolutePath());
    }

    /**
     * Walks depth first. A view that is not VISIBLE cuts off its whole subtree, and Buttons print
     * too, since they are TextViews.
     */
    static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) System.out.println(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
