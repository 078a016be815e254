package com.sollerel.apistub;

import static com.sollerel.apistub.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Stand-in for the app's API server: the Q&A forum (que_ans/): questions and answers with votes,
 * comments and comment upvotes; answers can be edited and deleted by their authors.
 */
final class ForumApi {
    private static final int PAGE = 10;

    private ForumApi() {
    }

    static void register(ApiServer server) {
        server.route("GET", "que_ans/questions_list", ForumApi::questions);
        server.route("GET", "que_ans/answers_list", ForumApi::answers);
        server.route("POST", "que_ans/add_new_question", ForumApi::addQuestion);
        server.route("PUT", "que_ans/give_question_votes", ForumApi::voteQuestion);
        server.route("POST", "que_ans/send_answer", ForumApi::addAnswer);
        server.route("POST", "que_ans/edit_answer", ForumApi::editAnswer);
        server.route("GET", "que_ans/delete_answers", ForumApi::deleteAnswer);
        server.route("PUT", "que_ans/give_answer_votes", ForumApi::voteAnswer);
        server.route("POST", "que_ans/add_new_answer_comment", ForumApi::addComment);
        server.route("POST", "que_ans/upvoteAnswerComment", ForumApi::upvoteComment);
    }

    static JsonObject question(Req req, String id) {
        JsonObject question = req.store.find("questions", id);
        return question != null && s(question, "company_id").equals(req.companyId()) ? question : null;
    }

    private static JsonObject answer(Req req, String id) {
        JsonObject answer = req.store.find("answers", id);
        return answer != null && question(req, s(answer, "question_id")) != null ? answer : null;
    }

    /** Newest first by page, or the one question of question_id (a shared link). */
    private static Reply questions(Req req) {
        List<JsonObject> found = NewsPollsApi.newestFirst(req, "questions", "");
        if (!req.p("question_id").isEmpty()) {
            found.removeIf(question -> !s(question, "id").equals(req.p("question_id")));
        }
        JsonArray data = new JsonArray();
        for (JsonObject question : Store.page(found, req.p("page"), PAGE)) {
            data.add(Render.question(req, question));
        }
        return Reply.list(data, data.size() == 0, "No questions found.");
    }

    private static Reply answers(Req req) {
        JsonObject question = question(req, req.p("question_id"));
        if (question == null) {
            return Reply.error("Question not found.");
        }
        JsonArray answers = new JsonArray();
        for (JsonObject answer : req.store.where("answers", "question_id", s(question, "id"))) {
            answers.add(Render.answer(req, answer));
        }
        JsonObject data = new JsonObject();
        data.add("question", Render.question(req, question));
        data.add("answers", answers);
        return Reply.list(data, answers.size() == 0, "No answers yet.");
    }

    private static Reply addQuestion(Req req) {
        if (req.p("title").isEmpty() || req.p("question").isEmpty()) {
            return Reply.error("Please enter a title and your question.");
        }
        req.store.insert("questions", Store.row("company_id", req.companyId(), "employee_id", req.employeeId(), "title", req.p("title"),
                "question", req.p("question"), "tags", req.p("tags"), "insertdate", Store.now(), "is_duplicate", "no", "is_close", "no",
                "is_usershow", req.p("is_usershow").equals("no") ? "no" : "yes"));
        return Reply.ok("Your question has been posted.", null);
    }

    private static Reply voteQuestion(Req req) {
        JsonObject question = question(req, req.p("question_id"));
        if (question == null) {
            return Reply.error("Question not found.");
        }
        if (req.store.first("question_votes", "question_id", s(question, "id"), "employee_id", req.employeeId()) != null) {
            return Reply.error("You have already voted for this question.");
        }
        req.store.insert("question_votes", Store.row("question_id", s(question, "id"), "employee_id", req.employeeId()));
        return Reply.ok("Thank you for your vote.", null);
    }

    private static Reply addAnswer(Req req) {
        JsonObject question = question(req, req.p("question_id"));
        if (question == null) {
            return Reply.error("Question not found.");
        }
        if (s(question, "is_close").equals("yes")) {
            return Reply.error("This question is closed for new answers.");
        }
        if (req.p("answer").isEmpty()) {
            return Reply.error("Please write your answer.");
        }
        req.store.insert("answers", Store.row("question_id", s(question, "id"), "employee_id", req.employeeId(),
                "answer", req.p("answer"), "insertdate", Store.now(), "is_updated", "no"));
        return Reply.ok("Your answer has been posted.", null);
    }

    private static Reply editAnswer(Req req) {
        JsonObject answer = answer(req, req.p("answer_id"));
        if (answer == null) {
            return Reply.error("Answer not found.");
        }
        if (!s(answer, "employee_id").equals(req.employeeId())) {
            return Reply.error("You can only edit your own answers.");
        }
        if (req.p("answer").isEmpty()) {
            return Reply.error("Please write your answer.");
        }
        answer.addProperty("answer", req.p("answer"));
        answer.addProperty("is_updated", "yes");
        return Reply.ok("Your answer has been updated.", null);
    }

    private static Reply deleteAnswer(Req req) {
        JsonObject answer = answer(req, req.p("answer_id"));
        if (answer == null) {
            return Reply.error("Answer not found.");
        }
        if (!s(answer, "employee_id").equals(req.employeeId())) {
            return Reply.error("You can only delete your own answers.");
        }
        req.store.table("answers").remove(answer);
        req.store.removeWhere("answer_votes", "answer_id", s(answer, "id"));
        for (JsonObject comment : req.store.where("answer_comments", "answer_id", s(answer, "id"))) {
            req.store.removeWhere("comment_upvotes", "comment_id", s(comment, "id"));
        }
        req.store.removeWhere("answer_comments", "answer_id", s(answer, "id"));
        return Reply.ok("Your answer has been deleted.", null);
    }

    private static Reply voteAnswer(Req req) {
        JsonObject answer = answer(req, req.p("answer_id"));
        if (answer == null) {
            return Reply.error("Answer not found.");
        }
        if (req.store.first("answer_votes", "answer_id", s(answer, "id"), "employee_id", req.employeeId()) != null) {
            return Reply.error("You have already voted for this answer.");
        }
        req.store.insert("answer_votes", Store.row("answer_id", s(answer, "id"), "employee_id", req.employeeId()));
        return Reply.ok("Thank you for your vote.", null);
    }

    private static Reply addComment(Req req) {
        JsonObject answer = answer(req, req.p("answer_id"));
        if (answer == null) {
            return Reply.error("Answer not found.");
        }
        if (req.p("comment").isEmpty()) {
            return Reply.error("Please write a comment.");
        }
        req.store.insert("answer_comments", Store.row("answer_id", s(answer, "id"), "employee_id", req.employeeId(),
                "comment", req.p("comment"), "created_on", Store.now()));
        return Reply.ok("Your comment has been added.", Store.row("code", "1", "message", "Your comment has been added."));
    }

    private static Reply upvoteComment(Req req) {
        JsonObject comment = req.store.find("answer_comments", req.p("comment_id"));
        if (comment == null || answer(req, s(comment, "answer_id")) == null) {
            return Reply.error("Comment not found.");
        }
        if (req.store.first("comment_upvotes", "comment_id", s(comment, "id"), "employee_id", req.employeeId()) != null) {
            return Reply.error("You have already upvoted this comment.");
        }
        req.store.insert("comment_upvotes", Store.row("comment_id", s(comment, "id"), "employee_id", req.employeeId()));
        return Reply.ok("Upvoted.", null);
    }
}
