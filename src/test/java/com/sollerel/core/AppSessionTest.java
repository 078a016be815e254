/*
 * Checks that the Session from the application graph keeps its user, token and company name beyond
 * a single Session object. A session from a newly built graph reads back what an earlier one
 * wrote. After clearSession, a newer one reads no user and empty strings.
 */
package com.sollerel.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.sollerel.HrRhythmApplication;
import com.sollerel.di.Injector;
import com.sollerel.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppSessionTest {

    /**
     * Each call builds the app component again, so every call returns a new Session. The checks
     * below therefore read stored values, not fields of the object that wrote them.
     */
    private Session newGraphSession() {
        Injector.INSTANCE.initAppComponent((HrRhythmApplication) RuntimeEnvironment.getApplication(), "SOLLEREL");
        return Injector.INSTANCE.getApplicationComponent().provideSession();
    }

    @Test
    public void keepsUserTokenAndBrandingAcrossANewSessionUntilCleared() {
        Session first = newGraphSession();
        // The user is parsed from JSON shaped as the server sends it, so company_id maps onto
        // getCompanyId.
        first.setUser(new Gson().fromJson("{\"id\":\"7\",\"company_id\":\"1\",\"email\":\"ann@acme.example\"}", User.class));
        first.setUserSession("token-7");
        first.setCompanyName("Acme");

        Session second = newGraphSession();
        assertNotSame(first, second);
        assertEquals("ann@acme.example", second.getUser().getEmail());
        assertEquals("1", second.getUser().getCompanyId());
        assertEquals("token-7", second.getUserSession());
        assertEquals("Acme", second.getCompanyName());

        second.clearSession();
        Session third = newGraphSession();
        assertNull(third.getUser());
        // A cleared token and company name read back as empty strings, while the cleared user
        // reads as null.
        assertEquals("", third.getUserSession());
        assertEquals("", third.getCompanyName());
    }
}
