package com.cloud.makename.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One poem category with its chapters (null when it has none). type and isSelected come from
 * SongMainBean and are set by the app.
 */
public class ShiciCatRespone extends SongMainBean implements Serializable {

    private String cat_name;
    private List<String> chapter;

    public String getCat_name() {
        return cat_name;
    }

    public List<String> getChapter() {
        return chapter;
    }
}
