package com.sollerel.apistub;

import static com.sollerel.apistub.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the app's API server: the culture book (culture_book/ and
 * news_polls/post_update_section): chapters, sections with likes, views, comments, attachments
 * and "know more" requests, most and recently viewed, search, uploads and new or edited sections.
 */
final class CultureBookApi {
    /**
     * Number of sections per page that Store.page returns for sectionList and sectionPage.
     */
    private static final int PAGE = 10;
    /** Gallery folders by the app's image_type codes (constant/Common GALLERY_*). */
    static final String[] FOLDERS = {"", "chapter", "section", "news", "poll"};

    private CultureBookApi() {
    }

    /**
     * Keys are the method, a space and the path without the trailing slash; the same path asked
     * with another method gets 405 from ApiServer, and news_polls/post_update_section is answered
     * here although it sits under news_polls.
     */
    static void register(ApiServer server) {
        server.route("GET", "culture_book/chapter_list", CultureBookApi::chapterList);
        server.route("GET", "culture_book/section_list", CultureBookApi::sectionList);
        server.route("GET", "culture_book/get_section", CultureBookApi::getSection);
        server.route("PUT", "culture_book/section_likes", CultureBookApi::like);
        server.route("POST", "culture_book/add_comment", CultureBookApi::addComment);
        server.route("PUT", "culture_book/section_knowmore", CultureBookApi::knowMore);
        server.route("PUT", "culture_book/most_viewed", CultureBookApi::mostViewed);
        server.route("PUT", "culture_book/recently_viewed", CultureBookApi::recentlyViewed);
        server.route("PUT", "culture_book/culture_book_search", CultureBookApi::search);
        server.route("GET", "culture_book/get_chapter_images", req -> gallery(req, "chapter"));
        server.route("GET", "culture_book/get_section_images", req -> gallery(req, "section"));
        server.route("POST", "culture_book/uploadFile", CultureBookApi::upload);
        server.route("POST", "culture_book/add_section", CultureBookApi::addSection);
        server.route("POST", "news_polls/post_update_section", CultureBookApi::updateSection);
        server.route("POST", "culture_book/post_add_new_chapter", CultureBookApi::addChapter);
    }

    /**
     * Null both for an unknown id and for a chapter of another company, so callers cannot tell the
     * two apart and answer "not found" for both.
     */
    static JsonObject chapter(Req req, String id) {
        JsonObject chapter = req.store.find("chapters", id);
        return chapter != null && s(chapter, "company_id").equals(req.companyId()) ? chapter : null;
    }

    /**
     * A section belongs to a company only through its chapter: when that chapter is missing or
     * foreign, the section is treated as missing too.
     */
    static JsonObject section(Req req, String id) {
        JsonObject section = req.store.find("sections", id);
        return section != null && chapter(req, s(section, "chapter_id")) != null ? section : null;
    }

    /** The company's sections in the order they were added. */
    private static List<JsonObject> companySections(Req req) {
        // Walks the whole sections table and checks each row's chapter, keeping the table's
        // insertion order.
        List<JsonObject> sections = new ArrayList<>();
        for (JsonObject section : req.store.table("sections")) {
            if (chapter(req, s(section, "chapter_id")) != null) {
                sections.add(section);
            }
        }
        return sections;
    }

    private static Reply chapterList(Req req) {
        JsonArray data = new JsonArray();
        for (JsonObject chapter : req.store.where("chapters", "company_id", req.companyId())) {
            data.add(Render.chapter(req, chapter));
        }
        if (req.mayPost()) {
            // The app opens the add-chapter page from the chapter with id "007".
            data.add(Store.row("id", "007", "title", "Add chapter", "image", req.store.media("icons/menu_culture_book.png"), "views", "0"));
        }
        // The empty flag is true only when the company has no chapters and the add-chapter entry
        // was not appended.
        return Reply.list(data, data.size() == 0, "No chapters found.");
    }

    private static Reply sectionList(Req req) {
        JsonObject chapter = chapter(req, req.p("chapter_id"));
        if (chapter == null) {
            return Reply.error("Chapter not found.");
        }
        JsonArray list = new JsonArray();
        // The chapter object is sent even when this page is empty, and the empty flag follows the
        // section list alone, so paging past the end still gives the chapter header.
        for (JsonObject section : Store.page(req.store.where("sections", "chapter_id", s(chapter, "id")), req.p("page"), PAGE)) {
            list.add(Render.sectionSummary(req, section));
        }
        JsonObject data = new JsonObject();
        data.add("chapter", Render.chapter(req, chapter));
        data.add("chapter_list", list);
        return Reply.list(data, list.size() == 0, "No more sections in this chapter.");
    }

    /** Reading a section records a view of it by the employee. */
    private static Reply getSection(Req req) {
        JsonObject section = section(req, req.p("section_id"));
        if (section == null) {
            return Reply.error("Section not found.");
        }
        // Each call adds a new view row, so reading a section again raises its count in mostViewed
        // and moves it to the front of recentlyViewed.
        req.store.insert("section_views", Store.row("section_id", s(section, "id"), "employee_id", req.employeeId(), "viewed_on", Store.now()));
        JsonObject data = new JsonObject();
        data.add("section", Render.section(req, section));
        // No company check is needed here, as section() has already proved this chapter is the
        // caller's.
        data.add("chapter", Render.chapter(req, req.store.find("chapters", s(section, "chapter_id"))));
        return Reply.ok("Success", data);
    }

    /** likes 1 (like) or 0 (dislike); the same vote again takes it back, as the app's undo does. */
    private static Reply like(Req req) {
        JsonObject section = section(req, req.p("section_id"));
        String likes = req.p("likes");
        if (section == null) {
            return Reply.error("Section not found.");
        }
        // The value is checked only after the section is found, so an unknown section wins over a
        // bad value.
        if (!likes.equals("1") && !likes.equals("0")) {
            return Reply.error("Invalid like value.");
        }
        // Outcomes: no earlier vote inserts one; the same value again deletes it; the other value
        // flips it. E.g. likes=1 sent twice: the first adds a like, the second takes it back.
        JsonObject mine = req.store.first("section_likes", "section_id", s(section, "id"), "employee_id", req.employeeId());
        if (mine != null && s(mine, "likes").equals(likes)) {
            req.store.table("section_likes").remove(mine);
            return Reply.ok("Your vote has been taken back.", null);
        }
        if (mine == null) {
            req.store.insert("section_likes", Store.row("section_id", s(section, "id"), "employee_id", req.employeeId(), "likes", likes));
        } else {
            // The row is changed in place in the table, so no insert is needed.
            mine.addProperty("likes", likes);
        }
        return Reply.ok(likes.equals("1") ? "You like this section." : "You don't like this section.", null);
    }

    private static Reply addComment(Req req) {
        JsonObject section = section(req, req.p("section_id"));
        if (section == null) {
            return Reply.error("Section not found.");
        }
        // Only an empty comment is refused; whitespace-only text is stored as it is.
        if (req.p("comment").isEmpty()) {
            return Reply.error("Please write a comment.");
        }
        req.store.insert("section_comments", Store.row("section_id", s(section, "id"), "employee_id", req.employeeId(),
                "comment", req.p("comment"), "created_on", Store.now()));
        return Reply.ok("Your comment has been added.", null);
    }

    private static Reply knowMore(Req req) {
        JsonObject section = section(req, req.p("section_id"));
        if (section == null) {
            return Reply.error("Section not found.");
        }
        // A row is added on every request; repeated requests by one employee are not merged.
        req.store.insert("know_more_requests", Store.row("section_id", s(section, "id"), "employee_id", req.employeeId(), "requested_on", Store.now()));
        return Reply.ok("Thank you for your interest. We will get in touch with you soon.", null);
    }

    /** The company's sections by the views recorded, most first. */
    private static Reply mostViewed(Req req) {
        List<JsonObject> viewed = new ArrayList<>();
        for (JsonObject section : companySections(req)) {
            if (req.store.count("section_views", "section_id", s(section, "id")) > 0) {
                viewed.add(section);
            }
        }
        // Descending by view count: for A with 3 views and B with 5, b minus a is 2 for the pair
        // (A, B), so B comes first; List.sort is stable, so ties keep table order. Counts are
        // recomputed on every comparison.
        viewed.sort((a, b) -> req.store.count("section_views", "section_id", s(b, "id")) - req.store.count("section_views", "section_id", s(a, "id")));
        return sectionPage(req, viewed, "No viewed sections yet.");
    }

    /** The sections this employee viewed, latest first. */
    private static Reply recentlyViewed(Req req) {
        Map<String, JsonObject> latest = new LinkedHashMap<>();
        List<JsonObject> views = req.store.where("section_views", "employee_id", req.employeeId());
        // Walks the views from the last inserted back, and the LinkedHashMap keeps only the first
        // hit per section: views S1, S2, S1 give S1 then S2.
        for (int i = views.size() - 1; i >= 0; i--) {
            String id = s(views.get(i), "section_id");
            JsonObject section = section(req, id);
            if (section != null && !latest.containsKey(id)) {
                latest.put(id, section);
            }
        }
        return sectionPage(req, new ArrayList<>(latest.values()), "You have not viewed any section yet.");
    }

    /**
     * Shared by mostViewed and recentlyViewed: pages an already ordered list and renders each
     * section's summary.
     */
    static Reply sectionPage(Req req, List<JsonObject> sections, String emptyMessage) {
        JsonArray data = new JsonArray();
        for (JsonObject section : Store.page(sections, req.p("page"), PAGE)) {
            data.add(Render.sectionSummary(req, section));
        }
        return Reply.list(data, data.size() == 0, emptyMessage);
    }

    /** Sections whose title holds the text, one group per chapter. */
    private static Reply search(Req req) {
        String text = req.p("search").toLowerCase(Locale.ROOT);
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        // Empty search text gives no results instead of matching every title, since contains("")
        // is true for any string.
        for (JsonObject section : text.isEmpty() ? new ArrayList<JsonObject>() : companySections(req)) {
            if (s(section, "title").toLowerCase(Locale.ROOT).contains(text)) {
                JsonObject chapter = req.store.find("chapters", s(section, "chapter_id"));
                JsonObject found = new JsonObject();
                found.addProperty("id", s(section, "id"));
                found.addProperty("chapter_id", s(chapter, "id"));
                found.addProperty("title", s(section, "title"));
                found.addProperty("chapter_title", s(chapter, "title"));
                found.addProperty("image", req.store.media(s(section, "image")));
                // Groups come out in the order their chapter's first matching section was met.
                if (!groups.containsKey(s(chapter, "id"))) {
                    groups.put(s(chapter, "id"), new JsonArray());
                }
                groups.get(s(chapter, "id")).add(found);
            }
        }
        JsonArray data = new JsonArray();
        for (JsonArray sections : groups.values()) {
            JsonObject group = new JsonObject();
            group.add("sections", sections);
            data.add(group);
        }
        return Reply.list(data, data.size() == 0, "No results found.");
    }

    static Reply gallery(Req req, String kind) {
        JsonArray data = new JsonArray();
        // Filters by gallery kind first, then keeps only the caller's company.
        for (JsonObject image : req.store.where("images", "kind", kind)) {
            if (s(image, "company_id").equals(req.companyId())) {
                data.add(Render.galleryImage(req, image));
            }
        }
        return Reply.list(data, data.size() == 0, "No images yet.");
    }

    /**
     * is_image=1: the section image (file[0]), answered with its name; is_image=0: attachments
     * (file[0], file[1], ...), answered with their ids, which add_section's "files" then lists.
     */
    private static Reply upload(Req req) throws IOException {
        if (!req.mayPost()) {
            return Reply.error(Req.NOT_ALLOWED);
        }
        List<Req.Part> files = req.files("file");
        if (files.isEmpty()) {
            return Reply.error("Please choose a file to upload.");
        }
        JsonArray data = new JsonArray();
        for (Req.Part file : files) {
            // is_image is read once per file but has one value per request, so all files of one
            // request take the same branch.
            if (req.p("is_image").equals("1")) {
                String rel = req.store.saveUpload("section", file.filename, file.data);
                req.store.addImage("section", rel, req.companyId());
                // Only the file name after the last slash is answered; add_section sends that name
                // back with an image_type, and imagePath rebuilds the path from it.
                data.add(rel.substring(rel.lastIndexOf('/') + 1));
            } else {
                String rel = req.store.saveUpload("attachment", file.filename, file.data);
                JsonObject attachment = req.store.insert("attachments", Store.row("file", rel, "media_type", Store.mediaType(rel),
                        "user_id", req.employeeId(), "created_on", Store.now()));
                // The attachment row records its uploader, and add_section accepts only ids whose
                // user_id is the caller's.
                data.add(s(attachment, "id"));
            }
        }
        return Reply.ok("Uploaded.", data);
    }

    /** The media path of an image the app names by file name and gallery code, or null. */
    static String imagePath(Req req, String name, String imageType, String defaultFolder) throws IOException {
        String folder = defaultFolder;
        try {
            // E.g. image_type "2" picks FOLDERS[2], "section"; a non-number or an index out of
            // range (such as "9") throws, is caught, and keeps defaultFolder. "0" picks the empty
            // folder, which the check below turns into null.
            folder = FOLDERS[Integer.parseInt(imageType)];
        } catch (RuntimeException ignored) {
            // no or unknown code: the screen's own folder
        }
        // The name is cut to its last path segment, so a full media URL or path and a bare file
        // name give the same result, e.g. "x.jpg" with code "1" gives "chapter/x.jpg".
        String rel = folder + "/" + req.store.mediaPath(name).replaceAll("^.*/", "");
        return !name.isEmpty() && !folder.isEmpty() && req.store.mediaExists(rel) ? rel : null;
    }

    private static Reply addSection(Req req) throws IOException {
        if (!req.mayPost()) {
            return Reply.error(Req.NOT_ALLOWED);
        }
        JsonObject chapter = chapter(req, req.p("chapter_id"));
        if (chapter == null) {
            return Reply.error("Chapter not found.");
        }
        if (req.p("title").isEmpty() || req.p("description").isEmpty()) {
            return Reply.error("Please enter a title and a description.");
        }
        String image = imagePath(req, req.p("image"), req.p("image_type"), "section");
        if (image == null) {
            return Reply.error("The image was not found. Please upload it again.");
        }
        JsonArray attachments = new JsonArray();
        // Each id is trimmed; ids that are unknown or belong to another employee's upload are
        // dropped without an error.
        for (String id : req.p("files").split(",")) {
            JsonObject attachment = req.store.find("attachments", id.trim());
            if (attachment != null && s(attachment, "user_id").equals(req.employeeId())) {
                attachments.add(s(attachment, "id"));
            }
        }
        String now = Store.now();
        JsonObject section = Store.row("chapter_id", s(chapter, "id"), "title", req.p("title"), "description", req.p("description"),
                "image", image, "is_paid", "no", "insertdate", now, "date_modified", now, "user_id", req.employeeId());
        section.addProperty("contains_html", false);
        section.add("attachments", attachments);
        req.store.insert("sections", section);
        // The image is also put into the company's section gallery, and every other employee of
        // the company is notified with the chapter title and the new section's title.
        req.store.addImage("section", image, req.companyId());
        req.store.notifyCompany(req.companyId(), req.employeeId(), "New in " + s(chapter, "title"), req.p("title"));
        return Reply.ok("The section has been added.", null);
    }

    /** Edits title, description, image and (when given) chapter; the section is marked updated. */
    private static Reply updateSection(Req req) throws IOException {
        if (!req.mayPost()) {
            return Reply.error(Req.NOT_ALLOWED);
        }
        JsonObject section = section(req, req.p("section_id"));
        if (section == null) {
            return Reply.error("Section not found.");
        }
        if (req.p("title").isEmpty() || req.p("description").isEmpty()) {
            return Reply.error("Please enter a title and a description.");
        }
        // An empty image keeps the old one; any other name must resolve or the whole edit is
        // refused before anything changes.
        if (!req.p("image").isEmpty()) {
            String image = imagePath(req, req.p("image"), req.p("image_type"), "section");
            if (image == null) {
                return Reply.error("The image was not found. Please upload it again.");
            }
            section.addProperty("image", image);
        }
        // The section moves only to a chapter of the caller's company; an unknown or foreign
        // chapter_id is ignored silently.
        if (chapter(req, req.p("chapter_id")) != null) {
            section.addProperty("chapter_id", req.p("chapter_id"));
        }
        section.addProperty("title", req.p("title"));
        section.addProperty("description", req.p("description"));
        section.addProperty("date_modified", Store.now());
        section.addProperty("is_updated", "yes");
        // The reply's data carries its own code and message next to those of the envelope.
        JsonObject pojo = Store.row("code", "1", "message", "The section has been updated.");
        return Reply.ok("The section has been updated.", pojo);
    }

    private static Reply addChapter(Req req) throws IOException {
        if (!req.mayPost()) {
            return Reply.error(Req.NOT_ALLOWED);
        }
        if (req.p("title").isEmpty()) {
            return Reply.error("Please enter a title.");
        }
        // The app sends no image type: a chapter gallery image, or a picture uploaded from the phone.
        String image = imagePath(req, req.p("image"), "1", "chapter");
        if (image == null) {
            image = imagePath(req, req.p("image"), "2", "section");
        }
        req.store.insert("chapters", Store.row("company_id", req.companyId(), "title", req.p("title"), "image", image == null ? "" : image));
        return Reply.ok("The chapter has been added.", null);
    }
}
