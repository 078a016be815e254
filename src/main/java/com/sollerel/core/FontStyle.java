package com.sollerel.core;

/**
 * Text size picked from the options menu and kept by Preferences.
 */
public enum FontStyle {
    Small,
    Medium,
    Large
}
