/*
 * Share-button handler that sends the tapped wallpaper's local file to a chooser of apps that
 * accept ACTION_SEND with an image type.
 */
package app.wallpaper.ui;

import app.wallpaper.WallpaperDirectory;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

public final class ShareImageListener implements View.OnClickListener {
    public final MyWallsAdapter adapter;
    public final int position;

    public ShareImageListener(MyWallsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        MyWallsAdapter adapter = this.adapter;
        int n = this.position;

        String filepath = adapter.wallpapers.get(n).path;
        Context context = adapter.activity;
        String string = WallpaperDirectory.path;
        Intent intent = new Intent(Intent.ACTION_SEND, Uri.parse(String.valueOf(filepath)));
        File file = new File(filepath);
        // setDataAndType replaces the data URI given to the constructor with a file URI for the
        // same path and sets the image MIME type.
        intent.setDataAndType(Uri.fromFile(file), "image/*");
        // EXTRA_STREAM carries the file URI from which the receiving app reads the image.
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        // The chooser makes the system show an app picker each time instead of using a default
        // app.
        context.startActivity(Intent.createChooser(intent, "Share Image using"));
    }
}
