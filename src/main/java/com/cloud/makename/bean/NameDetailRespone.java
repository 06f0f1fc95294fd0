package com.cloud.makename.bean;

import java.io.Serializable;

/**
 * Reply of showNameInfo: the surname and whether the name is followed.
 */
public class NameDetailRespone implements Serializable {

    private String surname;
    private boolean is_follow;

    public String getSurname() {
        return surname;
    }

    public boolean isIs_follow() {
        return is_follow;
    }

    public void setIs_follow(boolean is_follow) {
        this.is_follow = is_follow;
    }
}
