package com.cloud.makename.bean;

import java.io.Serializable;

/**
 * One name offered in an AI naming round. isSelect is set by the app.
 */
public class AiNameDetailRespone implements Serializable {

    private int id;
    private String surname;
    private String name;
    public boolean isSelect;

    public int getId() {
        return id;
    }

    public String getSurname() {
        return surname;
    }

    public String getName() {
        return name;
    }
}
