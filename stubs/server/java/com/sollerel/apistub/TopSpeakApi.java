package com.sollerel.apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Stand-in for the app's API server: the top-speak feed (top_speak/): links, videos, audio and
 * documents, its search, and new posts. A post's document may be a URL this server handed out
 * (an uploaded file) or any other URL.
 */
final class TopSpeakApi {

    private TopSpeakApi() {
    }

    static void register(ApiServer server) {
        server.route("GET", "top_speak/top_speak_list", req -> list(req, ""));
        server.route("PUT", "top_speak/top_speak_search", req -> list(req, req.p("search")));
        server.route("POST", "top_speak/add_top_speak", TopSpeakApi::add);
    }

    private static Reply list(Req req, String search) {
        JsonArray data = new JsonArray();
        for (JsonObject item : NewsPollsApi.newestFirst(req, "top_speak", search)) {
            data.add(Render.topSpeak(req, item));
        }
        return Reply.search(data, data.size() == 0, search, "Nothing posted yet.");
    }

    private static Reply add(Req req) {
        if (!req.mayPost()) {
            return Reply.error(Req.NOT_ALLOWED);
        }
        if (req.p("title").isEmpty() || req.p("description").isEmpty()) {
            return Reply.error("Please enter a title and a description.");
        }
        if (req.p("url").isEmpty() && req.p("document").isEmpty()) {
            return Reply.error("Please give a link or a document.");
        }
        req.store.insert("top_speak", Store.row("company_id", req.companyId(), "employee_id", req.employeeId(), "title", req.p("title"),
                "description", req.p("description"), "url", req.p("url"), "document", req.store.mediaPath(req.p("document")),
                "image", "", "insertdate", Store.now()));
        req.store.notifyCompany(req.companyId(), req.employeeId(), "Top speak", req.p("title"));
        return Reply.ok("Your post has been added.", null);
    }
}
