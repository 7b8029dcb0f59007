// Stand-in for Glide's downsampling strategies (its Android deps are not served here).
package bitmaptransform;

public enum ScalingStrategy {
    CROP
}
