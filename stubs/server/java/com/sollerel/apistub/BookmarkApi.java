package com.sollerel.apistub;

import static com.sollerel.apistub.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the app's API server: bookmarks (bookmark/) of sections, questions and top-speak
 * items. addremove_bookmark turns the employee's bookmark on or off; bookmarked_list answers in
 * the model of the bookmark_type asked for.
 */
final class BookmarkApi {

    private BookmarkApi() {
    }

    static void register(ApiServer server) {
        server.route("PUT", "bookmark/addremove_bookmark", BookmarkApi::toggle);
        server.route("PUT", "bookmark/bookmarked_list", BookmarkApi::list);
    }

    /** The bookmarked row, if it exists and belongs to the employee's company. */
    private static JsonObject target(Req req, String type, String id) {
        switch (type) {
            case "section":
                return CultureBookApi.section(req, id);
            case "questions":
                return ForumApi.question(req, id);
            case "top_speak":
                JsonObject item = req.store.find("top_speak", id);
                return item != null && s(item, "company_id").equals(req.companyId()) ? item : null;
            default:
                return null;
        }
    }

    private static Reply toggle(Req req) {
        String type = req.p("bookmark_type");
        if (target(req, type, req.p("bookmark_id")) == null) {
            return Reply.error("Nothing to bookmark was found.");
        }
        JsonObject mine = req.store.first("bookmarks", "employee_id", req.employeeId(), "bookmark_type", type, "bookmark_id", req.p("bookmark_id"));
        if (mine != null) {
            req.store.table("bookmarks").remove(mine);
            return Reply.ok("Bookmark removed.", null);
        }
        req.store.insert("bookmarks", Store.row("employee_id", req.employeeId(), "bookmark_type", type, "bookmark_id", req.p("bookmark_id")));
        return Reply.ok("Bookmark added.", null);
    }

    /** The employee's bookmarks of one type, latest first. */
    private static Reply list(Req req) {
        String type = req.p("bookmark_type");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject bookmark : req.store.where("bookmarks", "employee_id", req.employeeId())) {
            JsonObject row = s(bookmark, "bookmark_type").equals(type) ? target(req, type, s(bookmark, "bookmark_id")) : null;
            if (row != null) {
                rows.add(row);
            }
        }
        Collections.reverse(rows);
        JsonArray data = new JsonArray();
        for (JsonObject row : rows) {
            data.add(type.equals("section") ? Render.sectionSummary(req, row)
                    : type.equals("questions") ? Render.question(req, row) : Render.topSpeak(req, row));
        }
        // The top-speak tab reads code 1 with an empty list when none is left.
        return type.equals("top_speak") ? Reply.ok("Success", data) : Reply.list(data, data.size() == 0, "No bookmarks yet.");
    }
}
