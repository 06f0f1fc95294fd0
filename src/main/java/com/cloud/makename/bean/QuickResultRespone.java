package com.cloud.makename.bean;

import java.io.Serializable;

/**
 * One surname of getWord. isSelect is set by the app.
 */
public class QuickResultRespone implements Serializable {

    private String zi;
    public boolean isSelect;

    public String getZi() {
        return zi;
    }
}
