package com.cloud.makename.bean;

import java.io.Serializable;

/**
 * One zodiac article: image, text, and the favoured and avoided characters.
 */
public class ShengXiaoRepsone implements Serializable {

    private String image;
    private String content;
    private String xiyong;
    private String jiyong;

    public String getImage() {
        return image;
    }

    public String getContent() {
        return content;
    }

    public String getXiyong() {
        return xiyong;
    }

    public String getJiyong() {
        return jiyong;
    }
}
