// Stand-in for Glide's request options (its Android deps are not served here).
package loading;

import bitmaptransform.CropTransformation;
import bitmaptransform.ScalingStrategy;

public abstract class LoadOptions {
    protected CropTransformation transformation;

    /** Applies the transformation to the loaded image. */
    public LoadOptions applyTransform(ScalingStrategy strategy, CropTransformation transformation) {
        this.transformation = transformation;
        return this;
    }
}
