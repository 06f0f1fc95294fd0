/*
 * Holds the details of one payment order as parsed from a reply, with read-only getters. It
 * carries the two int flags is_complete and sex, plus the surname and text fields for birthday,
 * type, creation time and completion time.
 */
package com.cloud.makename.bean;

import java.io.Serializable;

/**
 * One payment order. is_complete is 1 when finished; sex is 1 for male.
 */
public class OrderDetail implements Serializable {

    private int is_complete;
    private String surname;
    private int sex;
    private String birthday_text;
    private String type_text;
    private String create_time_text;
    private String complete_time_text;

    public int getIs_complete() {
        return is_complete;
    }

    public String getSurname() {
        return surname;
    }

    public int getSex() {
        return sex;
    }

    public String getBirthday_text() {
        return birthday_text;
    }

    public String getType_text() {
        return type_text;
    }

    public String getCreate_time_text() {
        return create_time_text;
    }

    public String getComplete_time_text() {
        return complete_time_text;
    }
}
