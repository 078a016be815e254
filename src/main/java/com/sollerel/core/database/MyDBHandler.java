/*
 * Keeps the app's content as JSON text in SQLite, one table per kind of content, behind a single
 * shared handler that getInstance creates lazily. Unkeyed tables (culture book, news, polls,
 * question list, contacts, the bookmark, most-view and recent-view lists) hold one data column and
 * are filled by add, read back by get and emptied by delete. Keyed tables (chapter list and
 * details, news and poll details, question details, video position) pair an id column with a data
 * column and are written by looking the id up first, then inserting or updating. The top-speak and
 * bookmarked top-speak tables are rebuilt from a whole list on each save, and chapter details are
 * merged on update, so that download status already on the device survives a refresh. Each
 * operation opens a database through the inherited helper, and most close it again before
 * returning.
 */
package com.sollerel.core.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.gson.Gson;
import com.sollerel.HrRhythmApplication;
import com.sollerel.model.TopSpeak;
import com.sollerel.model.calturebook.SectionAttachment;
import com.sollerel.model.calturebook.SectionData;
import com.sollerel.ui.comman.AppFunctions;
import com.sollerel.utils.ParsingHelper;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

public class MyDBHandler extends MyDBHelper implements DatabaseOperation {
    /**
     * Shared handler, created on the first getInstance call and kept in this static field from
     * then on.
     */
    private static MyDBHandler mInstance = null;
    /**
     * Application context, read once when this class is first initialised, so getInstance can
     * build the handler without a caller passing a context.
     */
    private static Context context = HrRhythmApplication.provideContext();
    String  TAG = "MyDBHandler";

    /**
     * Passes everything straight to the helper; the name and version chosen here decide which
     * database file and schema version are opened, and getInstance always passes the helper's own
     * DATABASE_NAME and DATABASE_VERSION.
     */
    public MyDBHandler(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);

    }

    /**
     * Lazily builds the handler on the first call; every later call returns that same object, so
     * all callers of getInstance share one helper and its open-database handling.
     */
    public static MyDBHandler getInstance() {
        if (mInstance == null)
            mInstance = new MyDBHandler(context, MyDBHelper.DATABASE_NAME,
                    null, MyDBHelper.DATABASE_VERSION);

        return mInstance;
    }

    @Override
    public void clearDatabase()
    {
        // Empties every table this class writes, from question details through video positions, in
        // one pass; a null where clause makes each delete remove all rows while the tables and
        // their schema stay in place for the next insert.
        SQLiteDatabase db=getWritableDatabase();
        db.delete("tbl_question_answer_details",null,null);
        db.delete("tbl_question_answer",null,null);

        db.delete("tbl_polls_details",null,null);

        db.delete("tbl_news_details ",null,null);

        db.delete("tbl_chapter_details",null,null);

        db.delete("tbl_culture_book",null,null);
        db.delete("tbl_news",null,null);
        db.delete("tbl_polls",null,null);
        db.delete("tbl_chapter_list",null,null);
        db.delete("tbl_top_speak",null,null);
        db.delete("tbl_contact",null,null);

        db.delete("tbl_bookmark_chapter_list",null,null);
        db.delete("tbl_most_view_chapter_list",null,null);
        db.delete("tbl_recent_view_chapter_list",null,null);
        db.delete("tbl_bookmark_question_list",null,null);
        db.delete("tbl_bookmark_top_speak",null,null);
        db.delete("tbl_video_position",null,null);

    }
    //-----------------------------------------Culture Book-----------------------------------------------------//
    @Override
    public void addCultureBook(String data)
    {
        // Appends a row without removing existing ones, so a second add leaves two rows and
        // getCultureBook still returns only one; callers that replace the book should call
        // deleteCultureBook first. insert returns the new row id, or -1 when the insert fails.
        SQLiteDatabase db = this.getWritableDatabase();
        long result = db.insert("tbl_culture_book", null, getContentValueForCultureBook(data));
        if (result > 0)
            db.close();
    }

    /**
     * The row carries only the data column; unkeyed tables like this one have no id, so rows can
     * only be told apart by their order in the table.
     */
    public ContentValues getContentValueForCultureBook(String data)
    {
        ContentValues values = new ContentValues();
        values.put(cultureBookFields[0], data);

        return values;
    }

    @Override
    public String getCultureBook()
    {
        // Returns null when the table has no rows; otherwise returns the data column of the first
        // row the query yields. The query has no ORDER BY, so with several rows stored which one
        // comes first is not fixed by SQLite.
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("tbl_culture_book", cultureBookFields, null, null, null, null, null);
        String data = "";
        if(cursor.getCount() <= 0)
        {
            cursor.close();
            return null;
        }
        else
        {
            cursor.moveToFirst();
            // The break makes this loop run at most once, so it acts as a plain if on the first
            // row.
            while (!cursor.isAfterLast())
            {
                data = cursor.getString(cursor.getColumnIndex(cultureBookFields[0]));
                break;
            }
            cursor.close();
            db.close();
            return data;
        }
    }

    @Override
    public void deleteCultureBook() {
        SQLiteDatabase db = this.getWritableDatabase();
        // A null where clause deletes every row; the empty argument array supplies values for no
        // placeholders and changes nothing.
        db.delete("tbl_culture_book", null, new String[]{});
        db.close();
    }

    //-----------------------------------------Chapter List-----------------------------------------------------//


    @Override
    public void addChapterList(String contentId, String data)
    {
        // Insert-or-update keyed on contentId: a null lookup means no row exists yet, so a new one
        // is inserted; otherwise the existing row is rewritten. While every write goes through
        // here, each id has at most one row. A stored row whose data column is NULL also reads
        // back as null and so counts as absent here.
        if(getChapterList(contentId)==null)
        {
            SQLiteDatabase db = this.getWritableDatabase();
            long result = db.insert("tbl_chapter_list", null, getContentValueForChaperList(contentId, data));
            // Logs only a successful insert, when insert returned a row id rather than -1.
            if (result > 0)
                Log.e("", "::::::ADD NOTIFICATION:::::" + contentId);
            db.close();
        }
        else
        {
            updateChapterList(contentId, data);
        }
    }

    @Override
    public void updateChapterList(String contentId, String data) {
        // Rewrites both the id and the data of the matching row; the id is set to the same value
        // it is matched on. If no row has this id, update changes zero rows and reports no error,
        // so this alone never creates a row.
        SQLiteDatabase db = this.getWritableDatabase();
        String deleteTrueQuery = chapterListFields[0] + " = ?";
        String[] whereArgs = new String[]{contentId};
        db.update("tbl_chapter_list", getContentValueForChaperList(contentId, data), deleteTrueQuery, whereArgs);
        db.close();
    }



    /**
     * Row for the chapter-list table: the content id in the key column, the JSON in the data
     * column.
     */
    public ContentValues getContentValueForChaperList(String contentId, String data)
    {
        ContentValues values = new ContentValues();
        values.put(chapterListFields[0], contentId);
        values.put(chapterListFields[1], data);
        return values;
    }



    /**
     * Builds a two-column row for the section columns: the id in the first, the data string in the
     * second.
     */
    public ContentValues getContentValueForSections(String id, String byo1AllData)
    {
        ContentValues values = new ContentValues();
        values.put(sectionFields[0], id);
        values.put(sectionFields[1], byo1AllData);
        return values;
    }


    @Override
    public String getChapterList(String itemId)
    {
        // Looks the row up by id through a bound "=?" argument, so the id is passed as a value and
        // not spliced into the SQL text. Returns null when nothing matches, else the data column
        // of the first match.
        SQLiteDatabase db = this.getReadableDatabase();
        String selection = chapterListFields[0] + "=?";
        String[] selectionArgs = {itemId};
        Cursor cursor = db.query("tbl_chapter_list", chapterListFields, selection, selectionArgs, null, null, null);
        String json = "";
        if(cursor.getCount() <= 0)
        {
            cursor.close();
            return null;
        }
        else
        {
            cursor.moveToFirst();
            while (!cursor.isAfterLast())
            {
                json = cursor.getString(cursor.getColumnIndex(chapterListFields[1]));
                break;
            }
            cursor.close();
            db.close();
            return json;
        }

    }

    //-----------------------------------------Chapter Details-----------------------------------------------------//


    @Override
    public void addChapterDetails(String contentId, String data)
    {
        // On first save the JSON is stored as given. On a later save the old and new JSON are both
        // parsed, each new attachment copies the download status of the old attachment with the
        // same tmm_id, and the merged object is written back, so refreshing a chapter does not
        // lose which attachments were already downloaded.
        if(getChapterDetails(contentId)==null)
        {
            SQLiteDatabase db = this.getWritableDatabase();
            long result = db.insert("tbl_chapter_details", null, getContentValueForChaperDetails(contentId, data));
            if (result > 0)
                Log.e("", "::::::ADD NOTIFICATION:::::" + contentId);
            db.close();
        }
        else
        {
            // Keep the download status of attachments that are already stored
            String oldData = getChapterDetails(contentId);
            SectionData oldSectionData = ParsingHelper.getInstance().sectionDataParsing(oldData);
            SectionData newSectionData = ParsingHelper.getInstance().sectionDataParsing(data);
            // With no attachment list in the new data there is nothing to merge, and the new
            // section is re-serialised and saved as parsed.
            if(newSectionData.getSection().getAttachmentList()!=null) {
                for (SectionAttachment newSectionAttachment:newSectionData.getSection()
                     .getAttachmentList()) {
                    // Example: old attachments "a" with a downloaded status and "b", new
                    // attachments "a" and "c". The new "a" takes the old status, while "c", not
                    // found among the old ones, keeps whatever status was parsed from the new
                    // JSON, and the old "b" is not carried over.
                    SectionAttachment oldSectionAttachment = AppFunctions.Companion.getAttachmentById(oldSectionData
                            .getSection().getAttachmentList(),newSectionAttachment.getTmm_id());
                    if(oldSectionAttachment!=null){
                        newSectionAttachment.setDownloadStatus(oldSectionAttachment.getDownloadStatus());
                    }
                }
            }
            // Stores Gson's serialisation of the merged object, not the caller's string as given,
            // so the saved text reflects what SectionData holds after parsing.
            String newData = new Gson().toJson(newSectionData);
            updateChapterDetails(contentId,newData);
        }
    }

    /**
     * Same id-plus-data layout as the chapter list, kept private because only this class writes
     * chapter details.
     */
    private ContentValues getContentValueForChaperDetails(String itemId, String data)
    {
        ContentValues values = new ContentValues();
        values.put(chapterDetailsFields[0], itemId);
        values.put(chapterDetailsFields[1], data);
        return values;
    }


    @Override
    @Nullable
    public String getChapterDetails(String itemId)
    {

        // Returns null when no row has this id, which addChapterDetails uses to choose between
        // insert and merge; otherwise returns the stored JSON of the first match.
        SQLiteDatabase db = this.getReadableDatabase();
        String selection = chapterDetailsFields[0] + "=?";
        String[] selectionArgs = {itemId};
        Cursor cursor = db.query("tbl_chapter_details", chapterDetailsFields, selection, selectionArgs, null, null, null);
        String json = "";
        if(cursor.getCount() <= 0)
        {
            cursor.close();
            return null;
        }
        else
        {
            cursor.moveToFirst();
            while (!cursor.isAfterLast())
            {
                json = cursor.getString(cursor.getColumnIndex(chapterDetailsFields[1]));
                break;
            }
            cursor.close();
            db.close();
            return json;
        }

    }


    @Override
    public void updateChapterDetails(String contentId, String data) {
        // Replaces the stored JSON for this id and nothing else; merging download status is done
        // only in addChapterDetails, so calling this directly overwrites the stored status.
        SQLiteDatabase db = this.getWritableDatabase();
        String deleteTrueQuery = chapterDetailsFields[0] + " = ?";
        String[] whereArgs = new String[]{contentId};
        db.update("tbl_chapter_details", getContentValueForChaperDetails(contentId, data), deleteTrueQuery, whereArgs);
        db.close();
    }

    //-----------------------------------------News-----------------------------------------------------//

    @Override
    public void addNews(String data)
    {
        // Appends without clearing, like addCultureBook; getNews returns a single row, so replace
        // the news by calling deleteNews before adding.
        SQLiteDatabase db = this.getWritableDatabase();
        long result = db.insert("tbl_news", null, getContentValueForNews(data));
        if (result > 0)
            db.close();
    }

    public ContentValues getContentValueForNews(String data)
    {
        ContentValues values = new ContentValues();
        values.put(newsFields[0], data);

        return values;
    }

    /**
     * Removes all stored news rows; getNews returns null until addNews runs again.
     */
    @Override
    public void deleteNews() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("tbl_news", null, new String[]{});
        db.close();
    }

    @Override
    public String getNews()
    {
        // Returns null for an empty table, else the JSON in the first row the query yields.
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("tbl_news", newsFields, null, null, null, null, null);
        String json = "";
        if(cursor.getCount() <= 0)
        {
            cursor.close();
            return null;
        }
        else
        {
            cursor.moveToFirst();
            while (!cursor.isAfterLast())
            {
                json = cursor.getString(cursor.getColumnIndex(newsFields[0]));
                break;
            }
            cursor.close();
            db.close();
            return json;
        }

    }


    //-----------------------------------------Polls-----------------------------------------------------//


    @Override
    public void addPolls(String data)
    {
        // Appends a polls row; pair it with deletePolls to keep the single row getPolls reads.
        SQLiteDatabase db = this.getWritableDatabase();
        long result = db.insert("tbl_polls", null, getContentValueForPolls(data));
        if (result > 0)
            db.close();
    }

    public ContentValues getContentValueForPolls(String data)
    {
        ContentValues values = new ContentValues();
        values.put(pollsFields[0], data);

        return values;
    }

    @Override
    public void deletePolls() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Deletes every polls row, not a chosen one, since no where clause is given.
        db.delete("tbl_polls", null, new String[]{});
        db.close();
    }

    @Override
    public String getPolls()
    {
        // Returns null for an empty table, else the first row's JSON.
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("tbl_polls", pollsFields, null, null, null, null, null);
        String json = "";
        if(cursor.getCount() <= 0)
        {
            cursor.close();
            return null;
        }
        else
        {
            cursor.moveToFirst();
            while (!cursor.isAfterLast())
            {
                json = cursor.getString(cursor.getColumnIndex(pollsFields[0]));
                break;
            }
            cursor.close();
            db.close();
            return json;
        }

    }



    //-----------------------------------------News Details-----------------------------------------------------//


    @Override
    public void addNewsDetails(String contentId, String data)
    {

        // Insert-or-update by contentId, the same pattern as addChapterList, so at most one
        // details row is kept per news item.
        if(getNewsDetails(contentId)==null)
        {

            SQLiteDatabase db = this.getWritableDatabase();
            // This table name, trailing space included, is the same literal used by every
            // news-details query here and by clearDatabase; keep them identical when editing any
            // of them.
            long result = db.insert("tbl_news_details ", null, getContentValueForNewsDetails(contentId, data));
            if (result > 0)
                Log.e("", "::::::ADD NOTIFICATION:::::" + contentId);
            db.close();
        }
        else
        {
            updateNewsDetails(contentId, data);
        }
    }

    /**
     * Row for news details: the item id in the key column, its JSON in the data column.
     */
    public ContentValues getContentValueForNewsDetails(String itemId, String data)
    {
        ContentValues values = new ContentValues();
        values.put(newsDetailsFields[0], itemId);
        values.put(newsDetailsFields[1], data);
        return values;
    }


    @Override
    public String getNewsDetails(String itemId)
    {

        // Looks up by id with a bound argument; null means the item has not been stored, which
        // addNewsDetails relies on.
        SQLiteDatabase db = this.getReadableDatabase();
        String selection = newsDetailsFields[0] + "=?";
        String[] selectionArgs = {itemId};
        Cursor cursor = db.query("tbl_news_details ", newsDetailsFields, selection, selectionArgs, null, null, null);
        String json = "";
        if(cursor.getCount() <= 0)
        {
            cursor.close();
            return null;
        }
        else
        {
            cursor.moveToFirst();
            while (!cursor.isAfterLast())
            {
                json = cursor.getString(cursor.getColumnIndex(newsDetailsFields[1]));
                break;
            }
            cursor.close();
            db.close();
            return json;
        }

    }


    @Override
    public void updateNewsDetails(String contentId, String data) {
        // Updates by id only; with no matching row nothing is written, so new items must go
        // through addNewsDetails.
        SQLiteDatabase db = this.getWritableDatabase();
        String deleteTrueQuery = newsDetailsFields[0] + " = ?";
        String[] whereArgs = new String[]{contentId};
        db.update("tbl_news_details ", getContentValueForNewsDetails(contentId, data), deleteTrueQuery, whereArgs);
        db.close();
    }

    //-----------------------------------------Polls Details-----------------------------------------------------//


    @Override
    public void addPollsDetails(String contentId, String data)
    {

        // Insert-or-update by contentId for poll details, keeping one row per poll.
        if(getPollsDetails(contentId)==null)
        {

            SQLiteDatabase db = this.getWritableDatabase();
            long result = db.insert("tbl_polls_details", null, getContentValueForPollssDetails(contentId, data));
            if (result > 0)
                Log.e("", "::::::ADD NOTIFICATION:::::" + contentId);
            db.close();
        }
        else
        {
            updatePollsDetails(contentId, data);
        }
    }

    /**
     * Row for poll details, laid out as id then data.
     */
    public ContentValues getContentValueForPollssDetails(String itemId, String data)
    {
        ContentValues values = new ContentValues();
        values.put(pollsDetailsFields[0], itemId);
        values.put(pollsDetailsFields[1], data);
        return values;
    }


    @Override
    public String getPollsDetails(String itemId)
    {
        // Returns null when the poll id is absent, otherwise that poll's stored JSON.
        SQLiteDatabase db = this.getReadableDatabase();
        String selection = pollsDetailsFields[0] + "=?";
        String[] selectionArgs = {itemId};
        Cursor cursor = db.query("tbl_polls_details", pollsDetailsFields, selection, selectionArgs, null, null, null);
        String json = "";
        if(cursor.getCount() <= 0)
        {
            cursor.close();
            return null;
        }
        else
        {
            cursor.moveToFirst();
            while (!cursor.isAfterLast())
            {
                json = cursor.getString(cursor.getColumnIndex(pollsDetailsFields[1]));
                break;
            }
            cursor.close();
            db.close();
            return json;
        }

    }


    @Override
    public void updatePollsDetails(String contentId, String data) {
        // Rewrites the row for this poll id; a missing id changes nothing.
        SQLiteDatabase db = this.getWritableDatabase();
        String deleteTrueQuery = pollsDetailsFields[0] + " = ?";
        String[] whereArgs = new String[]{contentId};
        db.update("tbl_polls_details", getContentValueForPollssDetails(contentId, data), deleteTrueQuery, whereArgs);
        db.close();
    }

    //-----------------------------------------Add QuestionAnswer-----------------------------------------------------//

    @Override
    public void addQuestionAnswer(String data)
    {
        // Appends a question-list row; getQuestionAnswer reads only one, so delete first to
        // replace it.
        SQLiteDatabase db = this.getWritableDatabase();
        long result = db.insert("tbl_question_answer", null, getContentValueForQuestionAnswer(data));
        if (result > 0)
            db.close();
    }

    public ContentValues getContentValueForQuestionAnswer(String data)
    {
        ContentValues values = new ContentValues();
        values.put(questionAnswerFields[0], data);

        return values;
    }

    @Override
    public void deleteQuestionAnswer() {
        // Empties the question-list table entirely.
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("tbl_question_answer", null, new String[]{});
        db.close();
    }

    @Override
    public String getQuestionAnswer()
    {
        // Returns null for an empty table, else the JSON in the first row returned.
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("tbl_question_answer", questionAnswerFields, null, null, null, null, null);
        String json = "";
        if(cursor.getCount() <= 0)
        {
            cursor.close();
            return null;
        }
        else
        {
            cursor.moveToFirst();
            while (!cursor.isAfterLast())
            {
                json = cursor.getString(cursor.getColumnIndex(questionAnswerFields[0]));
                break;
            }
            cursor.close();
            db.close();
            return json;
        }

    }


    //-----------------------------------------Question Answer Details-----------------------------------------------------//


    @Override
    public void addQuestionAnswerDetails(String contentId, String data)
    {

        // Insert-or-update by contentId, so each question has at most one details row.
        if(getQuestionAnswerDetails(contentId)==null)
        {

            SQLiteDatabase db = this.getWritableDatabase();
            long result = db.insert("tbl_question_answer_details", null, getContentValueForQuestionAnswerDetails(contentId, data));
            if (result > 0)
                Log.e("", "::::::ADD NOTIFICATION:::::" + contentId);
            db.close();
        }
        else
        {
            updateQuestionAnswerDetails(contentId, data);
        }
    }

    /**
     * Row for question details: id then JSON.
     */
    public ContentValues getContentValueForQuestionAnswerDetails(String itemId, String data)
    {
        ContentValues values = new ContentValues();
        values.put(questionAnswerDetailsFields[0], itemId);
        values.put(questionAnswerDetailsFields[1], data);
        return values;
    }


    @Override
    public String getQuestionAnswerDetails(String itemId)
    {
        // Returns the stored JSON for this question id, or null when it has none.
        SQLiteDatabase db = this.getReadableDatabase();
        String selection = questionAnswerDetailsFields[0] + "=?";
        String[] selectionArgs = {itemId};
        Cursor cursor = db.query("tbl_question_answer_details", questionAnswerDetailsFields, selection, selectionArgs, null, null, null);
        String json = "";
        if(cursor.getCount() <= 0)
        {
            cursor.close();
            return null;
        }
        else
        {
            cursor.moveToFirst();
            while (!cursor.isAfterLast())
            {
                json = cursor.getString(cursor.getColumnIndex(questionAnswerDetailsFields[1]));
                break;
            }
            cursor.close();
            db.close();
            return json;
        }

    }


    @Override
    public void updateQuestionAnswerDetails(String contentId, String data) {
        // Overwrites the details row for this id; an absent id leaves the table unchanged.
        SQLiteDatabase db = this.getWritableDatabase();
        String deleteTrueQuery = questionAnswerDetailsFields[0] + " = ?";
        String[] whereArgs = new String[]{contentId};
        db.update("tbl_question_answer_details", getContentValueForQuestionAnswerDetails(contentId, data), deleteTrueQuery, whereArgs);
        db.close();
    }

    //-----------------------------------------TopSpeaks-----------------------------------------------------//

    @Override
    public void addTopSpeak(List<TopSpeak> topSpeakList) {
        // Keep the media download status of the top speaks already stored
        List<String> savedSpeakList = getAllTopSpeaks();
        // Parses every stored top speak first, because the table is wiped below and the old media
        // download status could not be recovered after that.
        ArrayList<TopSpeak> oldTopSpeaks = new ArrayList<>();
        for (String oldTopSpeakJson : savedSpeakList) {
            oldTopSpeaks.add(ParsingHelper.getInstance().topSpeakParsing(oldTopSpeakJson));
        }
        // Matches by id: a new item whose id was already stored takes the stored media download
        // status, while a new id keeps the status it arrived with.
        for (TopSpeak newTopSpeak : topSpeakList) {
            TopSpeak oldTopSpeak = AppFunctions.Companion.getTopSpeakById(oldTopSpeaks,newTopSpeak.getId());
            if(oldTopSpeak != null){
                newTopSpeak.setMediaDownloadStatus(oldTopSpeak.getMediaDownloadStatus());
            }
        }
        // Clears the table only after the statuses have been copied, so the stored set is replaced
        // by exactly the given list rather than merged with it.
        deleteTopSpeaks();
        // Each item is serialised with Gson and inserted with its id as key; because the table was
        // just emptied, only a repeated id within the list is skipped, and for duplicates the
        // first item wins.
        for (TopSpeak topspeak : topSpeakList) {
            addTopSpeak(topspeak.getId(),new Gson().toJson(topspeak));
        }

    }

    /**
     * Inserts only when no row has this id; an existing row is left as it is, so this never
     * updates.
     */
    private void addTopSpeak(String contentId, String data)
    {
        if(getTopSpeak(contentId)==null) {
            SQLiteDatabase db = this.getWritableDatabase();
            long result = db.insert("tbl_top_speak", null, getContentValueForTopSpeak(contentId, data));
            if (result > 0)
                db.close();
        }
    }

    /**
     * Row for a top speak: its id in the key column and its full JSON in the data column.
     */
    public ContentValues getContentValueForTopSpeak(String id, String byo1TopSpeakAllData)
    {
        ContentValues values = new ContentValues();
        values.put(topSpeakFields[0], id);
        values.put(topSpeakFields[1], byo1TopSpeakAllData);
        return values;
    }


    @Override
    public String getTopSpeak(String contentId)
    {
        // Returns the JSON for one top speak by id, or null when it is not stored.
        SQLiteDatabase db = this.getReadableDatabase();
        String selection = topSpeakFields[0] + "=?";
        String[] selectionArgs = {contentId};
        Cursor cursor = db.query("tbl_top_speak", topSpeakFields, selection, selectionArgs, null, null, null);
        String json = "";

        if(cursor.getCount() <= 0)
        {
            cursor.close();
            return null;
        }
        else
        {
            cursor.moveToFirst();
            while (!cursor.isAfterLast())
            {
                json = cursor.getString(cursor.getColumnIndex(topSpeakFields[1]));
                break;
            }
            cursor.close();
            db.close();
            return json;
        }


    }

    @Override
    public List<String> getAllTopSpeaks()
    {
        // Returns the JSON of every stored top speak, in the order the query yields them; an empty
        // table gives an empty list, not null.
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor resultCursor = db.query("tbl_top_speak", topSpeakFields, null, null, null, null, null);

        List<String> saveItems = retrieveTopSpeakList(resultCursor);
        resultCursor.close();
        db.close();
        return saveItems;
    }

    @Override
    public void updateTopSpeak(String contentId, String data)
    {
        // Updates only a top speak that is already stored, so an unknown id is ignored. Any
        // exception is caught and printed, so the caller gets no sign of failure.
        try {
            if(getTopSpeak(contentId)!=null) {
                SQLiteDatabase db = this.getWritableDatabase();
                String deleteTrueQuery = topSpeakFields[0] + " = ?";
                String[] whereArgs = new String[]{contentId};
                db.update("tbl_top_speak", getContentValueForTopSpeak(contentId, data), deleteTrueQuery, whereArgs);
                db.close();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void deleteTopSpeaks()
    {
        // Removes all top speaks; addTopSpeak(List) calls this after reading the old statuses.
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("tbl_top_speak", null, new String[]{});
        db.close();
    }

    //-----------------------------------------Contact-----------------------------------------------------//


    @Override
    public void addContacts(String data)
    {
        // Appends a contacts row; getContacts reads one row, so clear with deleteContacts before
        // adding a replacement.
        SQLiteDatabase db = this.getWritableDatabase();
        long result = db.insert("tbl_contact", null, getContentValueForContacts(data));
        if (result > 0)
            db.close();
    }

    public ContentValues getContentValueForContacts(String data)
    {
        ContentValues values = new ContentValues();
        values.put(contactsFields[0], data);

        return values;
    }

    @Override
    public String getContacts()
    {
        // Returns null for an empty table, else the first row's JSON.
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("tbl_contact", contactsFields, null, null, null, null, null);
        String json = "";
        if(cursor.getCount() <= 0)
        {
            cursor.close();
            return null;
        }
        else
        {
            cursor.moveToFirst();
            while (!cursor.isAfterLast())
            {
                json = cursor.getString(cursor.getColumnIndex(contactsFields[0]));
                break;
            }
            cursor.close();
            db.close();
            return json;
        }

    }

    @Override
    public void deleteContacts() {
        // Deletes every contacts row.
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("tbl_contact", null, new String[]{});
        db.close();
    }

    /**
     * Collects the data column of every row into a list. The column is found by
     * topSpeakFields[1]'s name, so a cursor passed in here, including one on the bookmark table,
     * must have a column with that name.
     */
    public List<String> retrieveTopSpeakList(Cursor resultCursor)
    {
        List<String> modelList = new ArrayList<String>();
        // On an empty cursor moveToFirst finds no row and isAfterLast is then true, so the loop
        // never runs and an empty list is returned.
        resultCursor.moveToFirst();
        while (!resultCursor.isAfterLast()) {
            modelList.add(resultCursor.getString(resultCursor.getColumnIndex(topSpeakFields[1])));
            resultCursor.moveToNext();
        }
        return modelList;
    }

    //-----------------------------------------Bookmark Chapter List-----------------------------------------------------//

    @Override
    public void addBookMarkSectionList(String data)
    {
        // Appends a bookmarked-section row; getBookMarkSectionList reads one row, so
        // deleteBookMarkSectionList should run before storing a new list.
        SQLiteDatabase db = this.getWritableDatabase();
        long result = db.insert("tbl_bookmark_chapter_list", null, getContentValueForBookMarkSectionList(data));
        if (result > 0)
            db.close();
    }

    public ContentValues getContentValueForBookMarkSectionList(String data)
    {

        ContentValues values = new ContentValues();
        values.put(bookMarkChapterListFields[0], data);

        return values;
    }

    @Override
    public String getBookMarkSectionList()
    {
        // Returns null for an empty table, otherwise the first row's stored list JSON.
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("tbl_bookmark_chapter_list", bookMarkChapterListFields, null, null, null, null, null);
        String json = "";
        if(cursor.getCount() <= 0)
        {
            cursor.close();
            return null;
        }
        else
        {
            cursor.moveToFirst();
            while (!cursor.isAfterLast())
            {
                json = cursor.getString(cursor.getColumnIndex(bookMarkChapterListFields[0]));
                break;
            }
            cursor.close();
            db.close();
            return json;
        }

    }

    @Override
    public void deleteBookMarkSectionList() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Empties the bookmarked-section table.
        db.delete("tbl_bookmark_chapter_list", null, new String[]{});
        db.close();
    }

    //-----------------------------------------Bookmark Question List-----------------------------------------------------//

    @Override
    public void addBookMarkQuestionList(String data)
    {
        // Appends a bookmarked-question row; replace the list by deleting first, since only one
        // row is read back.
        SQLiteDatabase db = this.getWritableDatabase();
        long result = db.insert("tbl_bookmark_question_list", null, getContentValueForBookMarkQuestionList(data));
        if (result > 0)
            db.close();
    }

    public ContentValues getContentValueForBookMarkQuestionList(String data)
    {

        ContentValues values = new ContentValues();
        values.put(bookMarkQuestionListFields[0], data);

        return values;
    }

    @Override
    public String getBookMarkQuestionList()
    {
        // Returns null for an empty table, else the first row's JSON.
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("tbl_bookmark_question_list", bookMarkQuestionListFields, null, null, null, null, null);
        String json = "";
        if(cursor.getCount() <= 0)
        {
            cursor.close();
            return null;
        }
        else
        {
            cursor.moveToFirst();
            while (!cursor.isAfterLast())
            {
                json = cursor.getString(cursor.getColumnIndex(bookMarkQuestionListFields[0]));
                break;
            }
            cursor.close();
            db.close();
            return json;
        }

    }

    @Override
    public void deleteBookMarkQuestionList() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Deletes every bookmarked-question row.
        db.delete("tbl_bookmark_question_list", null, new String[]{});
        db.close();
    }

    //-----------------------------------------Most View Chapter List-----------------------------------------------------//

    @Override
    public void addMostViewSectionList(String data)
    {
        // Appends a most-viewed row; pair it with deleteMostViewSectionList to keep the single row
        // that is read.
        SQLiteDatabase db = this.getWritableDatabase();
        long result = db.insert("tbl_most_view_chapter_list", null, getContentValueForMostViewSectionList(data));
        if (result > 0)
            db.close();
    }

    public ContentValues getContentValueForMostViewSectionList(String data)
    {
        ContentValues values = new ContentValues();
        values.put(mostViewChapterListFields[0], data);
        return values;
    }

    @Override
    public String getMostViewSectionList()
    {
        // Returns null for an empty table, else the first row's JSON.
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("tbl_most_view_chapter_list", mostViewChapterListFields, null, null, null, null, null);
        String json = "";
        if(cursor.getCount() <= 0)
        {
            cursor.close();
            return null;
        }
        else
        {
            cursor.moveToFirst();
            while (!cursor.isAfterLast())
            {
                json = cursor.getString(cursor.getColumnIndex(mostViewChapterListFields[0]));
                break;
            }
            cursor.close();
            db.close();
            return json;
        }

    }

    @Override
    public void deleteMostViewSectionList() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Empties the most-viewed table.
        db.delete("tbl_most_view_chapter_list", null, new String[]{});
        db.close();
    }

    //-----------------------------------------Recent View Chapter List-----------------------------------------------------//

    @Override
    public void addRecentViewSectionList(String data)
    {
        // Appends a recently-viewed row; delete first so that the one row getRecentViewSectionList
        // reads is the newest.
        SQLiteDatabase db = this.getWritableDatabase();
        long result = db.insert("tbl_recent_view_chapter_list", null, getContentValueForRecentViewSectionList(data));
        if (result > 0)
            db.close();
    }

    public ContentValues getContentValueForRecentViewSectionList(String data)
    {
        ContentValues values = new ContentValues();
        values.put(recentViewChapterListFields[0], data);
        return values;
    }

    @Override
    public String getRecentViewSectionList()
    {
        // Returns null for an empty table, else the first row's JSON.
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("tbl_recent_view_chapter_list", recentViewChapterListFields, null, null, null, null, null);
        String json = "";
        if(cursor.getCount() <= 0)
        {
            cursor.close();
            return null;
        }
        else
        {
            cursor.moveToFirst();
            while (!cursor.isAfterLast())
            {
                json = cursor.getString(cursor.getColumnIndex(recentViewChapterListFields[0]));
                break;
            }
            cursor.close();
            db.close();
            return json;
        }

    }

    @Override
    public void deleteRecentViewSectionList() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Empties the recently-viewed table.
        db.delete("tbl_recent_view_chapter_list", null, new String[]{});
        db.close();
    }
    // ----------------------------------------BookMark-TopSpeak-----------------------------------------//

    @Override
    public void addBookMarkTopSpeak(List<TopSpeak> topSpeakList) {
        // Take the media download status from stored bookmarks, else from stored top speaks
        List<String> savedSpeakList = getAllBookMarkTopSpeaks();
        // Parses the stored bookmarks first, because the bookmark table is wiped below and their
        // media download status would otherwise be lost.
        ArrayList<TopSpeak> oldTopspeakList = new ArrayList<>();
        for (String oldTopSpeakJson : savedSpeakList) {
            oldTopspeakList.add(ParsingHelper.getInstance().topSpeakParsing(oldTopSpeakJson));
        }
        // For each new bookmark the status comes from a stored bookmark with the same id; if there
        // is none, it comes from a stored top speak with that id; if neither exists, the status
        // parsed with the new item is kept.
        for (TopSpeak newTopSpeak : topSpeakList) {
            TopSpeak oldTopSpeak = AppFunctions.Companion.getTopSpeakById(oldTopspeakList,newTopSpeak.getId());
            if(oldTopSpeak != null){
                newTopSpeak.setMediaDownloadStatus(oldTopSpeak.getMediaDownloadStatus());
            }else {
                // The whole top-speak table is read and parsed again for each bookmark that has no
                // stored match, so the work grows with both list sizes.
                List<String> savedSpeakList1 = getAllTopSpeaks();
                ArrayList<TopSpeak> oldTopspeakList1 = new ArrayList<>();
                for (String oldTopSpeakJson : savedSpeakList1) {
                    oldTopspeakList1.add(ParsingHelper.getInstance().topSpeakParsing(oldTopSpeakJson));
                }
                TopSpeak oldTopSpeak1 = AppFunctions.Companion.getTopSpeakById(oldTopspeakList1,newTopSpeak.getId());
                if(oldTopSpeak1 != null) {
                    newTopSpeak.setMediaDownloadStatus(oldTopSpeak1.getMediaDownloadStatus());
                }
            }
        }
        // Cleared only after all statuses have been copied, so the bookmark table ends up holding
        // exactly the given list.
        deleteBookMarkTopSpeaks();
        for (TopSpeak topspeak : topSpeakList) {
            // Inserted one by one with the id as key; after the wipe only a repeated id within the
            // list is skipped.
            addBookMarkTopSpeak(topspeak.getId(),new Gson().toJson(topspeak));
        }
    }

    private void addBookMarkTopSpeak(String itemId, String topSpeakAllData)
    {
        // Inserts only when the id is not yet bookmarked and never updates an existing row. The
        // insert result is not checked.
        if(getBookMarkTopSpeak(itemId) == null)
        {
            SQLiteDatabase db = this.getWritableDatabase();
            db.insert("tbl_bookmark_top_speak", null, getContentValueForBookMarkTopSpeak(itemId, topSpeakAllData));
            db.close();
        }
    }

    /**
     * Row for a bookmarked top speak: its id, then its full JSON.
     */
    public ContentValues getContentValueForBookMarkTopSpeak(String itemId, String topSpeakAllData)
    {
        ContentValues values = new ContentValues();
        values.put(bookMarkTopSpeakFields[0], itemId);
        values.put(bookMarkTopSpeakFields[1], topSpeakAllData);


        return values;
    }


    @Override
    public String getBookMarkTopSpeak(String itemId)
    {
        // Returns the JSON of one bookmarked top speak, or null when that id is not bookmarked.
        SQLiteDatabase db = this.getReadableDatabase();
        String selection = bookMarkTopSpeakFields[0] + "=?";
        String[] selectionArgs = {itemId};
        Cursor cursor = db.query("tbl_bookmark_top_speak", bookMarkTopSpeakFields, selection, selectionArgs, null, null, null);
        String json = "";

        if(cursor.getCount() <= 0)
        {
            cursor.close();
            return null;
        }
        else
        {
            cursor.moveToFirst();
            while (!cursor.isAfterLast())
            {
                json = cursor.getString(cursor.getColumnIndex(bookMarkTopSpeakFields[1]));
                break;
            }
            cursor.close();
            db.close();
            return json;
        }


    }

    @Override
    public void updateBookMarkTopSpeak(String contentId, String data)
    {
        // Updates only an id that is already bookmarked; an unknown id is ignored, and any
        // exception is caught and printed rather than passed on.
        try {
            if(getBookMarkTopSpeak(contentId) != null) {
                SQLiteDatabase db = this.getWritableDatabase();
                String deleteTrueQuery = bookMarkTopSpeakFields[0] + " = ?";
                String[] whereArgs = new String[]{contentId};
                db.update("tbl_bookmark_top_speak", getContentValueForBookMarkTopSpeak(contentId, data), deleteTrueQuery, whereArgs);
                db.close();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public List<String> getAllBookMarkTopSpeaks()
    {
        // Returns the JSON of every bookmark through retrieveTopSpeakList; an empty table gives an
        // empty list.
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor resultCursor = db.query("tbl_bookmark_top_speak", bookMarkTopSpeakFields, null, null, null, null, null);

        List<String> saveItems = retrieveTopSpeakList(resultCursor);
        resultCursor.close();
        db.close();
        return saveItems;
    }

    @Override
    public void deleteBookMarkTopSpeaks()
    {
        // Removes all bookmarked top speaks.
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("tbl_bookmark_top_speak", null, new String[]{});
        db.close();
    }

    @Override
    public void addVideoPosition(String itemId, String postion)
    {
        // Insert-or-update by item id, so each video keeps a single saved position, stored as the
        // string the caller passes.
        if(getVideoPosition(itemId) == null)
        {
            SQLiteDatabase db = this.getWritableDatabase();
            db.insert("tbl_video_position", null, getContentValueForVideoPosition(itemId,postion));
            db.close();
        }
        else
            updateVideoPosition(itemId,postion);
    }

    /**
     * Row for a video position: the item id, then the position string.
     */
    public ContentValues getContentValueForVideoPosition(String id, String postion)
    {
        ContentValues values = new ContentValues();
        values.put(videoPositionFields[0], id);
        values.put(videoPositionFields[1], postion);

        return values;
    }

    @Override
    public void updateVideoPosition(String itemId, String postion)
    {
        // Overwrites the position for this id; an unknown id changes no row.
        SQLiteDatabase db = this.getWritableDatabase();
        String deleteTrueQuery = videoPositionFields[0] + " = ?";
        String[] whereArgs = new String[]{itemId};
        db.update("tbl_video_position", getContentValueForVideoPosition(itemId,postion), deleteTrueQuery, whereArgs);
        db.close();
    }

    @Override
    public String getVideoPosition(String itemId)
    {

        // Returns the saved position string for the item, or null when none has been saved.
        SQLiteDatabase db = this.getReadableDatabase();
        String selection = videoPositionFields[0] + "=?";
        String[] selectionArgs = {itemId};
        Cursor cursor = db.query("tbl_video_position", videoPositionFields, selection, selectionArgs, null, null, null);
        String json = "";
        if(cursor.getCount() <= 0)
        {
            cursor.close();
            return null;
        }
        else
        {
            cursor.moveToFirst();
            while (!cursor.isAfterLast())
            {
                json = cursor.getString(cursor.getColumnIndex(videoPositionFields[1]));
                break;
            }
            cursor.close();
            db.close();
            return json;
        }


    }

    @Override
    public void deleteVideoPosition()
    {
        // Clears the saved position of every video, not just one.
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("tbl_video_position", null, new String[]{});
        db.close();
    }
}
