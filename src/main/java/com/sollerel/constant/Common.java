package com.sollerel.constant;

import android.Manifest;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

/**
 * Constants shared across screens.
 */
public class Common {

    /**
     * Gallery image types. They equal the gallery tab position + 1 and are sent to the server as
     * image_type, so they must stay 1 to 4.
     */
    public static final int GALLERY_CHAPTER = 1;
    public static final int GALLERY_SECTION = 2;
    public static final int GALLERY_NEWS = 3;
    public static final int GALLERY_POLLS = 4;

    /**
     * Storage permissions asked before picking or downloading files.
     */
    public static final String[] PERMISSIONS_GALLERY = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public enum SelectionModes {
        NONE,
        SINGLE
    }

    /**
     * The display name of the content behind the uri. Falls back to the last path segment when the
     * provider gives no name, so the result is never null for a hierarchical uri.
     */
    public static String getFileName(Uri uri, ContentResolver contentResolver) {
        String result = null;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            Cursor cursor = contentResolver.query(uri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (index >= 0) {
                        result = cursor.getString(index);
                    }
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        if (result == null) {
            result = uri.getPath();
            int cut = result.lastIndexOf('/');
            if (cut != -1) {
                result = result.substring(cut + 1);
            }
        }
        return result;
    }
}
