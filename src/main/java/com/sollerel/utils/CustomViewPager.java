/*
 * ViewPager that measures itself twice. The first pass is a normal one; the second uses an exact
 * height equal to the first child's measured height plus the natural height of the current page's
 * fragment view. When the parent gives an AT_MOST height, the width is pinned to the first pass's
 * result so the second pass does not change it.
 */
package com.sollerel.utils;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * ViewPager whose height grows by the measured height of the current fragment's view.
 */
public class CustomViewPager extends ViewPager {

    boolean expanded = false;

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isExpanded() {
        return expanded;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // super has to be called in the beginning so the child views can be initialized.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // With no children the first-pass size stands.
        if (getChildCount() <= 0)
            return;

        // AT_MOST is what a wrap_content height usually yields; in that case the width is fixed
        // EXACTLY at the first-pass width.
        boolean wrapHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST;

        int width = getMeasuredWidth();
        // Read after the first super.onMeasure, so it is the first child's height under the
        // original specs.
        int finalHeight = getChildAt(0).getMeasuredHeight();

        int finalWidthMeasureSpec = wrapHeight ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY) : widthMeasureSpec;

        int fragmentHeight = 0;

        try {
            // The adapter is asked for the item at the current position and the result is cast to
            // Fragment. A null adapter or a null fragment throws NullPointerException, which is
            // caught and leaves fragmentHeight at 0. A non-Fragment item throws
            // ClassCastException, which is not caught.
            Fragment fragment = (Fragment) getAdapter().instantiateItem(CustomViewPager.this, getCurrentItem());

            fragmentHeight = measureFragment(fragment.getView());

        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        // For example, a child measured at 300 px and a fragment view at 200 px give an exact
        // height of 500 px.
        int heightWithAccordionHeight = finalHeight + fragmentHeight;

        int finalHeightMeasureSpec = MeasureSpec.makeMeasureSpec(heightWithAccordionHeight, MeasureSpec.EXACTLY);

        super.onMeasure(finalWidthMeasureSpec, finalHeightMeasureSpec);
    }

    /**
     * Returns 0 for a null view, which happens when the fragment has not created its view yet.
     */
    public int measureFragment(View view) {

        if (view == null)
            return 0;

        // A spec of 0 is UNSPECIFIED with size 0, so the view reports its natural height,
        // unbounded by the pager's width or height.
        view.measure(0, 0);
        return view.getMeasuredHeight();
    }
}
