package com.sollerel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in employee, as returned by login, edit profile and get_employee: an employee-list
 * entry with the profile details and the session token.
 */
public class User extends Contacts {

    @SerializedName("company_id")
    @Expose
    private String companyId;
    @SerializedName("employee_id")
    @Expose
    private String employeeId;
    @SerializedName("department")
    @Expose
    private String department;
    @SerializedName("grade")
    @Expose
    private String grade;
    @SerializedName("location")
    @Expose
    private String location;
    /**
     * 1 lets the user post news, polls and sections from the app.
     */
    @SerializedName("can_post_from_app")
    @Expose
    private int canPostFromApp;
    @SerializedName("token")
    @Expose
    private String token;

    public String getCompanyId() {
        return companyId;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getDepartment() {
        return department;
    }

    public String getGrade() {
        return grade;
    }

    public String getLocation() {
        return location;
    }

    public int getCanPostFromApp() {
        return canPostFromApp;
    }

    public String getToken() {
        return token;
    }

}
