/*
 * Declares the home area's content operations: culture book chapters and sections, news and polls,
 * questions and answers, top speak posts, employees, notifications, bookmarks and settings. Each
 * method returns an RxJava Single that emits one ResponseEntity or an error. The ResponseEntity is
 * typed by its payload where one is expected and left raw where none is. Parameters are plain
 * Strings, ints or String maps, so callers pass ids and paging values as text. Most signatures
 * line up with a HomeService call of similar name and fields, though several names and parameter
 * lists differ.
 */
package com.sollerel.data.repository;

import com.sollerel.data.entity.ResponseEntity;
import com.sollerel.model.Chapter;
import com.sollerel.model.Contacts;
import com.sollerel.model.Meta;
import com.sollerel.model.NotificationList;
import com.sollerel.model.Pojo;
import com.sollerel.model.SectionImagesObject;
import com.sollerel.model.TopSpeak;
import com.sollerel.model.calturebook.ChapterData;
import com.sollerel.model.calturebook.ChapterList;
import com.sollerel.model.calturebook.SectionData;
import com.sollerel.model.culturebooksearch.CultureBookSearchList;
import com.sollerel.model.newsandpolls.NewsDetails;
import com.sollerel.model.newsandpolls.NewsList;
import com.sollerel.model.newsandpolls.PollsDetails;
import com.sollerel.model.newsandpolls.PollsList;
import com.sollerel.model.questionAnswer.QuestionAndAnswer;
import com.sollerel.model.questionAnswer.QuestionData;
import com.sollerel.model.setting.Setting;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface HomeRepository {


    Single<ResponseEntity<Setting>> settingInfo();

    Single<ResponseEntity<List<Chapter>>> getCultureBookList(String companyId);

    /**
     * The four values line up with the user_id, user_type, title and image fields of
     * HomeService.addChapter.
     */
    Single<ResponseEntity> addChapter(String user_id, String user_type, String title, String imageUrl);

    Single<ResponseEntity<ArrayList<SectionImagesObject>>> getChapterImages();

    /**
     * Searches by keyword inside one company's culture book, and the hits come back as
     * CultureBookSearchList items.
     */
    Single<ResponseEntity<List<CultureBookSearchList>>> getCultureBookSearch(String companyId, String keyword);

    /**
     * The page value is text, for example "3", matching the String page query in
     * HomeService.getSectionList.
     */
    Single<ResponseEntity<ChapterData>> getSectionList(String chapterId, String companyId, String page);

    Single<ResponseEntity<SectionData>> getSectionDetails(String sectionId, String chapterId, String companyId);

    /**
     * Files are one String, so any set of uploaded files has to be joined into a single value
     * before the call; imageType is an int.
     */
    Single<ResponseEntity> addNewSection(String chapterId, String user_id, String user_type, String title, String description, String image, int imageType, String files);

    /**
     * The image_type value is a String here while addNews takes an int imageType, so callers
     * convert it differently for the two calls.
     */
    Single<ResponseEntity> updateNews(String userId, String user_type, String title, String description, String image, String news_id, String image_type);

    Single<ResponseEntity<ArrayList<SectionImagesObject>>> getSectionImages();

    Single<ResponseEntity<ArrayList<SectionImagesObject>>> getPollsImages();

    /**
     * Returns a Pojo payload, and section_id together with chapter_id picks the section to update.
     */
    Single<ResponseEntity<Pojo>> updateSectionData(String user_id, String user_type, String title, String description, String image, String chapter_id, String section_id, String image_type);

    /**
     * This and the next two methods take ready-built parameter maps whose keys are whatever the
     * caller puts in; nothing here fixes them.
     */
    Single<ResponseEntity> addSectionComment(HashMap<String, String> mParamsMap);

    Single<ResponseEntity> doLikeUnlike(HashMap<String, String> mParamsMap);

    Single<ResponseEntity> AddRemoveBookMark(HashMap<String, String> mParamsMap);

    /**
     * Takes the same three ids as getSectionDetails but returns no typed payload.
     */
    Single<ResponseEntity> sectionKnowMore(String sectionId, String chapterId, String companyId);

    /**
     * Recently viewed and most viewed lists are both paged by a text page value and share the
     * ChapterList element type.
     */
    Single<ResponseEntity<List<ChapterList>>> getRecentlyViewList(String companyId, String page);

    Single<ResponseEntity<List<ChapterList>>> getMostViewList(String companyId, String page);

    /**
     * Returns a Meta payload, whereas HomeService.fetchWebPage yields the page body as a plain
     * String, so the two result types differ.
     */
    Single<ResponseEntity<Meta>> fetchWebPage(String url);

    /**
     * Returns a paged list of questions; getQuestionAnswerByQuestionId narrows the same
     * questions_list call to one question.
     */
    Single<ResponseEntity<List<QuestionAndAnswer>>> getQuestionAnswer(String companyId, String page);

    Single<ResponseEntity<List<NewsList>>> getNewsList(String companyId);

    Single<ResponseEntity<List<PollsList>>> getPollsList(String companyId);

    Single<ResponseEntity<List<NewsList>>> getNewsSearch(String companyId, String keyword);

    Single<ResponseEntity<List<PollsList>>> getPollsSearch(String companyId, String keyword);

    Single<ResponseEntity> addNews(String user_id, String user_type, String title, String description, String imageUrl, int imageType);

    /**
     * The jsonArray value travels as one String; HomeService.addNewPoll has a matching String
     * field named answers.
     */
    Single<ResponseEntity> addPolls(String user_id, String user_type, String title, String description, String imageUrl, String jsonArray, int imageType);

    /**
     * News details take the news id and company id; polls details below take the poll id in the
     * same first position.
     */
    Single<ResponseEntity<NewsDetails>> getNewsDetails(String newsId, String companyId);

    Single<ResponseEntity<PollsDetails>> getPollsDetails(String pollsId, String companyId);

    /**
     * The map is free-form, and HomeService.getEmployeeList puts such a map into the query string.
     */
    Single<ResponseEntity<List<Contacts>>> getEmployeeList(HashMap<String, String> mParamsMap);

    /**
     * The documentUrl value sits beside url, matching the url and document fields of
     * HomeService.addTopSpeak.
     */
    Single<ResponseEntity> addTopSpeak(String user_id, String user_type, String title, String description, String url, String documentUrl);

    Single<ResponseEntity<List<TopSpeak>>> getTopSpeakList(String companyId);

    Single<ResponseEntity<List<TopSpeak>>> getTopSpeakSearch(String companyId, String keyword);

    /**
     * The company id comes first here, in the same order as
     * HomeService.getQuestionAnswerByQuestionId.
     */
    Single<ResponseEntity<List<QuestionAndAnswer>>> getQuestionAnswerByQuestionId(String companyId, String questionId);

    Single<ResponseEntity<QuestionData>> getAnswerList(String quesId, String companyId, String page);

    Single<ResponseEntity> addAnswer(HashMap<String, String> mParamsMap);

    Single<ResponseEntity> editAnswer(HashMap<String, String> mParamsMap);

    Single<ResponseEntity> deleteAnswer(HashMap<String, String> mParamsMap);

    /**
     * One of the few write calls typed with a Pojo payload rather than a raw ResponseEntity.
     */
    Single<ResponseEntity<Pojo>> postCommentToAnswer(String answerId, String comment);

    /**
     * Only the comment id is needed to upvote a comment.
     */
    Single<ResponseEntity> upvoteAnswerComment(String commentId);

    Single<ResponseEntity> giveAnswerVote(HashMap<String, String> mParamsMap);

    Single<ResponseEntity<ArrayList<SectionImagesObject>>> getAllImagesOfNews();

    /**
     * Notifications are paged by a text page value and take no company id.
     */
    Single<ResponseEntity<List<NotificationList>>> getNotificationList(String page);

    /**
     * All three bookmark lists take a company id and a type, and the type value must match the
     * element type each method declares.
     */
    Single<ResponseEntity<List<ChapterList>>> getBookMArkSectionList(String companyId, String type);

    Single<ResponseEntity<List<QuestionAndAnswer>>> getBookMArkQuestionAnswerList(String companyId, String type);

    Single<ResponseEntity<List<TopSpeak>>> getBookMArkTopSpeakList(String companyId, String type);

    Single<ResponseEntity> addNewQuestion(HashMap<String, String> mParamsMap);

    Single<ResponseEntity> giveQuestionVote(HashMap<String, String> mParamsMap);

    /**
     * Deleting news or polls needs the company id as well as the item id.
     */
    Single<ResponseEntity> deleteNews(String newsId, String company_id);

    Single<ResponseEntity> deletePolls(String pollId, String company_id);

    /**
     * A notification is deleted by its id alone.
     */
    Single<ResponseEntity> deleteNotification(String notification_id);

    Single<ResponseEntity> givePollsChoice(HashMap<String, String> mParamsMap);
}
