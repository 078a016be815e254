/*
 * Static, mutable settings for crash-trace reporting: the collection endpoint, a files path, app
 * and device identity (each "unknown" until assigned) and library version strings.
 */
package com.sollerel.error;

public class G {

    public static String FILES_PATH;

    public static String URL = "http://trace.nullwire.com/collect/";

    public static String APP_PACKAGE = "unknown";
    public static String APP_VERSION = "unknown";

    public static String PHONE_MODEL = "unknown";
    public static String ANDROID_VERSION = "unknown";

    public static String TraceAVersion = "Created By: acme  @2015";
    public static String TraceVersion = "0.3.0";

}
