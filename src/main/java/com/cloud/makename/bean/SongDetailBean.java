/*
 * Adds a title flag, title, detailName and author to the SongMainBean fields.
 */
package com.cloud.makename.bean;

import java.io.Serializable;

public class SongDetailBean extends SongMainBean implements Serializable {
    public boolean isTitle;
    public String title;
    public String detailName;
    public String author;
}
