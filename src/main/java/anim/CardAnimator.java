/*
 * Builds one AnimatorSet for a given view and returns it without starting it, so the caller can
 * set timing before it runs.
 */
package anim;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * The pop-in of a dialog's card: it grows from 80% and fades in. Callers set the duration and interpolator.
 */
public final class CardAnimator {
    public static AnimatorSet createShowAnimation(View view) {
        AnimatorSet animatorSet = new AnimatorSet();
        // playTogether starts scale X, scale Y and alpha at the same moment, so the card stays
        // evenly scaled while it fades in.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, View.SCALE_X, 0.8f, 1f),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.8f, 1f),
                ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f));
        return animatorSet;
    }
}
