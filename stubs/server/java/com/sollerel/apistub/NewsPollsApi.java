package com.sollerel.apistub;

import static com.sollerel.apistub.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the app's API server: news and polls (news_polls/): lists, search, details,
 * votes, new and edited news, new polls, deletes, image uploads and the image galleries.
 */
final class NewsPollsApi {

    private NewsPollsApi() {
    }

    static void register(ApiServer server) {
        server.route("GET", "news_polls/news_list", req -> newsList(req, ""));
        server.route("PUT", "news_polls/news_search", req -> newsList(req, req.p("search")));
        server.route("GET", "news_polls/get_news", NewsPollsApi::getNews);
        server.route("POST", "news_polls/post_add_news", req -> saveNews(req, null));
        server.route("POST", "news_polls/post_update_news", NewsPollsApi::updateNews);
        server.route("PUT", "news_polls/delete_news", NewsPollsApi::deleteNews);
        server.route("GET", "news_polls/polls_list", req -> pollsList(req, ""));
        server.route("PUT", "news_polls/polls_search", req -> pollsList(req, req.p("search")));
        server.route("GET", "news_polls/get_polls", NewsPollsApi::getPoll);
        server.route("PUT", "news_polls/give_polls_choices", NewsPollsApi::vote);
        server.route("POST", "news_polls/post_add_poll", NewsPollsApi::addPoll);
        server.route("PUT", "news_polls/delete_polls", NewsPollsApi::deletePoll);
        server.route("POST", "news_polls/uploadFile", NewsPollsApi::upload);
        server.route("GET", "news_polls/get_news_images", req -> CultureBookApi.gallery(req, "news"));
        server.route("GET", "news_polls/get_poll_images", req -> CultureBookApi.gallery(req, "poll"));
    }

    /** The company's rows of a table, newest first, whose title holds the text ("" for all). */
    static List<JsonObject> newestFirst(Req req, String table, String search) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : req.store.where(table, "company_id", req.companyId())) {
            if (s(row, "title").toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT))) {
                rows.add(row);
            }
        }
        Collections.reverse(rows);
        return rows;
    }

    /** A list row: its description as plain text, the HTML tags stripped (details keep them). */
    private static JsonObject plain(JsonObject row) {
        row.addProperty("description", s(row, "description").replaceAll("<[^>]*>", ""));
        return row;
    }

    private static JsonObject own(Req req, String table, String id) {
        JsonObject row = req.store.find(table, id);
        return row != null && s(row, "company_id").equals(req.companyId()) ? row : null;
    }

    private static Reply newsList(Req req, String search) {
        JsonArray data = new JsonArray();
        for (JsonObject news : newestFirst(req, "news", search)) {
            data.add(plain(Render.news(req, news)));
        }
        return Reply.search(data, data.size() == 0, search, "No news yet.");
    }

    private static Reply getNews(Req req) {
        JsonObject news = own(req, "news", req.p("news_id"));
        if (news == null) {
            return Reply.error("News not found.");
        }
        req.store.insert("news_views", Store.row("news_id", s(news, "id"), "employee_id", req.employeeId(), "viewed_on", Store.now()));
        return Reply.ok("Success", Render.news(req, news));
    }

    /** Adds news, or edits the given row; the image is a name in the gallery of image_type. */
    private static Reply saveNews(Req req, JsonObject news) throws IOException {
        if (!req.mayPost()) {
            return Reply.error(Req.NOT_ALLOWED);
        }
        if (req.p("title").isEmpty() || req.p("description").isEmpty()) {
            return Reply.error("Please enter a title and a description.");
        }
        String image = CultureBookApi.imagePath(req, req.p("image"), req.p("image_type"), "news");
        if (image == null && (news == null || !req.p("image").isEmpty())) {
            return Reply.error("The image was not found. Please upload it again.");
        }
        if (news == null) {
            news = req.store.insert("news", Store.row("company_id", req.companyId(), "employee_id", req.employeeId(), "insertdate", Store.now()));
            req.store.notifyCompany(req.companyId(), req.employeeId(), "News", req.p("title"));
        }
        news.addProperty("title", req.p("title"));
        news.addProperty("description", req.p("description"));
        if (image != null) {
            news.addProperty("image", image);
            req.store.addImage("news", image, req.companyId());
        }
        return Reply.ok("The news has been saved.", null);
    }

    private static Reply updateNews(Req req) throws IOException {
        JsonObject news = own(req, "news", req.p("news_id"));
        return news == null ? Reply.error("News not found.") : saveNews(req, news);
    }

    private static Reply deleteNews(Req req) {
        if (!req.mayPost()) {
            return Reply.error(Req.NOT_ALLOWED);
        }
        JsonObject news = own(req, "news", req.p("news_id"));
        if (news == null) {
            return Reply.error("News not found.");
        }
        req.store.table("news").remove(news);
        req.store.removeWhere("news_views", "news_id", s(news, "id"));
        return Reply.ok("The news has been deleted.", null);
    }

    private static Reply pollsList(Req req, String search) {
        JsonArray data = new JsonArray();
        for (JsonObject poll : newestFirst(req, "polls", search)) {
            data.add(plain(Render.pollSummary(req, poll)));
        }
        return Reply.search(data, data.size() == 0, search, "No polls yet.");
    }

    private static Reply getPoll(Req req) {
        JsonObject poll = own(req, "polls", req.p("polls_id"));
        return poll == null ? Reply.error("Poll not found.") : Reply.ok("Success", Render.poll(req, poll));
    }

    /** One vote per employee and poll; "other_description" goes with an "Other" choice. */
    private static Reply vote(Req req) {
        JsonObject poll = own(req, "polls", req.p("polls_id"));
        if (poll == null) {
            return Reply.error("Poll not found.");
        }
        boolean known = false;
        for (JsonElement choice : poll.getAsJsonArray("choices")) {
            known |= s(choice.getAsJsonObject(), "id").equals(req.p("polls_questions_id"));
        }
        if (!known) {
            return Reply.error("Please choose one of the answers.");
        }
        if (req.store.first("poll_votes", "poll_id", s(poll, "id"), "employee_id", req.employeeId()) != null) {
            return Reply.error("You have already voted in this poll.");
        }
        req.store.insert("poll_votes", Store.row("poll_id", s(poll, "id"), "choice_id", req.p("polls_questions_id"),
                "employee_id", req.employeeId(), "other_description", req.p("other_description"), "voted_on", Store.now()));
        return Reply.ok("Thank you for your vote.", null);
    }

    /** "answers" carries the choices as one JSON array text, e.g. ["Yes","No"]. */
    private static Reply addPoll(Req req) throws IOException {
        if (!req.mayPost()) {
            return Reply.error(Req.NOT_ALLOWED);
        }
        if (req.p("title").isEmpty() || req.p("description").isEmpty()) {
            return Reply.error("Please enter a question and a description.");
        }
        JsonArray answers;
        try {
            answers = new JsonParser().parse(req.p("answers")).getAsJsonArray();
        } catch (RuntimeException e) {
            return Reply.error("The answers could not be read.");
        }
        if (answers.size() < 2) {
            return Reply.error("Please give at least two answers.");
        }
        String image = CultureBookApi.imagePath(req, req.p("image"), req.p("image_type"), "poll");
        if (image == null) {
            return Reply.error("The image was not found. Please upload it again.");
        }
        JsonArray choices = new JsonArray();
        for (JsonElement answer : answers) {
            // Choice ids are numbered across all polls: the app sends one alone as polls_questions_id.
            String id = s(req.store.insert("poll_choices", new JsonObject()), "id");
            choices.add(Store.row("id", id, "question", answer.getAsString()));
        }
        JsonObject poll = Store.row("company_id", req.companyId(), "employee_id", req.employeeId(), "title", req.p("title"),
                "description", req.p("description"), "image", image, "insertdate", Store.now());
        poll.add("choices", choices);
        req.store.insert("polls", poll);
        req.store.addImage("poll", image, req.companyId());
        req.store.notifyCompany(req.companyId(), req.employeeId(), "New poll", req.p("title"));
        return Reply.ok("The poll has been added.", null);
    }

    private static Reply deletePoll(Req req) {
        if (!req.mayPost()) {
            return Reply.error(Req.NOT_ALLOWED);
        }
        JsonObject poll = own(req, "polls", req.p("polls_id"));
        if (poll == null) {
            return Reply.error("Poll not found.");
        }
        req.store.table("polls").remove(poll);
        req.store.removeWhere("poll_votes", "poll_id", s(poll, "id"));
        return Reply.ok("The poll has been deleted.", null);
    }

    /** is_news=1 keeps a news image, 0 a poll image; answered with the name the app then sends. */
    private static Reply upload(Req req) throws IOException {
        if (!req.mayPost()) {
            return Reply.error(Req.NOT_ALLOWED);
        }
        List<Req.Part> files = req.files("file");
        if (files.isEmpty()) {
            return Reply.error("Please choose an image to upload.");
        }
        String kind = req.p("is_news").equals("1") ? "news" : "poll";
        JsonArray data = new JsonArray();
        for (Req.Part file : files) {
            String rel = req.store.saveUpload(kind, file.filename, file.data);
            req.store.addImage(kind, rel, req.companyId());
            data.add(rel.substring(rel.lastIndexOf('/') + 1));
        }
        return Reply.ok("Uploaded.", data);
    }
}
