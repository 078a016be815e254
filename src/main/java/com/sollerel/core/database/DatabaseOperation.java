/*
 * Declares the storage contract for cached content held as strings, with one group of operations
 * per table named in the shared constants. Whole-list content is added, read and deleted with no
 * key, while per-item content takes an id for add, get and update. Top-speak entries and their
 * bookmarks arrive as a list of model objects and come back as strings.
 */
package com.sollerel.core.database;

import com.sollerel.model.TopSpeak;

import java.util.List;

/**
 * Only the signatures are fixed here. How a missing row, a repeated id or a failed write is
 * reported is left to the implementing class.
 */
public interface DatabaseOperation {

     void addCultureBook(String str);

     String getCultureBook();

      void addChapterList(String id, String str);

     String getChapterList(String id);

     void addChapterDetails(String id, String str);

     String getChapterDetails(String id);

     void addNews(String str);

     String getNews();

     void addPolls(String str);

     String getPolls();

     void addNewsDetails(String id, String str);

     String getNewsDetails(String id);

     void addPollsDetails(String id, String str);

     String getPollsDetails(String id);

     /**
      * Input is a list of model objects, yet both the single read and the bulk read return
      * strings, so a caller wanting models back has to convert them itself.
      */
     void addTopSpeak(List<TopSpeak> usersReleList);

     String getTopSpeak(String id);

     List<String> getAllTopSpeaks();

     void updateTopSpeak(String id, String str);

     void updateChapterList(String id, String str);

     void deleteVideoPosition();

     void updateChapterDetails(String id, String str);

     void updateNewsDetails(String id, String str);

     void updatePollsDetails(String id, String str);

     void updateQuestionAnswerDetails(String id, String str);

     void deleteCultureBook();

     void deleteTopSpeaks();

     void deleteNews();

     void deletePolls();

     void deleteContacts();

     void addQuestionAnswer(String str);

     String getQuestionAnswer();

     void deleteQuestionAnswer();

     void addQuestionAnswerDetails(String id, String str);

     String getQuestionAnswerDetails(String id);

     void clearDatabase();

     void addContacts(String str);

     String getContacts();

     void addBookMarkSectionList(String str);

     String getBookMarkSectionList();

     void deleteBookMarkSectionList();

     void deleteBookMarkQuestionList();

     void addBookMarkQuestionList(String str);

     String getBookMarkQuestionList();

     void addMostViewSectionList(String str);

     String getMostViewSectionList();

     void deleteMostViewSectionList();

     void addRecentViewSectionList(String str);

     String getRecentViewSectionList();

     void deleteRecentViewSectionList();

     void addBookMarkTopSpeak(List<TopSpeak> usersReleList);

     String getBookMarkTopSpeak(String id);

     void updateBookMarkTopSpeak(String id, String str);

     List<String> getAllBookMarkTopSpeaks();

     void deleteBookMarkTopSpeaks();

     void addVideoPosition(String id, String str);

     String getVideoPosition(String id);

     void updateVideoPosition(String id, String str);

}
