/*
 * Holds one page of naming-knowledge entries as parsed from a reply: the page count plus DataBean
 * items with an id, title and image.
 */
package com.cloud.makename.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of naming-knowledge articles. total is the number of pages.
 */
public class LedgeBean implements Serializable {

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
        private String title;
        private String image;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }
    }
}
