package com.sollerel.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Display settings that outlive a logout: the text size and the profile reminder flag. They live
 * in their own file, so AppPreferences.clearAll does not touch them.
 */
public class Preferences {

    private static final String PREFERENCES_NAME = "sollerel_preferences";
    private static final String KEY_FONT_STYLE = "font_style";

    private final SharedPreferences sharedPreferences;

    public Preferences(Context context) {
        this.sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Medium until a size is picked.
     */
    public FontStyle getFontStyle() {
        return FontStyle.valueOf(sharedPreferences.getString(KEY_FONT_STYLE, FontStyle.Medium.name()));
    }

    public void setFontStyle(FontStyle fontStyle) {
        sharedPreferences.edit().putString(KEY_FONT_STYLE, fontStyle.name()).apply();
    }

    public void setString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    /**
     * "" when the key was never written.
     */
    public String getDataString(String key) {
        return sharedPreferences.getString(key, "");
    }
}
