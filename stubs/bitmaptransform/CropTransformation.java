// Stand-in for Glide's centre-crop transformation (its Android deps are not served here): the view shows the middle of
// the image, scaled to fill it.
package bitmaptransform;

import android.widget.ImageView;

public class CropTransformation {
    public void apply(ImageView view) {
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }
}
