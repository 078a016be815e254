// Stand-in for SimpleCropView's CropImageView: the library is not served by any registry here.
// An ImageView (so Picasso can load into it) that shows a crop frame, centred and as large as
// the crop mode allows, over the image. getCroppedBitmap() cuts that frame out of the shown
// bitmap and rotateImage(...) turns the shown bitmap. The frame cannot be dragged.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    /** Shape of the crop frame: a width:height ratio, or the image's own shape. */
    public enum CropMode {
        FIT_IMAGE(0, 0),
        SQUARE(1, 1),
        RATIO_4_3(4, 3),
        RATIO_3_4(3, 4),
        RATIO_16_9(16, 9),
        RATIO_9_16(9, 16);

        private final int ratioX;
        private final int ratioY;

        CropMode(int ratioX, int ratioY) {
            this.ratioX = ratioX;
            this.ratioY = ratioY;
        }
    }

    public enum RotateDegrees {
        ROTATE_90D(90),
        ROTATE_180D(180),
        ROTATE_270D(270),
        ROTATE_M90D(-90),
        ROTATE_M180D(-180),
        ROTATE_M270D(-270);

        private final int value;

        RotateDegrees(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private static final int OVERLAY_COLOR = 0xAA000000;

    private final Paint overlayPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CropMode cropMode = CropMode.SQUARE;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.FIT_CENTER);
        overlayPaint.setColor(OVERLAY_COLOR);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                getResources().getDisplayMetrics()));
    }

    public void setCropMode(CropMode mode) {
        this.cropMode = mode;
        invalidate();
    }

    /** The bitmap currently shown, or null while no bitmap is shown. */
    public Bitmap getImageBitmap() {
        Drawable drawable = getDrawable();
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        return null;
    }

    /** A new bitmap holding the part of the shown bitmap inside the crop frame, or null. */
    public Bitmap getCroppedBitmap() {
        Bitmap source = getImageBitmap();
        if (source == null) {
            return null;
        }
        RectF frame = cropFrame(new RectF(0, 0, source.getWidth(), source.getHeight()));
        Rect area = new Rect();
        frame.round(area);
        if (!area.intersect(0, 0, source.getWidth(), source.getHeight())) {
            return null;
        }
        Bitmap cropped = Bitmap.createBitmap(area.width(), area.height(), Bitmap.Config.ARGB_8888);
        new Canvas(cropped).drawBitmap(source, area, new Rect(0, 0, area.width(), area.height()), null);
        return cropped;
    }

    /** Replaces the shown bitmap by a copy turned by the given angle (clockwise if positive). */
    public void rotateImage(RotateDegrees degrees) {
        Bitmap source = getImageBitmap();
        if (source == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees.getValue());
        Bitmap rotated = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        setImageBitmap(rotated);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        // Where the image is drawn in this view.
        RectF image = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getImageMatrix().mapRect(image);
        image.offset(getPaddingLeft(), getPaddingTop());
        RectF frame = cropFrame(image);

        canvas.drawRect(image.left, image.top, image.right, frame.top, overlayPaint);
        canvas.drawRect(image.left, frame.bottom, image.right, image.bottom, overlayPaint);
        canvas.drawRect(image.left, frame.top, frame.left, frame.bottom, overlayPaint);
        canvas.drawRect(frame.right, frame.top, image.right, frame.bottom, overlayPaint);
        canvas.drawRect(frame, framePaint);
    }

    /** The largest rectangle of the crop mode's shape, centred in bounds. */
    private RectF cropFrame(RectF bounds) {
        if (cropMode.ratioX == 0 || cropMode.ratioY == 0) {
            return new RectF(bounds);
        }
        float width = bounds.width();
        float height = width * cropMode.ratioY / cropMode.ratioX;
        if (height > bounds.height()) {
            height = bounds.height();
            width = height * cropMode.ratioX / cropMode.ratioY;
        }
        float left = bounds.centerX() - width / 2f;
        float top = bounds.centerY() - height / 2f;
        return new RectF(left, top, left + width, top + height);
    }
}
