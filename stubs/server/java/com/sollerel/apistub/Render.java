package com.sollerel.apistub;

import static com.sollerel.apistub.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Stand-in for the app's API server: turns rows into the JSON of the app's model classes
 * (the @SerializedName keys), for the employee who asks. Strings the app reads without a null
 * check are always present; counts are decimal strings; dates are "yyyy-MM-dd HH:mm:ss".
 */
final class Render {
    private Render() {
    }

    /** model/Contacts. */
    static JsonObject contact(Req req, JsonObject employee) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"id", "fname", "lname", "email", "phone", "country_code", "role"}) {
            o.addProperty(key, s(employee, key));
        }
        o.addProperty("profile_image", req.store.media(s(employee, "profile_image")));
        return o;
    }

    /** model/User: the contact with the profile details and the session token. */
    static JsonObject user(Req req, JsonObject employee, String token) {
        JsonObject o = contact(req, employee);
        for (String key : new String[]{"company_id", "employee_id", "department", "grade", "location"}) {
            o.addProperty(key, s(employee, key));
        }
        o.addProperty("can_post_from_app", employee.get("can_post_from_app").getAsInt());
        o.addProperty("token", token);
        return o;
    }

    private static String fullName(JsonObject employee) {
        return (s(employee, "fname") + " " + s(employee, "lname")).trim();
    }

    /** model/Chapter; its views are those of its sections. */
    static JsonObject chapter(Req req, JsonObject chapter) {
        int views = 0;
        for (JsonObject section : req.store.where("sections", "chapter_id", s(chapter, "id"))) {
            views += req.store.count("section_views", "section_id", s(section, "id"));
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", s(chapter, "id"));
        o.addProperty("title", s(chapter, "title"));
        o.addProperty("image", req.store.media(s(chapter, "image")));
        o.addProperty("views", String.valueOf(views));
        return o;
    }

    /** The fields that model/calturebook/ChapterList and Section share. */
    private static JsonObject sectionCommon(Req req, JsonObject section) {
        String id = s(section, "id");
        JsonObject like = req.store.first("section_likes", "section_id", id, "employee_id", s(req.employee, "id"));
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("title", s(section, "title"));
        o.addProperty("image", req.store.media(s(section, "image")));
        o.addProperty("views", String.valueOf(req.store.count("section_views", "section_id", id)));
        o.addProperty("up_likes", String.valueOf(req.store.count("section_likes", "section_id", id, "likes", "1")));
        o.addProperty("down_likes", String.valueOf(req.store.count("section_likes", "section_id", id, "likes", "0")));
        o.addProperty("is_like", s(like, "likes"));
        o.addProperty("date_modified", s(section, "date_modified"));
        JsonArray attachments = new JsonArray();
        for (com.google.gson.JsonElement attachmentId : section.getAsJsonArray("attachments")) {
            JsonObject attachment = req.store.find("attachments", attachmentId.getAsString());
            if (attachment != null) {
                attachments.add(attachment(req, attachment));
            }
        }
        o.add("attachment_list", attachments);
        return o;
    }

    /** model/calturebook/ChapterList: one section in a list. */
    static JsonObject sectionSummary(Req req, JsonObject section) {
        JsonObject o = sectionCommon(req, section);
        o.addProperty("chapter_id", s(section, "chapter_id"));
        o.addProperty("is_bookmarked", bookmarked(req, "section", s(section, "id")));
        o.addProperty("contains_html", section.get("contains_html").getAsBoolean());
        o.addProperty("insertdate", s(section, "insertdate"));
        boolean edited = s(section, "is_updated").equals("yes") || !s(section, "date_modified").equals(s(section, "insertdate"));
        o.addProperty("is_updated", edited ? "yes" : "no");
        return o;
    }

    /** model/calturebook/Section: one section in full with its comments. */
    static JsonObject section(Req req, JsonObject section) {
        JsonObject o = sectionCommon(req, section);
        String id = s(section, "id");
        o.addProperty("description", s(section, "description"));
        o.addProperty("is_paid", s(section, "is_paid").equals("yes") ? "yes" : "no");
        JsonArray comments = new JsonArray();
        for (JsonObject comment : req.store.where("section_comments", "section_id", id)) {
            JsonObject author = req.store.find("employees", s(comment, "employee_id"));
            JsonObject c = new JsonObject();
            c.addProperty("fname", s(author, "fname"));
            c.addProperty("lname", s(author, "lname"));
            c.addProperty("profile_image", req.store.media(s(author, "profile_image")));
            c.addProperty("role", s(author, "role"));
            c.addProperty("comment", s(comment, "comment"));
            c.addProperty("created_on", s(comment, "created_on"));
            comments.add(c);
        }
        o.addProperty("comments", String.valueOf(comments.size()));
        o.add("comment_list", comments);
        return o;
    }

    /** model/calturebook/SectionAttachment. */
    static JsonObject attachment(Req req, JsonObject attachment) {
        String type = s(attachment, "media_type");
        JsonObject o = new JsonObject();
        o.addProperty("tmm_id", s(attachment, "id"));
        o.addProperty("tmm_media_type", type);
        o.addProperty("tmm_file_name", req.store.media(s(attachment, "file")));
        o.addProperty("tmm_user_id", s(attachment, "user_id"));
        o.addProperty("tmm_user_type", "employee");
        o.addProperty("tmm_media_type_id", String.valueOf(1 + java.util.Arrays.asList("image", "video", "audio", "document").indexOf(type)));
        o.addProperty("tmm_media_category", "section");
        o.addProperty("tmm_created_on", s(attachment, "created_on"));
        return o;
    }

    /** model/newsandpolls/NewsList and NewsDetails; views counts the reads of the news item. */
    static JsonObject news(Req req, JsonObject news) {
        JsonObject o = item(req, news);
        o.addProperty("views", String.valueOf(req.store.count("news_views", "news_id", s(news, "id"))));
        return o;
    }

    /** What news and polls share. */
    private static JsonObject item(Req req, JsonObject item) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s(item, "id"));
        o.addProperty("title", s(item, "title"));
        o.addProperty("description", s(item, "description"));
        o.addProperty("image", req.store.media(s(item, "image")));
        o.addProperty("insertdate", s(item, "insertdate"));
        return o;
    }

    /** model/newsandpolls/PollsList. */
    static JsonObject pollSummary(Req req, JsonObject poll) {
        return item(req, poll);
    }

    /** model/newsandpolls/PollsDetails with its choices (model/newsandpolls/Question). */
    static JsonObject poll(Req req, JsonObject poll) {
        JsonObject o = item(req, poll);
        JsonObject vote = req.store.first("poll_votes", "poll_id", s(poll, "id"), "employee_id", s(req.employee, "id"));
        JsonArray choices = new JsonArray();
        for (com.google.gson.JsonElement element : poll.getAsJsonArray("choices")) {
            JsonObject choice = element.getAsJsonObject();
            JsonObject c = new JsonObject();
            c.addProperty("id", s(choice, "id"));
            c.addProperty("question", s(choice, "question"));
            c.addProperty("is_selected", s(vote, "choice_id").equals(s(choice, "id")) ? "yes" : "no");
            choices.add(c);
        }
        o.add("questions", choices);
        return o;
    }

    /** model/TopSpeak. */
    static JsonObject topSpeak(Req req, JsonObject item) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s(item, "id"));
        o.addProperty("title", s(item, "title"));
        o.addProperty("description", s(item, "description"));
        o.addProperty("url", s(item, "url"));
        o.addProperty("document", req.store.media(s(item, "document")));
        o.addProperty("image", req.store.media(s(item, "image")));
        o.addProperty("is_bookmarked", bookmarked(req, "top_speak", s(item, "id")));
        if (item.has("meta")) {
            JsonObject meta = item.getAsJsonObject("meta");
            JsonObject m = new JsonObject();
            m.addProperty("title", s(meta, "title"));
            m.addProperty("description", s(meta, "description"));
            m.addProperty("image", req.store.media(s(meta, "image")));
            o.add("meta", m);
        }
        return o;
    }

    /** model/questionAnswer/QuestionAndAnswer. */
    static JsonObject question(Req req, JsonObject question) {
        String id = s(question, "id");
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("title", s(question, "title"));
        o.addProperty("question", s(question, "question"));
        o.addProperty("votes", String.valueOf(req.store.count("question_votes", "question_id", id)));
        o.addProperty("answers", String.valueOf(req.store.count("answers", "question_id", id)));
        o.addProperty("tags", s(question, "tags"));
        o.addProperty("insertdate", s(question, "insertdate"));
        o.addProperty("is_bookmarked", bookmarked(req, "questions", id));
        for (String flag : new String[]{"is_duplicate", "is_close", "is_usershow"}) {
            o.addProperty(flag, s(question, flag).equals("yes") ? "yes" : "no");
        }
        o.addProperty("name", fullName(req.store.find("employees", s(question, "employee_id"))));
        return o;
    }

    /** model/questionAnswer/Answer with its comments (model/questionAnswer/Comment). */
    static JsonObject answer(Req req, JsonObject answer) {
        String id = s(answer, "id");
        JsonObject author = req.store.find("employees", s(answer, "employee_id"));
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("answer", s(answer, "answer"));
        o.addProperty("votes", String.valueOf(req.store.count("answer_votes", "answer_id", id)));
        o.addProperty("image", req.store.media(s(author, "profile_image")));
        o.addProperty("name", fullName(author));
        o.addProperty("role", s(author, "role"));
        o.addProperty("user_id", s(author, "id"));
        o.addProperty("insertdate", s(answer, "insertdate"));
        o.addProperty("is_updated", s(answer, "is_updated").equals("yes") ? "yes" : "no");
        JsonArray comments = new JsonArray();
        for (JsonObject comment : req.store.where("answer_comments", "answer_id", id)) {
            JsonObject by = req.store.find("employees", s(comment, "employee_id"));
            JsonObject c = new JsonObject();
            c.addProperty("tac_id", s(comment, "id"));
            c.addProperty("tac_answer_id", id);
            c.addProperty("tac_comment", s(comment, "comment"));
            c.addProperty("tac_user_id", s(by, "id"));
            c.addProperty("tac_created_on", s(comment, "created_on"));
            c.addProperty("fname", s(by, "fname"));
            c.addProperty("lname", s(by, "lname"));
            c.addProperty("role", s(by, "role"));
            c.addProperty("profile_image", req.store.media(s(by, "profile_image")));
            JsonArray upvotes = new JsonArray();
            for (JsonObject upvote : req.store.where("comment_upvotes", "comment_id", s(comment, "id"))) {
                JsonObject u = new JsonObject();
                u.addProperty("tacu_upvoted_by", s(upvote, "employee_id"));
                u.addProperty("tacu_id", s(upvote, "id"));
                upvotes.add(u);
            }
            c.add("upvotes", upvotes);
            comments.add(c);
        }
        o.add("comments", comments);
        return o;
    }

    /** model/NotificationList. */
    static JsonObject notification(Req req, JsonObject notification) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s(notification, "id"));
        o.addProperty("title", s(notification, "title"));
        o.addProperty("message", s(notification, "message"));
        o.addProperty("image", req.store.media(s(notification, "image")));
        return o;
    }

    /** model/SectionImagesObject: a gallery image. */
    static JsonObject galleryImage(Req req, JsonObject image) {
        String path = s(image, "path");
        JsonObject o = new JsonObject();
        o.addProperty("image", path.substring(path.lastIndexOf('/') + 1));
        o.addProperty("url", req.store.media(path));
        o.addProperty("image_url", req.store.media(path));
        return o;
    }

    static String bookmarked(Req req, String type, String id) {
        return req.store.first("bookmarks", "employee_id", s(req.employee, "id"), "bookmark_type", type, "bookmark_id", id) == null ? "No" : "Yes";
    }
}
