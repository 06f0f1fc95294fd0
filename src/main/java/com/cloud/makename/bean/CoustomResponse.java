package com.cloud.makename.bean;

import java.io.Serializable;

/**
 * One icon of the custom-made page. type is one of the VIP_SETTING_* names.
 */
public class CoustomResponse implements Serializable {

    private String type;
    private String image;
    private String title;

    public String getType() {
        return type;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
