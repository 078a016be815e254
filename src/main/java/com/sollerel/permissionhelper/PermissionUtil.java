package com.sollerel.permissionhelper;

import android.content.pm.PackageManager;

public abstract class PermissionUtil {

    /**
     * True only if the array is non-empty and every entry is PERMISSION_GRANTED. An empty array
     * counts as not granted, and null throws.
     */
    public static boolean verifyPermissions(int[] grantResults) {
        // At least one result must be checked.
        if(grantResults.length < 1){
            return false;
        }

        // Verify that each required permission has been granted, otherwise return false.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
