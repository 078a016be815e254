/*
 * Robolectric tests of the Contacts tab on the home screen, run on a fixed 411 by 891 dp screen.
 * They cover the staff directory's order, its name search and both sorts, and a colleague's
 * details with mail and call actions. They also check that tapping one's own row opens the profile
 * instead. contacts logs in and waits until all four staff names are on screen. shown reduces the
 * visible texts to STAFF names, so each assertion compares an order of names.
 */
package com.sollerel.ui.fragment.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.sollerel.AppHost;
import com.sollerel.R;
import com.sollerel.ui.activity.HomeActivity;
import com.sollerel.ui.activity.IsolatedActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ContactsTest {

    /**
     * Listed A to Z, the order expected both by default and after the A-to-Z sort.
     */
    private static final List<String> STAFF = List.of("Ann Baker", "Guest Visitor", "Lena Ortiz", "Raj Patel");

    @Test
    public void theDirectoryListsFiltersByNameAndSortsBothWays() {
        AppHost host = AppHost.start();
        try {
            Activity home = contacts(host);
            assertEquals(STAFF, shown(host, home));

            // The search field is reached through the home fragment's pager: instantiateItem for
            // page 5 returns the contacts fragment already attached, and setting its text filters
            // the list.
            HomeFragment tabs = (HomeFragment) ((HomeActivity) home).getCurrentFragment();
            ((ContactsFragment) tabs.adapter.instantiateItem(tabs.viewpager, 5)).editTextSearch.setText("pat");
            host.run(300);
            assertEquals(List.of("Raj Patel"), shown(host, home));
            // Only one name contains 'pat', giving one row and the '1 Result found' label; the
            // close icon clears the search before the sorts are tried.
            assertTrue(host.texts(home).contains("1 Result found"));
            home.findViewById(R.id.imageViewClose).performClick();
            host.run(300);

            // Z-to-A must give exactly the reverse of STAFF, and A-to-Z must restore it.
            shadowOf(home).clickMenuItem(R.id.contact_Z_to_A);
            host.run(300);
            assertEquals(List.of("Raj Patel", "Lena Ortiz", "Guest Visitor", "Ann Baker"), shown(host, home));
            shadowOf(home).clickMenuItem(R.id.contact_A_to_Z);
            host.run(300);
            assertEquals(STAFF, shown(host, home));
        } finally {
            host.stop();
        }
    }

    @Test
    public void aColleaguesDetailsOfferMailAndACallToTheirNumberAndOnesOwnRowTheProfile() {
        AppHost host = AppHost.start();
        try {
            Activity home = contacts(host);
            // A colleague's row opens the details in an IsolatedActivity; runUntil waits up to
            // 2000 for it before its content is read.
            host.click("Raj Patel");
            assertTrue(host.runUntil(() -> host.activity() instanceof IsolatedActivity, 2000));
            host.settle(2000);
            Activity details = host.activity();
            assertEquals("Employee Details", host.toolbarTitle(details));
            // The country code and the number are shown as separate texts.
            assertTrue(host.texts(details).containsAll(List.of("Raj Patel", "Software Engineer", "raj.patel@acme.example", "+44", "5550102")));

            // The address opens a chooser whose EXTRA_INTENT is an ACTION_SEND addressed only to
            // that colleague.
            host.click("raj.patel@acme.example");
            Intent mail = host.outside.get(host.outside.size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, mail.getAction());
            assertArrayEquals(new String[]{"raj.patel@acme.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

            // The first call asks for the permission; allowing it places the call.
            host.click("5550102");
            assertNotEquals(Intent.ACTION_CALL, host.outside.get(host.outside.size() - 1).getAction());
            // The request is answered by granting the permission to the application and passing
            // PERMISSION_GRANTED to the activity's own callback, as after the user allows it.
            ShadowActivity.PermissionsRequest asked = shadowOf(details).getLastRequestedPermission();
            assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, asked.requestedPermissions);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
            details.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
            host.run(100);
            Intent call = host.outside.get(host.outside.size() - 1);
            assertEquals(Intent.ACTION_CALL, call.getAction());
            // The country code and number are joined with no separator in the tel: URI.
            assertEquals("tel:+445550102", call.getDataString());

            // Back must return to the same home activity instance; the signed-in user's own row
            // then opens the Profile screen instead of Employee Details.
            host.back();
            assertTrue(host.runUntil(() -> host.activity() == home, 2000));
            host.settle(2000);
            host.click("Ann Baker");
            assertTrue(host.runUntil(() -> host.activity() instanceof IsolatedActivity && "Profile".equals(host.toolbarTitle(host.activity())), 2000));
        } finally {
            host.stop();
        }
    }

    /** Signs in and opens the Contacts tab. */
    private static Activity contacts(AppHost host) {
        // login returns the home activity, kept so tests can compare against it after navigating
        // away; the wait of up to 5000 ends once all four names are shown.
        Activity home = host.login("ann.baker@acme.example");
        host.click("Remind me later");
        host.openTab("Contacts");
        assertTrue(host.runUntil(() -> shown(host, home).size() == STAFF.size(), 5000));
        return home;
    }

    /**
     * Keeps, in the order texts returns them, only texts equal to a STAFF name, so labels such as
     * the result count are dropped.
     */
    private static List<String> shown(AppHost host, Activity home) {
        List<String> names = new ArrayList<>();
        for (String text : host.texts(home)) {
            if (STAFF.contains(text)) {
                names.add(text);
            }
        }
        return names;
    }
}
