/*
 * Names the SQLite tables and their column lists that the database helper builds its schema from.
 * Each array lists a table's columns in order. Two-entry arrays hold the key column and then the
 * payload column, and one-entry arrays hold only the payload column, so code that indexes them by
 * position depends on this order.
 */
package com.sollerel.core.database;

/**
 * Interface fields are implicitly public, static and final, so any class implementing this
 * interface can use these names unqualified, as the database helper does.
 */
public interface CommonFields {

    String[] cultureBookFields = new String[]{"data"};
    String[] chapterListFields = new String[]{"id", "data"};
    String[] sectionFields = new String[]{"id", "data"};
    String[] chapterDetailsFields = new String[]{"id", "data"};
    String[] newsFields = new String[]{"data"};
    String[] pollsFields = new String[]{"data"};
    String[] newsDetailsFields = new String[]{"id", "data"};
    String[] pollsDetailsFields = new String[]{"id", "data"};
    String[] questionAnswerFields = new String[]{"data"};
    String[] questionAnswerDetailsFields = new String[]{"id", "data"};
    String[] topSpeakFields = new String[]{"id", "data"};
    String[] contactsFields = new String[]{"data"};
    String[] bookMarkChapterListFields = new String[]{"data"};
    String[] bookMarkQuestionListFields = new String[]{"data"};
    String[] mostViewChapterListFields = new String[]{"data"};
    String[] recentViewChapterListFields = new String[]{"data"};
    String[] bookMarkTopSpeakFields = new String[]{"id", "data"};

    String[] videoPositionFields = new String[]{"id", "data"};

    /**
     * Table names are concatenated directly into SQL text, so each one must remain a valid
     * identifier exactly as written, spaces included.
     */
    String TABLE_CULTURE_BOOK = "tbl_culture_book";
    String TABLE_CHAPTER_LIST = "tbl_chapter_list";
    String TABLE_SECTION = "tbl_section";
    String TABLE_CHAPTER_DETAILS = "tbl_chapter_details";
    String TABLE_NEWS = "tbl_news";
    String TABLE_POLLS = "tbl_polls";
    String TABLE_NEWS_DETAILS = "tbl_news_details ";
    String TABLE_POLLS_DETAILS = "tbl_polls_details";
    String TABLE_QUESTION_ANSWER = "tbl_question_answer";
    String TABLE_QUESTION_ANSWER_DETAILS = "tbl_question_answer_details";
    String TABLE_TOP_SPEAK = "tbl_top_speak";
    String TABLE_CONTACTS="tbl_contact";
    String TABLE_BOOKMARK_CHAPTER_LIST = "tbl_bookmark_chapter_list";
    String TABLE_MOST_VIEW_CHAPTER_LIST = "tbl_most_view_chapter_list";
    String TABLE_RECENT_VIEW_CHAPTER_LIST = "tbl_recent_view_chapter_list";
    String TABLE_BOOKMARK_QUESTION_LIST = "tbl_bookmark_question_list";
    String TABLE_BOOKMARK_TOP_SPEAK = "tbl_bookmark_top_speak";
    String TABLE_VIDEO_POSITION = "tbl_video_position";

}
