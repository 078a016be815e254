/*
 * Drives the authentication and home repositories, taken from the application graph, against the
 * API server started once for the class. The single test walks through a session. First a login is
 * refused, then a login succeeds and fills the Session, and a call is rejected until the token is
 * stored. It then reads chapters and sections, posts a comment and a like, and finds both in the
 * section's details. Each repository call returns an RxJava Single. await subscribes to it and
 * pumps the Robolectric main looper until a value or an error arrives, and result and failure
 * assert which of the two it was.
 */
package com.sollerel.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sollerel.apistub.ApiServer;
import com.sollerel.core.Session;
import com.sollerel.data.entity.ResponseEntity;
import com.sollerel.data.repository.AuthenticationRepository;
import com.sollerel.data.repository.HomeRepository;
import com.sollerel.di.Injector;
import com.sollerel.di.component.ApplicationComponent;
import com.sollerel.exception.AuthenticationException;
import com.sollerel.exception.ServerException;
import com.sollerel.model.Chapter;
import com.sollerel.model.User;
import com.sollerel.model.calturebook.ChapterData;
import com.sollerel.model.calturebook.Section;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's repositories, as the application graph builds them, against the API stand-in
 * (stubs/server) that the URLFactory setting points them at.
 */
@RunWith(RobolectricTestRunner.class)
public class RepositoriesAgainstApiStandInTest {

    @BeforeClass
    public static void startStandIn() {
        // One server serves every test of the class and is stopped in the @AfterClass method
        // below.
        ApiServer.start();
    }

    @AfterClass
    public static void stopStandIn() {
        ApiServer.stop();
    }

    @Test
    public void logsInReadsAndChangesStateThroughTheStandIn() throws Exception {
        ApplicationComponent graph = Injector.INSTANCE.getApplicationComponent();
        AuthenticationRepository auth = graph.provideAuthenticationRepository();
        HomeRepository home = graph.provideHomeRepository();
        Session session = graph.provideSession();

        // An unknown address comes back as a ServerException whose message is the server's text.
        Throwable refused = failure(auth.login(loginData("nobody@acme.example")));
        assertTrue(refused instanceof ServerException);
        assertTrue(refused.getMessage().startsWith("This email address is not registered"));

        // responseCode 1 marks success. The login also puts the user into the Session, where the
        // lines below read it.
        ResponseEntity<User> login = result(auth.login(loginData("ann.baker@acme.example")));
        assertEquals(1, login.responseCode);
        User user = session.getUser();
        assertEquals("ann.baker@acme.example", user.getEmail());
        assertEquals(1, user.getCanPostFromApp());
        assertFalse(user.getToken().isEmpty());
        // Until the token is stored, as the login screen does next, the server turns calls away.
        assertTrue(failure(home.getCultureBookList(user.getCompanyId())) instanceof AuthenticationException);
        // The same repository call succeeds once the token is in the Session, though the
        // repository was built before it was stored.
        session.setUserSession(user.getToken());

        List<Chapter> chapters = result(home.getCultureBookList(user.getCompanyId())).data;
        assertEquals("Who we are", chapters.get(0).getTitle());
        ChapterData sections = result(home.getSectionList(chapters.get(0).getId(), user.getCompanyId(), "1")).data;
        String sectionId = sections.getChapterList().get(0).getId();
        // The seed's first section starts with two up-likes; the like posted below makes three.
        assertEquals("2", sections.getChapterList().get(0).getUpLikes());

        HashMap<String, String> comment = new HashMap<>();
        comment.put("section_id", sectionId);
        comment.put("company_id", user.getCompanyId());
        comment.put("chapter_id", chapters.get(0).getId());
        comment.put("comment", "Read on my first day.");
        assertEquals(1, result(home.addSectionComment(comment)).responseCode);
        // The like request copies the comment's ids, then replaces the comment text with likes=1.
        HashMap<String, String> like = new HashMap<>(comment);
        like.remove("comment");
        like.put("likes", "1");
        assertEquals(1, result(home.doLikeUnlike(like)).responseCode);

        Section section = result(home.getSectionDetails(sectionId, chapters.get(0).getId(), user.getCompanyId())).data.getSection();
        // Both writes show in the details: up-likes go from 2 to 3 and isLike reads "1". The new
        // comment is third in the list, at index 2.
        assertEquals("3", section.getUpLikes());
        assertEquals("1", section.getIsLike());
        assertEquals("3", section.getComments());
        assertEquals("Read on my first day.", section.getCommentList().get(2).getComment());
        assertNotNull(section.getAttachmentList().get(0).getTmm_file_name());
    }

    private static HashMap<String, String> loginData(String email) {
        HashMap<String, String> map = new HashMap<>();
        map.put("email", email);
        map.put("udid", "test-device");
        map.put("device_type", "A");
        return map;
    }

    /**
     * Returns what the Single emitted. An error is rethrown as an AssertionError with the original
     * as its cause, so the test fails showing it.
     */
    private static <T> T result(Single<T> single) throws InterruptedException {
        AtomicReference<Object> outcome = await(single);
        if (outcome.get() instanceof Throwable) {
            throw new AssertionError("the call failed", (Throwable) outcome.get());
        }
        @SuppressWarnings("unchecked") T value = (T) outcome.get();
        return value;
    }

    /**
     * Fails the test when the call succeeds, naming the value it got.
     */
    private static Throwable failure(Single<?> single) throws InterruptedException {
        Object outcome = await(single).get();
        assertTrue("expected a failure, got " + outcome, outcome instanceof Throwable);
        return (Throwable) outcome;
    }

    /** Runs the call; its result comes back on the main looper, which is idled until it does. */
    private static AtomicReference<Object> await(Single<?> single) throws InterruptedException {
        AtomicReference<Object> outcome = new AtomicReference<>();
        // Value and error land in one reference. result and failure tell them apart by checking
        // for Throwable.
        single.subscribe(outcome::set, outcome::set);
        // 1000 rounds of a 10 ms sleep make up the 10 s limit named below. Each round runs the
        // tasks queued on the main looper, where the answer is delivered.
        for (int i = 0; i < 1000 && outcome.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A still-empty reference after the loop means the call never answered.
        assertNotNull("no answer within 10 s", outcome.get());
        return outcome;
    }
}
