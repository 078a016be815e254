/*
 * Serves the calls of the HomeRepository interface. Almost every method forwards its arguments
 * unchanged to a HomeService method and wraps the result in execute, so the call is subscribed on
 * the network executor, results arrive on the main thread, and a responseCode of 0 becomes a
 * ServerException. fetchWebPage differs: it downloads a page itself with Jsoup, reads its Open
 * Graph meta tags through parseMeta and builds the response locally. It passes that response
 * through executeWithoutDialog, which skips the responseCode check. The Session field is set by
 * injection after construction.
 */
package com.sollerel.data.datasource;

import android.text.TextUtils;
import android.util.Log;

import com.sollerel.core.AppExecutors;
import com.sollerel.core.Session;
import com.sollerel.data.entity.ResponseEntity;
import com.sollerel.data.repository.HomeRepository;
import com.sollerel.data.service.HomeService;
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
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

@Singleton
public class HomeDataSource extends BaseDataSource implements HomeRepository {
    /**
     * Source of every request here except fetchWebPage, which calls Jsoup directly.
     */
    private final HomeService homeService;
    /**
     * Assigned by the members injector after the constructor runs, so it is null while the object
     * is being built.
     */
    @Inject
    Session session;

    @Inject
    public HomeDataSource(AppExecutors appExecutors, HomeService homeService) {
        super(appExecutors);
        this.homeService = homeService;
    }

    @Override
    public Single<ResponseEntity<Setting>> settingInfo() {
        // As with each execute-wrapped method below, subscription to the service Single happens on
        // the network executor. Results, or a ServerException for responseCode 0, arrive on the
        // main thread.
        return execute(homeService.getSettingInfo());
    }

    @Override
    public Single<ResponseEntity<List<Chapter>>> getCultureBookList(String companyId) {
        return execute(homeService.getCultureBookList(companyId));
    }

    @Override
    public Single<ResponseEntity<List<NewsList>>> getNewsList(String companyId) {
        return execute(homeService.getNewsList(companyId));
    }

    @Override
    public Single<ResponseEntity<List<PollsList>>> getPollsList(String companyId) {
        return execute(homeService.getPollsList(companyId));
    }

    @Override
    public Single<ResponseEntity<ChapterData>> getSectionList(String chapterId, String companyId, String page) {
        // page is a string and goes to the service unchanged. No paging state is kept here, so
        // callers track which page to ask for next.
        return execute(homeService.getSectionList(chapterId, companyId, page));
    }

    @Override
    public Single<ResponseEntity<SectionData>> getSectionDetails(String sectionId, String chapterId, String companyId) {
        // Takes the three ids in the order section, chapter, company, the same order the service
        // call receives them.
        return execute(homeService.getSectionDetails(sectionId, chapterId, companyId));
    }

    @Override
    public Single<ResponseEntity> deleteNews(String newsId, String company_id) {
        // Typed as a plain ResponseEntity with no data type, so callers only learn success or the
        // ServerException message.
        return execute(homeService.deleteNews(newsId, company_id));
    }

    @Override
    public Single<ResponseEntity> deletePolls(String pollId, String company_id) {
        return execute(homeService.deletePolls(pollId, company_id));
    }

    @Override
    public Single<ResponseEntity<NewsDetails>> getNewsDetails(String newsId, String companyId) {
        return execute(homeService.getNewsDetails(newsId, companyId));
    }

    @Override
    public Single<ResponseEntity<PollsDetails>> getPollsDetails(String pollsId, String companyId) {
        return execute(homeService.getPollsDetails(pollsId, companyId));
    }

    @Override
    public Single<ResponseEntity<List<TopSpeak>>> getTopSpeakList(String companyId) {
        return execute(homeService.getTopSpeakList(companyId));
    }

    @Override
    public Single<ResponseEntity> givePollsChoice(HashMap<String, String> map) {
        // The map is passed as it stands: the caller chooses its keys and values, and this class
        // adds none.
        return execute(homeService.givePollsChoice(map));
    }

    @Override
    public Single<ResponseEntity<List<QuestionAndAnswer>>> getQuestionAnswer(String companyId, String page) {
        return execute(homeService.getQuestionAnswerList(companyId, page));
    }

    @Override
    public Single<ResponseEntity<List<QuestionAndAnswer>>> getQuestionAnswerByQuestionId(String companyId, String questionId) {
        // Both ids are written to the error log under tag "TAG" as soon as the method is called,
        // before anything subscribes to the request.
        Log.e("TAG", "Company id : " + companyId);
        Log.e("TAG", "Question id : " + questionId);


        return execute(homeService.getQuestionAnswerByQuestionId(companyId, questionId));
    }

    @Override
    public Single<ResponseEntity> addNewQuestion(HashMap<String, String> map) {
        return execute(homeService.addNewQuestion(map));
    }

    @Override
    public Single<ResponseEntity<QuestionData>> getAnswerList(String quesId, String companyId, String page) {
        return execute(homeService.getAnswerList(quesId, companyId));
    }

    @Override
    public Single<ResponseEntity> addAnswer(HashMap<String, String> map) {
        return execute(homeService.addNewAnswer(map));
    }

    @Override
    public Single<ResponseEntity> giveQuestionVote(HashMap<String, String> map) {
        return execute(homeService.giveQuestionVote(map));
    }

    @Override
    public Single<ResponseEntity> giveAnswerVote(HashMap<String, String> map) {
        return execute(homeService.giveAnswerVote(map));
    }

    @Override
    public Single<ResponseEntity> deleteAnswer(HashMap<String, String> map) {
        return execute(homeService.deleteAnswer(map));
    }

    @Override
    public Single<ResponseEntity> AddRemoveBookMark(HashMap<String, String> map) {
        return execute(homeService.addRemoveBookMark(map));
    }


    @Override
    public Single<ResponseEntity> editAnswer(HashMap<String, String> map) {
        return execute(homeService.editAnswer(map));
    }

    @Override
    public Single<ResponseEntity<List<Contacts>>> getEmployeeList(HashMap<String, String> map) {
        return execute(homeService.getEmployeeList(map));
    }

    @Override
    public Single<ResponseEntity<List<ChapterList>>> getBookMArkSectionList(String companyId, String type) {
        // type is forwarded as given and selects nothing here; the three bookmark list methods
        // differ only in which service call they make.
        return execute(homeService.getBookMarkSectionList(companyId, type));
    }

    @Override
    public Single<ResponseEntity<List<QuestionAndAnswer>>> getBookMArkQuestionAnswerList(String companyId, String type) {
        return execute(homeService.getBookMarkQuestionAndAnswerList(companyId, type));
    }

    @Override
    public Single<ResponseEntity<List<TopSpeak>>> getBookMArkTopSpeakList(String companyId, String type) {
        return execute(homeService.getBookMarkTopSpeakList(companyId, type));

    }

    @Override
    public Single<ResponseEntity> doLikeUnlike(HashMap<String, String> map) {
        return execute(homeService.doLikeUnlike(map));
    }

    @Override
    public Single<ResponseEntity> addSectionComment(HashMap<String, String> map) {
        return execute(homeService.addSectionComment(map));
    }


    @Override
    public Single<ResponseEntity<List<ChapterList>>> getMostViewList(String companyId, String page) {
        // getMostViewList and getRecentlyViewList take the same companyId and page arguments and
        // differ only in the service call.
        return execute(homeService.getMostViewList(companyId, page));
    }

    @Override
    public Single<ResponseEntity<List<ChapterList>>> getRecentlyViewList(String companyId, String page) {
        return execute(homeService.getRecentlyViewList(companyId, page));
    }

    @Override
    public Single<ResponseEntity<List<CultureBookSearchList>>> getCultureBookSearch(String companyId, String keyword) {
        // keyword goes out with no trimming or empty check, so an empty keyword is still passed to
        // the service.
        return execute(homeService.getCultureBookSearchList(companyId, keyword));
    }

    @Override
    public Single<ResponseEntity<List<NewsList>>> getNewsSearch(String companyId, String keyword) {
        return execute(homeService.getNewsSearch(companyId, keyword));
    }

    @Override
    public Single<ResponseEntity<List<PollsList>>> getPollsSearch(String companyId, String keyword) {
        return execute(homeService.getPollSearch(companyId, keyword));
    }

    @Override
    public Single<ResponseEntity> sectionKnowMore(String sectionId, String chapterId, String companyId) {
        return execute(homeService.sectionKnowMore(sectionId, chapterId, companyId));

    }

    @Override
    public Single<ResponseEntity<List<TopSpeak>>> getTopSpeakSearch(String companyId, String keyword) {
        return execute(homeService.getTopSpeakSearch(companyId, keyword));
    }

    @Override
    public Single<ResponseEntity<List<NotificationList>>> getNotificationList(String page) {
        // Only the page is sent; no company id is passed for notifications.
        return execute(homeService.getNotificationList(page));
    }

    @Override
    public Single<ResponseEntity> deleteNotification(String notificationId) {
        return execute(homeService.deleteNotification(notificationId));
    }

    @Override
    public Single<ResponseEntity<Pojo>> postCommentToAnswer(String answerId, String comment) {
        // Unlike most write calls here, this one is typed to carry a Pojo payload in data.
        return execute(homeService.postCommentToAnswer(answerId, comment));
    }

    /**
     * url is final so the anonymous Callable can capture it.
     */
    @Override
    public Single<ResponseEntity<Meta>> fetchWebPage(final String url) {
        // fromCallable defers the download until subscription, and executeWithoutDialog subscribes
        // on the network executor, so Jsoup.connect(...).get() does not run on the main thread.
        // Any exception it throws reaches the subscriber as onError.
        return executeWithoutDialog(Single.fromCallable(new Callable<ResponseEntity<Meta>>() {
            @Override
            public ResponseEntity<Meta> call() throws Exception {
                Document doc = Jsoup.connect(url).get();
                ResponseEntity<Meta> response = new ResponseEntity<Meta>();
                // Set to 1 by hand because no server supplies a code here; under execute's rule, 0
                // would mean failure.
                response.responseCode = 1;
                response.data = parseMeta(doc);
                return response;
            }
        }));
    }

    /**
     * Walks every meta element that has a property attribute and copies the content of og:title,
     * og:description and og:image into the Meta; other properties are ignored. A missing tag
     * leaves that field at Meta's default. When a property repeats, the last one wins, so og:image
     * tags "a.png" then "b.png" give "b.png".
     */
    private Meta parseMeta(Document doc) {
        Meta meta = new Meta();
        for (Element elem : doc.select("meta[property]")) {
            String property = elem.attr("property");
            if (TextUtils.isEmpty(property)) {
                continue;
            }

            switch (property) {
                case "og:title":
                    // A missing content attribute yields an empty string from attr, so the title
                    // becomes "" rather than null.
                    meta.setTitle(elem.attr("content"));
                    break;
                case "og:description":
                    meta.setDescription(elem.attr("content"));
                    break;
                case "og:image":
                    meta.setImage(elem.attr("content"));
                    break;
            }
        }
        return meta;
    }

    @Override
    public Single<ResponseEntity<ArrayList<SectionImagesObject>>> getSectionImages() {
        // Calls getAllImages. The news, chapter and polls image lists use their own service
        // methods but return the same element type.
        return execute(homeService.getAllImages());
    }

    @Override
    public Single<ResponseEntity<ArrayList<SectionImagesObject>>> getAllImagesOfNews() {
        return execute(homeService.getAllImagesOfNews());
    }

    @Override
    public Single<ResponseEntity> addNews(String user_id, String user_type, String title, String description, String imageUrl, int imageType) {
        // imageType is sent as an int, whereas updateNews takes its image type as a String.
        return execute(homeService.addNews(user_id, user_type, title, description, imageUrl, imageType));

    }

    @Override
    public Single<ResponseEntity> updateNews(String userId, String user_type, String title, String description, String image, String news_id, String image_type) {
        return execute(homeService.updateNews(userId, user_type, title, description, image, news_id, image_type));
    }

    @Override
    public Single<ResponseEntity> addNewSection(String chapterId, String user_id, String user_type, String title, String description, String image, int imageType, String files) {
        // files is a single string passed unchanged; it is not split or checked here.
        return execute(homeService.addNewSection(chapterId, user_id, user_type, title, description, image, imageType, files));
    }

    @Override
    public Single<ResponseEntity<ArrayList<SectionImagesObject>>> getChapterImages() {
        return execute(homeService.getAllImagesOfChapters());
    }

    @Override
    public Single<ResponseEntity> addChapter(String user_id, String user_type, String title, String imageUrl) {
        return execute(homeService.addChapter(user_id, user_type, title, imageUrl));
    }

    @Override
    public Single<ResponseEntity> addPolls(String user_id, String user_type, String title, String description, String imageUrl, String jsonArray, int imageType) {
        // jsonArray is passed on as text; this class neither builds nor parses it.
        return execute(homeService.addNewPoll(user_id, user_type, title, description, imageUrl, jsonArray, imageType));
    }

    @Override
    public Single<ResponseEntity<ArrayList<SectionImagesObject>>> getPollsImages() {
        return execute(homeService.getAllImagesOfPolls());
    }

    @Override
    public Single<ResponseEntity> addTopSpeak(String user_id, String user_type, String title, String description, String url, String documentUrl) {
        // Both url and documentUrl are forwarded unchanged, with no check that either is set.
        return execute(homeService.addTopSpeak(user_id, user_type, title, description, url, documentUrl));
    }

    @Override
    public Single<ResponseEntity<Pojo>> updateSectionData(String user_id, String user_type, String title, String description, String image, String chapter_id, String section_id, String image_type) {
        // Returns a Pojo payload, while updateNews returns a plain ResponseEntity.
        return execute(homeService.updateSectionData(user_id, user_type, title, description, image, chapter_id, section_id, image_type));
    }

    @Override
    public Single<ResponseEntity> upvoteAnswerComment(String commentId) {
        // Only the comment id is sent; no company or user id is added here.
        return execute(homeService.upvoteAnswerComment(commentId));
    }
}
