package com.cloud.makename.bean;

import java.io.Serializable;

/**
 * Reply of packageContent: an HTML fragment and the address of the detail page.
 */
public class FindBannerRespone implements Serializable {

    private String images_html;
    private String url;

    public String getImages_html() {
        return images_html;
    }

    public String getUrl() {
        return url;
    }
}
