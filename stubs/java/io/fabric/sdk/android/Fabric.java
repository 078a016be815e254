// Stand-in for Fabric's Fabric entry point: the Fabric SDK is not served by any registry here,
// and its services (crash reporting) cannot be had. with(...) just records the kits it is given;
// like the real one, only the first call sets Fabric up, later calls return the same instance.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Fabric {

    private static Fabric singleton;

    private final Context context;
    private final List<Kit> kits;

    private Fabric(Context context, List<Kit> kits) {
        this.context = context;
        this.kits = kits;
    }

    public static synchronized Fabric with(Context context, Kit... kits) {
        if (singleton == null) {
            List<Kit> recorded = Collections.unmodifiableList(new ArrayList<>(Arrays.asList(kits)));
            singleton = new Fabric(context.getApplicationContext(), recorded);
        }
        return singleton;
    }
}
