/*
 * Supplies the base URL of the REST API and the relative endpoint paths that are joined onto it.
 * provideHttpUrl returns either the built-in https base or the URL from the API setting, and a
 * path constant such as LOGIN is resolved against that base. The notification image folder is the
 * one absolute URL, and it is fixed when the class loads.
 */
package com.sollerel.data;

import okhttp3.HttpUrl;

public class URLFactory {

    private static final String SCHEME = "https";
    private static final String HOST = "admin.service.example";
    private static final String API_PATH = "api/";
    /**
     * The setting that points the app at another API server: a system property holding its base
     * URL, e.g. the stand-in's http://127.0.0.1:PORT/api/ (stubs/server). Absent, the built-in
     * URLs are used.
     */
    public static final String API_URL_SETTING = "sollerel.api.url";

    public static final String LOGIN = "employee/login/";
    public static final String LOGOUT = "employee/logout/";
    public static final String GET_SETTING_INFO = "employee/setting_info/";
    public static final String EDITPROFILE = "employee/edit";
    public static final String GET_EMPLOYEE_DETAILS = "employee/get_employee";
    public static final String GET_EMPLOYEE_LIST = "employee/employee_list";
    public static final String CONTACT_US = "employee/contactus/";
    public static final String GET_NOTIFICATION_LIST = "employee/notification_list";
    /**
     * Absolute URL on a separate host. It is used as written and is not resolved against
     * provideHttpUrl. With the API URL setting given when this class loads, it is the
     * media/notification/ folder beside the setting's api/ path instead.
     */
    public static final String PATH_FOR_NOTIFICATION_IMAGE = System.getProperty(API_URL_SETTING) == null ? "https://admin.media.example/assets/uploads/notification/"
            : HttpUrl.get(System.getProperty(API_URL_SETTING)).resolve("../media/notification/").toString();
    /**
     * This is a relative path like the other endpoints, so it resolves beneath the API base and
     * not beside the absolute image folder above.
     */
    public static final String DELETE_NOTIFICATION = "employee/delete_notification";

    public static final String GET_CULTURE_BOOK_LIST = "culture_book/chapter_list";
    public static final String GET_SECTION_LIST = "culture_book/section_list";
    public static final String GET_SECTION_DETAILS = "culture_book/get_section";
    public static final String DO_LIKE_UNLIKE = "culture_book/section_likes/";
    public static final String SECTION_KNOW_MORE = "culture_book/section_knowmore/";
    public static final String GET_CULTURE_BOOK_SEARCH_LIST = "culture_book/culture_book_search/";
    public static final String GET_MOST_VIEW_LIST = "culture_book/most_viewed/";
    public static final String GET_RECENTLY_VIEW_LIST = "culture_book/recently_viewed/";
    public static final String BRAND_LIST = "driver/brand_list";


    public static final String ADD_REMOVE_BOOKMARK = "bookmark/addremove_bookmark/";
    public static final String GET_BOOKMARK_LIST = "bookmark/bookmarked_list/";
    public static final String GET_CHAPTER_IMAGES="culture_book/get_chapter_images";
    public static final String GET_CULTURE_BOOK_IMAGES="culture_book/get_section_images";
    public static final String ADD_NEW_SECTION = "culture_book/add_section";
    public static final String UPLOAD_SECTION_IMAGE_DOCUMENT = "culture_book/uploadFile";
    public static final String UPDATE_SECTION_DATA = "news_polls/post_update_section";
    public static final String ADD_CHAPTER = "culture_book/post_add_new_chapter";
    public static final String ADD_SECTION_COMMENT = "culture_book/add_comment";


    public static final String GET_NEWS_LIST = "news_polls/news_list";
    public static final String GET_POLLS_LIST = "news_polls/polls_list";
    public static final String DELETE_NEWS = "news_polls/delete_news/";
    public static final String DELETE_POLLS = "news_polls/delete_polls/";
    public static final String GET_NEWS_SEARCH = "news_polls/news_search/";
    public static final String GET_POLL_SEARCH = "news_polls/polls_search/";
    public static final String GIVE_POLLS_CHOICE = "news_polls/give_polls_choices/";
    public static final String GET_NEWS_DETAILS = "news_polls/get_news";
    public static final String GET_POLLS_DETAILS = "news_polls/get_polls";
    public static final String GET_NEWS_IMAGES="news_polls/get_news_images";
    public static final String GET_POLL_IMAGES="news_polls/get_poll_images";
    public static final String ADD_NEWS = "news_polls/post_add_news";
    public static final String ADD_POLL = "news_polls/post_add_poll";
    public static final String UPDATE_NEWS_DATA = "news_polls/post_update_news";
    public static final String UPLOAD_NEWS_POLL_IMAGE = "news_polls/uploadFile";


    public static final String GET_QUESTION_ANSWER_LIST = "que_ans/questions_list";
    public static final String GET_ANSLIST_LIST = "que_ans/answers_list";
    public static final String GIVE_QUESTION_VOTE = "que_ans/give_question_votes/";
    public static final String ADD_NEW_QUESTION = "que_ans/add_new_question";
    public static final String ADD_ANSWER = "que_ans/send_answer";
    public static final String DELETE_QUESTION_ANSWER = "que_ans/delete_answers";
    public static final String EDIT_ANSWER = "que_ans/edit_answer";
    public static final String POST_COMMENT_TO_ANSWER = "que_ans/add_new_answer_comment";
    public static final String UPVOTE_ANSWER_COMMENT = "que_ans/upvoteAnswerComment";
    public static final String GIVE_ANSWER_VOTE = "que_ans/give_answer_votes";



    public static final String GET_TOP_SPEAK_LIST = "top_speak/top_speak_list";
    public static final String ADD_TOP_SPEAK = "top_speak/add_top_speak";
    public static final String GET_TOP_SPEAK_SEARCH = "top_speak/top_speak_search/";

    /**
     * Returns a new HttpUrl on each call. The setting is read every time here, unlike the
     * notification image path, so changing the property later affects this base but not that path.
     */
    public static HttpUrl provideHttpUrl() {
        if (System.getProperty(API_URL_SETTING) != null) {
            return HttpUrl.get(System.getProperty(API_URL_SETTING));
        }
        // With scheme https and no port set, the default port 443 is used.
        return new HttpUrl.Builder().scheme(SCHEME).host(HOST).addPathSegments(API_PATH).build();
    }

}
