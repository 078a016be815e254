/*
 * Activity that loads the image file named in the "image" extra into a square-mode CropImageView
 * and lets the user rotate it either way. On crop it writes the cropped bitmap as a JPEG into the
 * app cache, puts that path in the "ImageData" result extra, sets RESULT_OK and finishes.
 * storeImageToCache is static and holds all the file writing.
 */
package com.sollerel.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollerel.R;
import com.isseiaoki.simplecropview.CropImageView;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;

public class CropperActivity extends AppCompatActivity {
    /**
     * Read from the "requestCode" extra; getInt gives 0 when the key is absent.
     */
    int requestCode;

    /**
     * Null until ButterKnife.bind in onCreate assigns it through CropperActivity_ViewBinding.
     */
    @BindView(R.id.cropView)
    CropImageView cropView;

    @Override

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_simple_crop);
        // Must run after setContentView, because binding looks up R.id.cropView in the inflated
        // layout and throws if it is missing.
        ButterKnife.bind(this);

        // Without extras no image is loaded; the menu handlers check for a bitmap before they act.
        if (getIntent() != null && getIntent().getExtras() != null) {
            requestCode = getIntent().getExtras().getInt("requestCode");
            cropView.setCropMode(CropImageView.CropMode.SQUARE);
            // Picasso loads the file asynchronously, so the crop view may have no bitmap yet when
            // a menu item is tapped. A missing "image" string makes new File(null) throw
            // NullPointerException.
            Picasso.with(this).load(new File(getIntent().getExtras().getString("image"))).into(cropView);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.crop_image_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Crop and rotate items fall through to return false once handled; any other item returns true
     * at once.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.crop_image_menu_crop:
                if (cropView.getImageBitmap() != null) {
                    Intent intent = new Intent();
                    // If storing fails the returned path is null, yet the result is still
                    // RESULT_OK with a null "ImageData" extra.
                    String croppedPath = storeImageToCache(cropView.getCroppedBitmap(), this);
                    intent.putExtra("ImageData", croppedPath);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
            case R.id.crop_image_menu_rotate_left:
                if (cropView.getImageBitmap() != null) {
                    // ROTATE_M90D turns the image 90 degrees counterclockwise and ROTATE_90D below
                    // turns it clockwise.
                    cropView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D);
                }
                break;
            case R.id.crop_image_menu_rotate_right:
                if (cropView.getImageBitmap() != null) {
                    cropView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
                }
                break;

            default:
                return true;
        }
        return false;
    }

    /**
     * Compresses the bitmap to JPEG at quality 100 in memory, writes it as cacheDir/<epoch
     * seconds>.jpg and returns the absolute path. Any exception is printed and null is returned.
     * The input bitmap is recycled, so callers must not draw it afterwards.
     */
    public static String storeImageToCache(Bitmap image, Context con) {
        String strReturnVal = null;
        try {
            Date now = new Date();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();

            // Integer division drops the milliseconds, e.g. 12345678 ms gives "12345.jpg". Two
            // saves within the same second therefore share one name, and the later write
            // overwrites the earlier file.
            String fileName = (System.currentTimeMillis() / 1000) + ".jpg";

            image.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

            File path = con.getCacheDir();

            File f = new File(path.getPath() + "/" + fileName);
            // Returns false when the file already exists; the FileOutputStream below truncates and
            // rewrites it anyway.
            f.createNewFile();

            FileOutputStream outStrem = new FileOutputStream(f);

            try {
                outStrem.write(bytes.toByteArray());
            } finally {
                // Closing in finally releases the file even when write throws. That exception then
                // reaches the outer catch, which leaves the result null.
                outStrem.close();
            }

            // Set only after the bytes are written, so any earlier failure still returns null.
            strReturnVal = f.getAbsolutePath();

            try {
                // Recycling comes after the path is stored, so a failure here is printed and the
                // path is still returned.
                image.recycle();
            } catch (Exception error) {
                error.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return strReturnVal;
    }
}
