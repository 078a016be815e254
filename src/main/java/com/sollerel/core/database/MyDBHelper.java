/*
 * Creates and upgrades the app's local SQLite schema from the shared table and column constants.
 * The framework calls onCreate when no database exists yet, and onUpgrade when the version given
 * to the constructor is higher than the stored one. Each upgrade branch drops all listed tables
 * and runs onCreate again, so cached rows do not survive those version changes.
 */
package com.sollerel.core.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MyDBHelper extends SQLiteOpenHelper implements CommonFields {


   /**
    * Name and version are plain static fields. The constructor receives its own name and version,
    * so these values take effect only where callers pass them in.
    */
   static public String DATABASE_NAME = "sollerelDb";

   /**
    * Passed to the constructor, a value above a device's stored version is what makes
    * SQLiteOpenHelper call onUpgrade. The upgrade branches below test for a target of exactly 3.
    */
   static public int DATABASE_VERSION = 3;


   /**
    * Nothing is opened here. SQLiteOpenHelper defers creating or upgrading the file until a
    * readable or writable database is first requested.
    */
   public MyDBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
       super(context, name, factory, version);
   }



   @Override
   public void onCreate(SQLiteDatabase db) {
       // Single-column tables have no key, so each insert adds a row and duplicates are allowed.
       // IF NOT EXISTS lets onCreate run again after the drops in onUpgrade without failing on a
       // table that is still present.
       db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_CULTURE_BOOK + " ( " + cultureBookFields[0] + " VARCHAR);");
       // Keyed tables make id the primary key, so SQLite rejects a second row with the same id
       // under a plain insert.
       db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_CHAPTER_LIST + " ( " + chapterListFields[0] + " VARCHAR PRIMARY KEY, " + chapterListFields[1] + " VARCHAR);");
       db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_CHAPTER_DETAILS + " ( " + chapterDetailsFields[0] + " VARCHAR PRIMARY KEY, " + chapterDetailsFields[1] + " VARCHAR);");
       db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_NEWS + " ( " + newsFields[0] + " VARCHAR);");
       db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_POLLS + " ( " + pollsFields[0] + " VARCHAR);");
       db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_NEWS_DETAILS + " ( " + newsDetailsFields[0] + " VARCHAR PRIMARY KEY, " + newsDetailsFields[1] + " VARCHAR);");
       db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_POLLS_DETAILS + " ( " + pollsDetailsFields[0] + " VARCHAR PRIMARY KEY, " + pollsDetailsFields[1] + " VARCHAR);");
       db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_QUESTION_ANSWER + " ( " + questionAnswerFields[0] + " VARCHAR);");
       db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_QUESTION_ANSWER_DETAILS + " ( " + questionAnswerDetailsFields[0] + " VARCHAR PRIMARY KEY, " + questionAnswerDetailsFields[1] + " VARCHAR);");
       db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_TOP_SPEAK + " ( " + topSpeakFields[0] + " VARCHAR PRIMARY KEY, " + topSpeakFields[1] + " VARCHAR);");
       db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_CONTACTS + " ( " + contactsFields[0] + " VARCHAR);");
       db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_BOOKMARK_CHAPTER_LIST + " ( " + bookMarkChapterListFields[0] + " VARCHAR);");
       db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_BOOKMARK_QUESTION_LIST + " ( " + bookMarkQuestionListFields[0] + " VARCHAR);");
       db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_MOST_VIEW_CHAPTER_LIST + " ( " + mostViewChapterListFields[0] + " VARCHAR);");
       db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_RECENT_VIEW_CHAPTER_LIST + " ( " + recentViewChapterListFields[0] + " VARCHAR);");
       db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_BOOKMARK_TOP_SPEAK + " ( " + bookMarkTopSpeakFields[0] + " VARCHAR PRIMARY KEY, " + bookMarkTopSpeakFields[1] + " VARCHAR);");
       db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_VIDEO_POSITION + " ( " + videoPositionFields[0] + " VARCHAR PRIMARY KEY, " + videoPositionFields[1] + " VARCHAR);");

   }

   /**
    * Worked cases: stored 1 with target 2 runs only the first branch. Stored 1 or 2 with target 3
    * runs only the second, because the first needs a target of exactly 2. Any other pair, such as
    * 3 to 4, changes nothing.
    */
   @Override
   public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
       // Each branch matches the stored and target versions it tests. It discards every stored row and rebuilds
       // the schema rather than migrating data. Drop order is free because no table references
       // another.
       if (oldVersion == 1 && newVersion == 2) {
           db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUESTION_ANSWER_DETAILS);
           db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUESTION_ANSWER);
           db.execSQL("DROP TABLE IF EXISTS " + TABLE_CHAPTER_LIST);
           db.execSQL("DROP TABLE IF EXISTS " + TABLE_CHAPTER_DETAILS);
           db.execSQL("DROP TABLE IF EXISTS " + TABLE_NEWS);
           db.execSQL("DROP TABLE IF EXISTS " + TABLE_POLLS);
           db.execSQL("DROP TABLE IF EXISTS " + TABLE_NEWS_DETAILS);
           db.execSQL("DROP TABLE IF EXISTS " + TABLE_POLLS_DETAILS);
           db.execSQL("DROP TABLE IF EXISTS " + TABLE_CULTURE_BOOK);
           db.execSQL("DROP TABLE IF EXISTS " + TABLE_TOP_SPEAK);
           db.execSQL("DROP TABLE IF EXISTS " + TABLE_CONTACTS);
           db.execSQL("DROP TABLE IF EXISTS " + TABLE_BOOKMARK_CHAPTER_LIST);
           db.execSQL("DROP TABLE IF EXISTS " + TABLE_MOST_VIEW_CHAPTER_LIST);
           db.execSQL("DROP TABLE IF EXISTS " + TABLE_RECENT_VIEW_CHAPTER_LIST);
           db.execSQL("DROP TABLE IF EXISTS " + TABLE_BOOKMARK_QUESTION_LIST);
           db.execSQL("DROP TABLE IF EXISTS " + TABLE_BOOKMARK_TOP_SPEAK);
           db.execSQL("DROP TABLE IF EXISTS " + TABLE_VIDEO_POSITION);

           // Recreates every table that onCreate defines, now empty, at the new version.
           onCreate(db);
       }

       // The less-than test covers both older versions in one branch, so devices that skipped
       // version 2 still reach the current schema.
       if (oldVersion < 3 && newVersion == 3) {
           db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUESTION_ANSWER_DETAILS);
           db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUESTION_ANSWER);
           db.execSQL("DROP TABLE IF EXISTS " + TABLE_CHAPTER_LIST);
           db.execSQL("DROP TABLE IF EXISTS " + TABLE_CHAPTER_DETAILS);
           db.execSQL("DROP TABLE IF EXISTS " + TABLE_NEWS);
           db.execSQL("DROP TABLE IF EXISTS " + TABLE_POLLS);
           db.execSQL("DROP TABLE IF EXISTS " + TABLE_NEWS_DETAILS);
           db.execSQL("DROP TABLE IF EXISTS " + TABLE_POLLS_DETAILS);
           db.execSQL("DROP TABLE IF EXISTS " + TABLE_CULTURE_BOOK);
           db.execSQL("DROP TABLE IF EXISTS " + TABLE_TOP_SPEAK);
           db.execSQL("DROP TABLE IF EXISTS " + TABLE_CONTACTS);
           db.execSQL("DROP TABLE IF EXISTS " + TABLE_BOOKMARK_CHAPTER_LIST);
           db.execSQL("DROP TABLE IF EXISTS " + TABLE_MOST_VIEW_CHAPTER_LIST);
           db.execSQL("DROP TABLE IF EXISTS " + TABLE_RECENT_VIEW_CHAPTER_LIST);
           db.execSQL("DROP TABLE IF EXISTS " + TABLE_BOOKMARK_QUESTION_LIST);
           db.execSQL("DROP TABLE IF EXISTS " + TABLE_BOOKMARK_TOP_SPEAK);
           db.execSQL("DROP TABLE IF EXISTS " + TABLE_VIDEO_POSITION);
           onCreate(db);
       }
   }

}
