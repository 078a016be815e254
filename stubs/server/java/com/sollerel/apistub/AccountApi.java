/*
 * Registers nine handlers for the employee/ paths with ApiServer; only login is reachable without
 * a TOKEN header. ApiServer runs each handler while holding the Store's lock, with req.employee
 * and req.token filled in from the headers. Each handler reads request values through req.p,
 * changes the in-memory Store tables directly and returns a Reply that ApiServer writes out as
 * JSON. Login keeps the last employee whose e-mail matches, ignoring case. For an employee who is
 * not active, login drops that employee's tokens and device rows and returns a wipe reply with no
 * token.
 */
package com.sollerel.apistub;

import static com.sollerel.apistub.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the app's API server: the account paths under employee/ (Service and
 * HomeService): login and logout, profile, settings, the staff directory, contact us and the
 * notification inbox.
 */
final class AccountApi {
    static final String UNKNOWN_EMAIL = "This email address is not registered with us. Please enter your registered email address.";
    private static final int PAGE = 10;

    private AccountApi() {
    }

    static void register(ApiServer server) {
        server.openRoute("PUT", "employee/login", AccountApi::login);
        server.route("PUT", "employee/logout", AccountApi::logout);
        server.route("GET", "employee/setting_info", AccountApi::settingInfo);
        server.route("GET", "employee/get_employee", req -> Reply.ok("Success", Render.user(req, req.employee, req.token)));
        server.route("POST", "employee/edit", AccountApi::editProfile);
        server.route("GET", "employee/employee_list", AccountApi::employeeList);
        server.route("POST", "employee/contactus", AccountApi::contactUs);
        server.route("GET", "employee/notification_list", AccountApi::notificationList);
        server.route("GET", "employee/delete_notification", AccountApi::deleteNotification);
    }

    /** Finds the employee by e-mail and issues the token later calls carry; code 3 orders a wipe. */
    private static Reply login(Req req) {
        String email = req.p("email");
        if (email.isEmpty()) {
            return Reply.error("Please enter your registered email address.");
        }
        JsonObject employee = null;
        for (JsonObject candidate : req.store.table("employees")) {
            if (s(candidate, "email").equalsIgnoreCase(email)) {
                employee = candidate;
            }
        }
        if (employee == null) {
            return Reply.error(UNKNOWN_EMAIL);
        }
        if (!s(employee, "status").equals("active")) {
            // The account is gone: the device is told to forget everything it holds.
            req.store.forgetTokensOf(s(employee, "id"));
            req.store.removeWhere("devices", "employee_id", s(employee, "id"));
            return Reply.wipe(s(employee, "wipe_message"));
        }
        String token = req.store.login(employee);
        req.store.insert("devices", Store.row("employee_id", s(employee, "id"), "udid", req.p("udid"),
                "device_type", req.p("device_type"), "device_id", req.p("device_id"), "token", token, "login_on", Store.now()));
        Reply reply = Reply.ok("Login successful", Render.user(req, employee, token));
        reply.notificationCount = req.store.count("notifications", "employee_id", s(employee, "id"));
        return reply;
    }

    private static Reply logout(Req req) {
        req.store.logout(req.token);
        req.store.removeWhere("devices", "token", req.token);
        return Reply.ok("You have been logged out.", null);
    }

    private static Reply settingInfo(Req req) {
        JsonObject company = req.store.find("companies", req.companyId());
        JsonObject brand = new JsonObject();
        brand.addProperty("name", s(company, "name"));
        brand.addProperty("logo", req.store.media(s(company, "logo")));
        JsonObject icons = new JsonObject();
        for (String key : company.getAsJsonObject("slide_menu_icons").keySet()) {
            icons.addProperty(key, req.store.media(s(company.getAsJsonObject("slide_menu_icons"), key)));
        }
        JsonObject setting = new JsonObject();
        setting.add("company", brand);
        setting.add("slide_menu_icons", icons);
        setting.addProperty("eula", s(company, "eula"));
        setting.addProperty("about_sollerel", s(company, "about_sollerel"));
        return Reply.ok("Success", setting);
    }

    /** Multipart country_code, phone and an optional profile_image file. */
    private static Reply editProfile(Req req) throws IOException {
        String phone = req.p("phone");
        if (!phone.isEmpty() && !phone.matches("[0-9 ()+-]{4,20}")) {
            return Reply.error("Please enter a valid phone number.");
        }
        req.employee.addProperty("country_code", req.p("country_code"));
        req.employee.addProperty("phone", phone);
        for (Req.Part image : req.files("profile_image")) {
            req.employee.addProperty("profile_image", req.store.saveUpload("profile", image.filename, image.data));
        }
        return Reply.ok("Your profile has been updated.", Render.user(req, req.employee, req.token));
    }

    /** The company's active staff by first name; employee_id picks one, page pages when sent. */
    private static Reply employeeList(Req req) {
        List<JsonObject> staff = new ArrayList<>();
        for (JsonObject employee : req.store.where("employees", "company_id", req.companyId())) {
            if (s(employee, "status").equals("active")
                    && (req.p("employee_id").isEmpty() || s(employee, "id").equals(req.p("employee_id")))) {
                staff.add(employee);
            }
        }
        staff.sort((a, b) -> (s(a, "fname") + s(a, "lname")).compareToIgnoreCase(s(b, "fname") + s(b, "lname")));
        JsonArray data = new JsonArray();
        for (JsonObject employee : Store.page(staff, req.p("page"), PAGE)) {
            data.add(Render.contact(req, employee));
        }
        return Reply.list(data, data.size() == 0, "No employees found.");
    }

    /** Multipart message with pictures images[0], images[1], ... */
    private static Reply contactUs(Req req) throws IOException {
        if (req.p("message").isEmpty()) {
            return Reply.error("Please enter your message.");
        }
        JsonArray pictures = new JsonArray();
        for (Req.Part image : req.files("images")) {
            pictures.add(req.store.saveUpload("contact_us", image.filename, image.data));
        }
        JsonObject message = Store.row("employee_id", req.employeeId(), "message", req.p("message"), "created_on", Store.now());
        message.add("images", pictures);
        req.store.insert("contact_messages", message);
        return Reply.ok("Thank you for writing to us. We will get back to you soon.", null);
    }

    private static Reply notificationList(Req req) {
        List<JsonObject> mine = req.store.where("notifications", "employee_id", req.employeeId());
        Collections.reverse(mine);
        JsonArray data = new JsonArray();
        for (JsonObject notification : Store.page(mine, req.p("page"), PAGE)) {
            data.add(Render.notification(req, notification));
        }
        Reply reply = Reply.list(data, data.size() == 0, "No notifications found.");
        reply.notificationCount = mine.size();
        return reply;
    }

    private static Reply deleteNotification(Req req) {
        JsonObject notification = req.store.first("notifications", "id", req.p("notification_id"), "employee_id", req.employeeId());
        if (notification == null) {
            return Reply.error("Notification not found.");
        }
        req.store.table("notifications").remove(notification);
        return Reply.ok("Notification deleted.", null);
    }
}
