/*
 * Holds one page of the zodiac list as parsed from a reply: the page count and that page's
 * entries, each a DataBean with an id, shengxiao, title and image.
 */
package com.cloud.makename.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the zodiac list. total is the number of pages.
 */
public class AnimalBean implements Serializable {

    private int total;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Its fields have no setters and are filled only when the reply is parsed.
     */
    public static class DataBean implements Serializable {

        private int id;
        private String shengxiao;
        private String title;
        private String image;

        public int getId() {
            return id;
        }

        public String getShengxiao() {
            return shengxiao;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }
    }
}
