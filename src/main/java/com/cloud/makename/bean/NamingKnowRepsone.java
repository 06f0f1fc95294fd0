/*
 * Holds one naming-knowledge article as parsed: its subtitle and its content.
 */
package com.cloud.makename.bean;

import java.io.Serializable;

/**
 * One naming-knowledge article.
 */
public class NamingKnowRepsone implements Serializable {

    private String subtitle;
    private String content;

    public String getSubtitle() {
        return subtitle;
    }

    public String getContent() {
        return content;
    }
}
