/*
 * Loads top-speak items into a shared list and lets the view share them, toggle bookmarks on them,
 * and download their attached documents to device storage. Both list loads replace the contents of
 * topspeaksArray and pass it to TopSpeakView. The share-action and download methods later look
 * items up in that same list by position, so positions only match the most recent load. Server
 * replies use responseCode 1 for success, and network errors go to SubscribeWithView.onError.
 */
package com.sollerel.ui.presenter.home;

import android.content.Context;
import android.text.TextUtils;

import com.downloader.OnDownloadListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.sollerel.constant.SollerelFileSystem;
import com.sollerel.core.Session;
import com.sollerel.core.SubscribeWithView;
import com.sollerel.core.database.MyDBHandler;
import com.sollerel.data.entity.FileParams;
import com.sollerel.data.entity.ResponseEntity;
import com.sollerel.data.repository.HomeRepository;
import com.sollerel.di.PerActivity;
import com.sollerel.model.Meta;
import com.sollerel.model.TopSpeak;
import com.sollerel.ui.base.BasePresenter;
import com.sollerel.ui.view.home.TopSpeakView;

import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

@PerActivity
public class TopSpeakPresenter extends BasePresenter<TopSpeakView> {

    String TAG = "TopSpeakPresenter";
    /**
     * These three extension lists start empty and are filled only by initFormats.
     */
    private final List<String> videoFormats = new ArrayList<>();
    private final List<String> documents = new ArrayList<>();
    private final List<String> audios = new ArrayList<>();
    @Inject
    HomeRepository homeRepository;
    @Inject
    Session session;
    public ArrayList<TopSpeak> topspeaksArray = new ArrayList<>();

    @Inject
    public TopSpeakPresenter() {
    }

    /**
     * Each call appends again, so calling it twice leaves every extension listed twice.
     */
    public void initFormats() {
        videoFormats.add("mkv");
        videoFormats.add("mp4");
        videoFormats.add("3gp");
        videoFormats.add("avi");

        documents.add("doc");
        documents.add("pdf");
        documents.add("txt");
        documents.add("xls");
        documents.add("ppt");
        documents.add("pptx");
        documents.add("zip");

        audios.add("mp3");
        audios.add("wav");
        audios.add("amr");
        audios.add("ogg");
        audios.add("aac");
    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    /*
    get All Top Speak list
     */
    public void callTopSpeak(final String companyId, final Context mContext) {
        // The map step returns its input unchanged, so the view sees exactly the repository's
        // response.
        homeRepository.getTopSpeakList(companyId)
                .map(new Function<ResponseEntity<List<TopSpeak>>, ResponseEntity<List<TopSpeak>>>() {
                    @Override
                    public ResponseEntity<List<TopSpeak>> apply(ResponseEntity<List<TopSpeak>> listResponseEntity) throws Exception {
                        return listResponseEntity;
                    }
                })
                .subscribe(new SubscribeWithView<ResponseEntity<List<TopSpeak>>>(view) {
                    @Override
                    public void onSuccess(ResponseEntity<List<TopSpeak>> user) {
                        // A success code with null data is treated as a failure and shows the
                        // server message instead of clearing the list.
                        if (user.responseCode == 1 && user.data != null) {
                            // Clearing and refilling the same list object, rather than assigning a
                            // new one, keeps in step any reference the view kept from an earlier
                            // fillData.
                            topspeaksArray.clear();
                            topspeaksArray.addAll(user.data);
                            view.fillData(topspeaksArray);
                        } else {
                            view.showMessage(user.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /*
   Add or remove bookmark
    */
    public void addRemoveBookMArk(HashMap<String, String> map, final int pos, final boolean isBookMark) {
        // The request map goes to the repository as given. pos and isBookMark are not sent; they
        // only tell the view which row to change, and only after responseCode 1.
        homeRepository.AddRemoveBookMark(map).
                subscribe(new SubscribeWithView<ResponseEntity>(view) {
                    @Override
                    public void onSuccess(ResponseEntity message) {
                        if (message.responseCode == 1) {
                            view.updateBookMArk(pos, isBookMark);
                        } else {
                            view.showMessage(message.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /*
    Get Bookmark list
     */
    public void getBookMarkTopSpeak(String companyId, String bookmarkType) {
        homeRepository.getBookMArkTopSpeakList(companyId, bookmarkType)
                .subscribe(new SubscribeWithView<ResponseEntity<List<TopSpeak>>>(view) {
                    @Override
                    public void onSuccess(ResponseEntity<List<TopSpeak>> user) {
                        // On success the locally stored bookmarked top speaks are deleted before
                        // the list is replaced. Code 2 ends silently and leaves the old list in
                        // place, while code 1 with null data, or any other code, shows the server
                        // message.
                        if (user.responseCode == 1 && user.data != null) {
                            MyDBHandler.getInstance().deleteBookMarkTopSpeaks();
                            topspeaksArray.clear();
                            topspeaksArray.addAll(user.data);
                            view.fillData(topspeaksArray);
                        } else if (user.responseCode != 2) {
                            view.showMessage(user.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /*
       On Share speak
        */
    public void onShareSpeak(String title, String url) {
        // For example, title "Hi" and url "https://a.example" give "Hi\n\nhttps://a.example".
        String shareBody = title + "\n\n" + url;
        view.showShareSpeakClicked(shareBody);
    }

    /**
     * Only titleRes 0 does anything, sharing the item's document path; any other value is ignored.
     */
    public void onActionSelected(int position, int titleRes, Context mContext) {
        try {
            TopSpeak clicked = topspeaksArray.get(position);
            switch (titleRes) {
                case 0:
                    view.showShareSpeakClicked(clicked.getDocument());
                    break;
            }
        } catch (IndexOutOfBoundsException e) {
            // If the item at the given position does not exist
            e.printStackTrace();
        }
    }


    /*
       On Save speak
        */
    public void onSaveMediaClicked(final int position, final Context mContext) {
        // The position must be inside topspeaksArray, because unlike onActionSelected an
        // out-of-range index is not caught here. An item with a null or empty document only shows
        // a toast.
        TopSpeak clicked = topspeaksArray.get(position);
        if (clicked.getDocument() != null && !clicked.getDocument().isEmpty()) {
            String path = clicked.getDocument();
            FileParams fileParams = SollerelFileSystem.Companion.getFileParams(path);
            String prefix = fileParams.getFilePrefix();
            String suffix = fileParams.getFileSuffix();
            // For example, a prefix of report and a suffix of pdf give the name report.pdf inside
            // the subdirectory chosen for that path.
            String fileName = prefix + "." + suffix;
            File saveDirectory = SollerelFileSystem.Companion.getPossibleSubdirectory(path, mContext);
            // Download status codes sent to the view: 2 when the download is about to start, 1
            // when it completes, and 0 when it fails (together with a toast).
            view.onDownloadResult(position, 2);
            // The start and progress listeners are empty, so the view hears nothing between status
            // 2 and the final 1 or 0.
            PRDownloader.download(path, saveDirectory.getAbsolutePath(), fileName).build()
                    .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                        @Override
                        public void onStartOrResume() {
                        }
                    }).setOnProgressListener(new OnProgressListener() {
                @Override
                public void onProgress(Progress progress) {
                }
            }).start(new OnDownloadListener() {
                @Override
                public void onDownloadComplete() {
                    view.onDownloadResult(position, 1);
                }

                @Override
                public void onError(com.downloader.Error error) {
                    view.onDownloadResult(position, 0);
                    view.showToastMessage("Download failed");
                }
            });
        } else {
            view.showToastMessage("Sorry, the requested file could not be found");
        }
    }


    private Meta parseMeta(Document document) {
        Meta result = new Meta();
        Elements properties = document.select("meta[property]");
        for (Element property : properties) {
            String content = property.attr("property");

            if (TextUtils.isEmpty(content)) {
                continue;
            } else {
                switch (content) {
                    case "og:title":
                        result.setTitle(property.attr("content"));
                        break;
                    case "og:image":
                        result.setImage(property.attr("content"));
                        break;
                    case "og:description":
                        result.setDescription(property.attr("content"));
                }
            }
        }
        return result;
    }

}
