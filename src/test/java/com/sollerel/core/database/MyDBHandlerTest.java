/*
 * Stores JSON strings in the local database and reads them back through ParsingHelper. A
 * culture-book chapter list goes in as one array, and section details are kept per section id.
 * clearDatabase empties the store, after which the getters return null. Writing a section again
 * replaces its content but keeps the download status already stored for attachments with the same
 * tmm_id.
 */
package com.sollerel.core.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.sollerel.model.Chapter;
import com.sollerel.model.calturebook.SectionData;
import com.sollerel.utils.ParsingHelper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The offline cache: what the screens store comes back through ParsingHelper. */
@RunWith(RobolectricTestRunner.class)
public class MyDBHandlerTest {

    /**
     * Opened with MyDBHelper's database name and version constants and a null third argument.
     */
    private final MyDBHandler db = new MyDBHandler(RuntimeEnvironment.getApplication(),
            MyDBHelper.DATABASE_NAME, null, MyDBHelper.DATABASE_VERSION);

    /**
     * Builds section-details JSON for chapter 3 and section 9 with the given title. The
     * attachments string is pasted raw between the brackets, so callers pass comma-separated
     * object literals.
     */
    private static String section(String title, String attachments) {
        return "{\"chapter\":{\"id\":\"3\"},\"section\":{\"id\":\"9\",\"title\":\"" + title
                + "\",\"attachment_list\":[" + attachments + "]}}";
    }

    @Test
    public void chaptersRoundTripAndClearDatabaseEmptiesTheCache() {
        db.addCultureBook("[{\"id\":\"1\",\"title\":\"Values\",\"views\":\"4\"},{\"id\":\"2\",\"title\":\"Rituals\",\"views\":\"0\"}]");
        List<Chapter> chapters = ParsingHelper.getInstance().cultureBookListParsing(db.getCultureBook());
        assertEquals(2, chapters.size());
        assertEquals("Rituals", chapters.get(1).getTitle());
        // Order and string fields come back as sent: the first chapter still has views "4".
        assertEquals("4", chapters.get(0).getViews());

        db.clearDatabase();
        assertNull(db.getCultureBook());
        // ParsingHelper answers text that is not JSON with null rather than an exception.
        assertNull(ParsingHelper.getInstance().cultureBookListParsing("not json"));
    }

    @Test
    public void refreshedSectionKeepsTheDownloadStatusOfStoredAttachments() {
        // Attachment a is stored with status 1. The second write sends a with 0 and adds b with 2.
        db.addChapterDetails("9", section("Old", "{\"tmm_id\":\"a\",\"downloadStatus\":1}"));
        db.addChapterDetails("9", section("New",
                "{\"tmm_id\":\"a\",\"downloadStatus\":0},{\"tmm_id\":\"b\",\"downloadStatus\":2}"));

        SectionData stored = ParsingHelper.getInstance().sectionDataParsing(db.getChapterDetails("9"));
        assertEquals("New", stored.getSection().getTitle());
        assertEquals("3", stored.getChapter().getId());
        // The title is taken from the newer write, but a keeps the status 1 stored earlier.
        assertEquals(1, stored.getSection().getAttachmentList().get(0).getDownloadStatus());
        // b had no earlier row, so it takes the status 2 it was sent with.
        assertEquals(2, stored.getSection().getAttachmentList().get(1).getDownloadStatus());
        // A section id that was never written reads as null.
        assertNull(db.getChapterDetails("10"));
    }
}
