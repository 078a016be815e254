/*
 * Retrofit interface whose methods each describe one HTTP call to the backend and return an RxJava
 * Single that emits one parsed reply or an error. Calls put their values either in the query
 * string (GET) or in a form-encoded body (POST or PUT). Searches, the viewed lists and the
 * bookmark lists use PUT bodies even though they return lists. Replies parse into ResponseEntity,
 * with the data type set per method or left raw, and only fetchWebPage returns the body as a
 * String. The questions_list path serves two methods and bookmarked_list serves three, told apart
 * by their parameters and result types.
 */
package com.sollerel.data.service;

import com.sollerel.data.entity.ResponseEntity;
import com.sollerel.model.Chapter;
import com.sollerel.model.Contacts;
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
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface HomeService {

    /**
     * Paths have no leading slash, so Retrofit appends each one to the base URL's path; trailing
     * slashes differ between methods and are sent exactly as written.
     */
    @GET("employee/setting_info/")
    Single<ResponseEntity<Setting>> getSettingInfo();

    /**
     * The company_id value is a query parameter; a null companyId drops the parameter from the URL
     * instead of sending an empty one.
     */
    @GET("culture_book/chapter_list")
    Single<ResponseEntity<List<Chapter>>> getCultureBookList(@Query("company_id") String companyId);

    @GET("culture_book/get_chapter_images")
    Single<ResponseEntity<ArrayList<SectionImagesObject>>> getAllImagesOfChapters();

    @FormUrlEncoded
    @POST("culture_book/post_add_new_chapter")
    Single<ResponseEntity> addChapter(@Field("user_id") String userId,
                                      @Field("user_type") String userType,
                                      @Field("title") String title,
                                      @Field("image") String imageURL);

    /**
     * The search is sent as a PUT with a form body, so company_id and search travel in the body,
     * not in the URL.
     */
    @FormUrlEncoded
    @PUT("culture_book/culture_book_search/")
    Single<ResponseEntity<List<CultureBookSearchList>>> getCultureBookSearchList(@Field("company_id") String companyId,
                                                                                 @Field("search") String search);

    /**
     * The page value is a String query, so passing "2" appends page=2 after chapter_id and
     * company_id.
     */
    @GET("culture_book/section_list")
    Single<ResponseEntity<ChapterData>> getSectionList(@Query("chapter_id") String chapterId,
                                                       @Query("company_id") String companyId,
                                                       @Query("page") String page);

    /**
     * Takes the same chapter and company ids as getSectionList plus section_id, and the payload is
     * a single SectionData rather than a list.
     */
    @GET("culture_book/get_section")
    Single<ResponseEntity<SectionData>> getSectionDetails(@Query("section_id") String sectionId,
                                                          @Query("chapter_id") String chapterId,
                                                          @Query("company_id") String companyId);


    /**
     * Form fields are matched by their annotation keys. Each parameter goes out under the key
     * written beside it.
     */
    @FormUrlEncoded
    @POST("culture_book/add_section")
    Single<ResponseEntity> addNewSection(@Field("chapter_id") String chapterId,
                                         @Field("user_id") String userId,
                                         @Field("user_type") String userType,
                                         @Field("title") String title,
                                         @Field("description") String description,
                                         @Field("image") String image,
                                         @Field("image_type") int imageType,
                                         @Field("files") String files);

    /**
     * Takes the news and company ids; compare getPollsDetails, whose query key is polls_id.
     */
    @GET("news_polls/get_news")
    Single<ResponseEntity<NewsDetails>> getNewsDetails(@Query("news_id") String newsId,
                                                       @Query("company_id") String companyId);

    /**
     * The image_type value is a String here while addNews sends an int; on the wire both become
     * text, so an int 1 goes out as "1".
     */
    @FormUrlEncoded
    @POST("news_polls/post_update_news")
    Single<ResponseEntity> updateNews(@Field("user_id") String userId,
                                      @Field("user_type") String user_type,
                                      @Field("title") String title,
                                      @Field("description") String description,
                                      @Field("image") String image,
                                      @Field("news_id") String news_id,
                                      @Field("image_type") String image_type);

    /**
     * Image lists for news and for polls come from separate paths but parse into the same
     * SectionImagesObject list type as the chapter and section images.
     */
    @GET("news_polls/get_news_images")
    Single<ResponseEntity<ArrayList<SectionImagesObject>>> getAllImagesOfNews();

    @GET("news_polls/get_poll_images")
    Single<ResponseEntity<ArrayList<SectionImagesObject>>> getAllImagesOfPolls();

    /**
     * Unlike addNewSection, this update returns a Pojo payload and sends image_type as a String.
     */
    @FormUrlEncoded
    @POST("news_polls/post_update_section")
    Single<ResponseEntity<Pojo>> updateSectionData(@Field("user_id") String userId,
                                                   @Field("user_type") String user_type,
                                                   @Field("title") String title,
                                                   @Field("description") String description,
                                                   @Field("image") String image,
                                                   @Field("chapter_id") String chapter_id,
                                                   @Field("section_id") String section_id,
                                                   @Field("image_type") String image_type);

    /**
     * Returns the section images, the culture_book counterpart of getAllImagesOfChapters, with the
     * same result type.
     */
    @GET("culture_book/get_section_images")
    Single<ResponseEntity<ArrayList<SectionImagesObject>>> getAllImages();

    /**
     * Each map entry becomes one form field, and Retrofit fails the call if any key or value is
     * null, so callers must fill every entry.
     */
    @FormUrlEncoded
    @POST("culture_book/add_comment")
    Single<ResponseEntity> addSectionComment(@FieldMap HashMap<String, String> mParamsList);

    /**
     * Uses the same body style as addSectionComment but sent by PUT; which keys mean a like or an
     * unlike is left to the map the caller builds.
     */
    @FormUrlEncoded
    @PUT("culture_book/section_likes/")
    Single<ResponseEntity> doLikeUnlike(@FieldMap HashMap<String, String> mParamsList);

    /**
     * Identifies a section by the same three ids as getSectionDetails, but sends them in a PUT
     * form body.
     */
    @FormUrlEncoded
    @PUT("culture_book/section_knowmore/")
    Single<ResponseEntity> sectionKnowMore(@Field("section_id") String section_id,
                                           @Field("chapter_id") String chapter_id,
                                           @Field("company_id") String company_id);

    @GET
    Single<String> fetchWebPage(@Url String url);

    /**
     * Recently viewed and most viewed lists are paged through a page form field, sent by PUT, and
     * share the ChapterList element type.
     */
    @FormUrlEncoded
    @PUT("culture_book/recently_viewed/")
    Single<ResponseEntity<List<ChapterList>>> getRecentlyViewList(@Field("company_id") String companyId,
                                                                  @Field("page") String page);

    @FormUrlEncoded
    @PUT("culture_book/most_viewed/")
    Single<ResponseEntity<List<ChapterList>>> getMostViewList(@Field("company_id") String companyId,
                                                              @Field("page") String page);


    /**
     * The same path is also used by getQuestionAnswerByQuestionId below; this variant pages the
     * list, and the other narrows it by question_id.
     */
    @GET("que_ans/questions_list")
    Single<ResponseEntity<List<QuestionAndAnswer>>> getQuestionAnswerList(@Query("company_id") String companyId,
                                                                          @Query("page") String page);

    /**
     * The news and polls lists take only company_id and send no page value.
     */
    @GET("news_polls/news_list")
    Single<ResponseEntity<List<NewsList>>> getNewsList(@Query("company_id") String companyId);

    /**
     * News and polls searches mirror getCultureBookSearchList: a PUT with company_id and search as
     * form fields.
     */
    @FormUrlEncoded
    @PUT("news_polls/news_search/")
    Single<ResponseEntity<List<NewsList>>> getNewsSearch(@Field("company_id") String companyId,
                                                         @Field("search") String search);

    @GET("news_polls/polls_list")
    Single<ResponseEntity<List<PollsList>>> getPollsList(@Query("company_id") String companyId);

    @FormUrlEncoded
    @PUT("news_polls/polls_search/")
    Single<ResponseEntity<List<PollsList>>> getPollSearch(@Field("company_id") String companyId,
                                                          @Field("search") String search);

    /**
     * This call and addNewPoll share title, description, image and an int image_type, which goes
     * out in decimal, so 0 is sent as "0".
     */
    @FormUrlEncoded
    @POST("news_polls/post_add_news")
    Single<ResponseEntity> addNews(@Field("user_id") String userId,
                                   @Field("user_type") String user_type,
                                   @Field("title") String title,
                                   @Field("description") String description,
                                   @Field("image") String image,
                                   @Field("image_type") int image_type);

    /**
     * Poll answers go in a single String field, so several options must already be joined into one
     * value before the call.
     */
    @FormUrlEncoded
    @POST("news_polls/post_add_poll")
    Single<ResponseEntity> addNewPoll(@Field("user_id") String userId,
                                      @Field("user_type") String user_type,
                                      @Field("title") String title,
                                      @Field("description") String description,
                                      @Field("image") String image,
                                      @Field("answers") String answers,
                                      @Field("image_type") int image_type);

    /**
     * The query key is polls_id, the same key deletePolls uses.
     */
    @GET("news_polls/get_polls")
    Single<ResponseEntity<PollsDetails>> getPollsDetails(@Query("polls_id") String polls_id,
                                                         @Query("company_id") String companyId);

    /**
     * Each map entry becomes a query parameter, and a null key or value fails the call. The order
     * in which a HashMap iterates decides the order the parameters appear in the URL.
     */
    @GET("employee/employee_list")
    Single<ResponseEntity<List<Contacts>>> getEmployeeList(@QueryMap HashMap<String, String> mParamsMap);

    /**
     * The url and document values are separate fields, and each is dropped from the body when it
     * is null.
     */
    @FormUrlEncoded
    @POST("top_speak/add_top_speak")
    Single<ResponseEntity> addTopSpeak(@Field("user_id") String userId,
                                       @Field("user_type") String user_type,
                                       @Field("title") String title,
                                       @Field("description") String description,
                                       @Field("url") String url,
                                       @Field("document") String document);


    /**
     * Top speak listing and search follow the same pattern as news: GET by company_id, and a PUT
     * form for search.
     */
    @GET("top_speak/top_speak_list")
    Single<ResponseEntity<List<TopSpeak>>> getTopSpeakList(@Query("company_id") String companyId);

    @FormUrlEncoded
    @PUT("top_speak/top_speak_search/")
    Single<ResponseEntity<List<TopSpeak>>> getTopSpeakSearch(@Field("company_id") String companyId,
                                                             @Field("search") String search);

    /**
     * Shares questions_list with getQuestionAnswerList but sends question_id instead of page, so
     * the reply is still a list even when one question is asked for.
     */
    @GET("que_ans/questions_list")
    Single<ResponseEntity<List<QuestionAndAnswer>>> getQuestionAnswerByQuestionId(@Query("company_id") String companyId,
                                                                                  @Query("question_id") String question_id);

    /**
     * Sends only question_id and company_id; no page value is part of this request.
     */
    @GET("que_ans/answers_list")
    Single<ResponseEntity<QuestionData>> getAnswerList(@Query("question_id") String question_id,
                                                       @Query("company_id") String companyId);

    @FormUrlEncoded
    @POST("que_ans/send_answer")
    Single<ResponseEntity> addNewAnswer(@FieldMap HashMap<String, String> mParamsMap);

    @FormUrlEncoded
    @POST("que_ans/edit_answer")
    Single<ResponseEntity> editAnswer(@FieldMap HashMap<String, String> mParamsMap);

    /**
     * Deletion goes out as a GET, with the map entries placed in the query string rather than in a
     * body.
     */
    @GET("que_ans/delete_answers")
    Single<ResponseEntity> deleteAnswer(@QueryMap HashMap<String, String> mParamsMap);

    /**
     * Returns a Pojo payload, unlike most write calls here, which use a raw ResponseEntity.
     */
    @FormUrlEncoded
    @POST("que_ans/add_new_answer_comment")
    Single<ResponseEntity<Pojo>> postCommentToAnswer(@Field("answer_id") String answer_id,
                                                     @Field("comment") String comment);

    /**
     * The path segment upvoteAnswerComment is camel case, unlike the snake_case paths around it,
     * and it is sent exactly as written.
     */
    @FormUrlEncoded
    @POST("que_ans/upvoteAnswerComment")
    Single<ResponseEntity> upvoteAnswerComment(@Field("comment_id") String commentId);

    /**
     * Answer votes here and question votes in giveQuestionVote both send a map by PUT, but only
     * the question path ends with a slash.
     */
    @FormUrlEncoded
    @PUT("que_ans/give_answer_votes")
    Single<ResponseEntity> giveAnswerVote(@FieldMap HashMap<String, String> mParamsMap);

    @GET("employee/notification_list")
    Single<ResponseEntity<List<NotificationList>>> getNotificationList(@Query("page") String page);

    /**
     * The three bookmark list methods hit the same path and differ only in their declared result
     * type. The bookmark_type value must name the kind that matches that type, or the payload will
     * not fit the model.
     */
    @FormUrlEncoded
    @PUT("bookmark/bookmarked_list/")
    Single<ResponseEntity<List<ChapterList>>> getBookMarkSectionList(@Field("company_id") String companyId,
                                                                     @Field("bookmark_type") String type);

    @FormUrlEncoded
    @PUT("bookmark/bookmarked_list/")
    Single<ResponseEntity<List<QuestionAndAnswer>>> getBookMarkQuestionAndAnswerList(@Field("company_id") String companyId,
                                                                                     @Field("bookmark_type") String type);

    @FormUrlEncoded
    @PUT("bookmark/bookmarked_list/")
    Single<ResponseEntity<List<TopSpeak>>> getBookMarkTopSpeakList(@Field("company_id") String companyId,
                                                                   @Field("bookmark_type") String type);

    /**
     * Declared with Map rather than HashMap, so any Map implementation is accepted, and the form
     * fields follow that map's iteration order.
     */
    @FormUrlEncoded
    @POST("que_ans/add_new_question")
    Single<ResponseEntity> addNewQuestion(@FieldMap Map<String, String> mParamsList);

    @FormUrlEncoded
    @PUT("que_ans/give_question_votes/")
    Single<ResponseEntity> giveQuestionVote(@FieldMap HashMap<String, String> mParamsMap);

    /**
     * Deletes of news and polls use PUT with form fields, and both take company_id alongside the
     * item id.
     */
    @FormUrlEncoded
    @PUT("news_polls/delete_news/")
    Single<ResponseEntity> deleteNews(@Field("news_id") String news_id,
                                      @Field("company_id") String company_id);

    @FormUrlEncoded
    @PUT("news_polls/delete_polls/")
    Single<ResponseEntity> deletePolls(@Field("polls_id") String polls_id,
                                       @Field("company_id") String company_id);

    /**
     * Deletes a notification with a GET that carries notification_id in the query string.
     */
    @GET("employee/delete_notification")
    Single<ResponseEntity> deleteNotification(@Query("notification_id") String notification_id);

    /**
     * Poll choices are sent as a PUT map, typed as Map like addNewQuestion.
     */
    @FormUrlEncoded
    @PUT("news_polls/give_polls_choices/")
    Single<ResponseEntity> givePollsChoice(@FieldMap Map<String, String> mParamsmap);

    /**
     * One path both adds and removes a bookmark; nothing in the signature chooses which, so that
     * rests on the map contents and the server.
     */
    @FormUrlEncoded
    @PUT("bookmark/addremove_bookmark/")
    Single<ResponseEntity> addRemoveBookMark(@FieldMap HashMap<String, String> mParamsMap);

}
