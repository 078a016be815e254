/*
 * Grows a view inside a RelativeLayout by rewriting its layout params on each animation frame.
 * targetHeight and targetWidth are amounts added to the starting size, not final sizes. The top,
 * left and right margins shrink by half those amounts, so the growth is split around the view's
 * starting position. The starting values are captured in the constructor and corrected in
 * initialize.
 */
package com.sollerel.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

public class ShowAnim extends Animation {

    private View view;
    private int targetHeight,targetWidth;

    private int currentHeight, currentWidth;
    private int currentMarginTop,currentMarginStart,currentMarginEnd;

    /**
     * Throws ClassCastException unless the view's layout params are RelativeLayout.LayoutParams.
     */
    public ShowAnim(View v, int targetHeght, int targetWidth){

        view = v;
        this.targetHeight = targetHeght;
        this.targetWidth = targetWidth;
        currentHeight = v.getLayoutParams().height;
        currentWidth = v.getLayoutParams().width;
        currentMarginTop = ((RelativeLayout.LayoutParams)v.getLayoutParams()).topMargin ;
        currentMarginStart = ((RelativeLayout.LayoutParams)v.getLayoutParams()).leftMargin ;
        currentMarginEnd = ((RelativeLayout.LayoutParams)v.getLayoutParams()).rightMargin ;

    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Example: with a start height of 100, targetHeight 50 and interpolatedTime 0.5, height
        // becomes 125 and topMargin drops by (int)(25 * 0.5) = 12. Note that targetHeight/2 is
        // integer division.
        view.getLayoutParams().height = currentHeight + (int)(targetHeight * interpolatedTime);
        view.getLayoutParams().width = currentWidth + (int)(targetWidth * interpolatedTime);
        ((RelativeLayout.LayoutParams)view.getLayoutParams()).topMargin =currentMarginTop- (int)(targetHeight/2 * interpolatedTime);
        ((RelativeLayout.LayoutParams)view.getLayoutParams()).leftMargin =currentMarginStart- (int)(targetWidth/2 * interpolatedTime);
        ((RelativeLayout.LayoutParams)view.getLayoutParams()).rightMargin =currentMarginEnd- (int)(targetWidth/2* interpolatedTime);
        view.requestLayout();
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // Negative values are MATCH_PARENT or WRAP_CONTENT constants, so they are replaced with
        // the measured size passed in; growth then starts from real pixels.
        if (currentHeight < 0) currentHeight = height;
        if (currentWidth < 0) currentWidth = width;
    }

    @Override
    public boolean willChangeBounds() {
        // Returning true tells the framework that this animation changes the view's bounds.
        return true;
    }
}
