/*
 * Static helpers that show or hide a view by animating its scale. visible and inVisible scale both
 * axes between 0 and 1 with an accelerate-decelerate interpolator. The ByY variants scale only
 * vertically, pinned at the top edge. The hide helpers set GONE only once the animation ends.
 * scale runs a 400 ms ShowAnim sized from dimension resources, with the sizes negated for the
 * collapsing direction.
 */
package com.sollerel.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;

import com.sollerel.R;

public class AnimationUtil {

    public AnimationUtil() {
    }

    /**
     * A null view is ignored. The empty listener replaces any listener that an earlier hide call
     * left on this view's reused ViewPropertyAnimator. Without it, that listener's end callback
     * would set the view GONE again.
     */
    public static void visible(final View view) {

        if (view == null) {
            return;
        }
        // The scale is zeroed before the view becomes VISIBLE, so it starts as a point and never
        // flashes at full size.
        view.setScaleY(0f);
        view.setScaleX(0f);
        view.setVisibility(View.VISIBLE);

        view.animate()
                .scaleX(1f)
                .scaleY(1f)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }
                });
    }

    /**
     * Has no null guard, so a null view throws NullPointerException. The view stays VISIBLE and
     * keeps its layout space while it shrinks.
     */
    public static void inVisible(final View view) {

        view.animate().scaleX(0f)
                .scaleY(0f)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // GONE is set only after the shrink finishes, so the view is visible while
                        // it animates and then stops taking layout space.
                        view.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Pivot Y of 0 makes the view unfold downward from its top edge. scaleX is forced to 1 in case
     * an earlier visible or inVisible call left it at 0.
     */
    public static void visibleByY(final View view) {

        if (view == null) {
            return;
        }
        view.setPivotY(0f);

        view.setScaleY(0f);
        view.setScaleX(1f);
        view.setVisibility(View.VISIBLE);

        view.animate()
                .scaleY(1f)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }
                });
    }

    /**
     * Shrinks toward the top edge and then sets GONE. Like inVisible, it has no null guard.
     */
    public static void inVisibleByY(final View view) {
        view.setPivotY(0f);
        view.animate().scaleY(0f)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        view.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * When collapsing, both pixel sizes are negated. Each call builds and starts a fresh ShowAnim
     * lasting 400 ms and attaches no listener.
     */
    public static void scale(
            View view, boolean expand) {

        if (expand) {
            Animation animation = new ShowAnim(
                    view,
                    view.getResources().getDimensionPixelSize(R.dimen._10dp),
                    view.getResources().getDimensionPixelSize(R.dimen._20dp));
            animation.setDuration(400);
            view.startAnimation(animation);
        } else {
            Animation animation = new ShowAnim(
                    view,
                    -view.getResources().getDimensionPixelSize(R.dimen._10dp),
                    -view.getResources().getDimensionPixelSize(R.dimen._20dp));
            animation.setDuration(400);
            view.startAnimation(animation);
        }

    }

    /**
     * Same as the two-argument scale, but the listener is attached before startAnimation so it
     * receives the animation's start as well as its end.
     */
    public static void scale(
            View view, boolean expand, Animation.AnimationListener animationListener) {
        if (expand) {
            Animation animation = new ShowAnim(
                    view,
                    view.getResources().getDimensionPixelSize(R.dimen._10dp),
                    view.getResources().getDimensionPixelSize(R.dimen._20dp));
            animation.setDuration(400);
            animation.setAnimationListener(animationListener);
            view.startAnimation(animation);
        } else {
            Animation animation = new ShowAnim(
                    view,
                    -view.getResources().getDimensionPixelSize(R.dimen._10dp),
                    -view.getResources().getDimensionPixelSize(R.dimen._20dp));
            animation.setDuration(400);
            animation.setAnimationListener(animationListener);
            view.startAnimation(animation);
        }
    }
}
