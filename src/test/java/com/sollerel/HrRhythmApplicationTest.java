/*
 * Checks under Robolectric that HrRhythmApplication is the process's application and is what
 * getInstance returns, and that the Injector's application component hands out an authentication
 * and a home repository, giving the same home repository on repeated calls.
 */
package com.sollerel;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sollerel.di.Injector;
import com.sollerel.di.component.ApplicationComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HrRhythmApplicationTest {

    @Test
    public void startsAsTheManifestDeclaresAndHandsOutTheRepositories() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof HrRhythmApplication);
        // assertSame compares identity, so any second application object handed out by getInstance
        // would fail here.
        assertSame(RuntimeEnvironment.getApplication(), HrRhythmApplication.getInstance());

        ApplicationComponent graph = Injector.INSTANCE.getApplicationComponent();
        assertNotNull(graph.provideAuthenticationRepository());
        assertNotNull(graph.provideHomeRepository());
        // Singletons: the presenters all share one repository of each kind.
        assertSame(graph.provideHomeRepository(), graph.provideHomeRepository());
    }
}
