/*
 * Stores a poem's title, author and text as three read-only strings; any of them left unset stays
 * null.
 */
package com.cloud.makename.bean;

import java.io.Serializable;

/**
 * One poem.
 */
public class SongDetailRespone implements Serializable {

    private String title;
    private String author;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getContent() {
        return content;
    }
}
