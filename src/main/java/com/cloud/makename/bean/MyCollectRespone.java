/*
 * Holds one page of names the user follows. Each DataBean implements MultiItemEntity so it can
 * feed the same multi-type adapter as the name list, and it borrows that list's score and moral
 * beans.
 */
package com.cloud.makename.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of followed names. total is the number of pages.
 */
public class MyCollectRespone implements Serializable {

    private int total;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A followed name, always a name row (item type 0). Unlike the name list, is_follow is an int
     * here: 1 means followed.
     */
    public static class DataBean implements Serializable, MultiItemEntity {

        private int id;
        private int order_id;
        private String surname;
        private int is_follow;
        private List<WordInfoBean> word_info;
        /**
         * These reuse the name-list beans, so score stars and moral text are parsed the same way
         * for followed names.
         */
        private MkNameDetailRespone.ListBean.DataBean.ScoreBean score;
        private MkNameDetailRespone.ListBean.DataBean.MoralBean moral;
        private List<String> labels;

        @Override
        public int getItemType() {
            // Hard-coded to 0, so every followed name uses the name-row layout and no VIP row
            // appears here.
            return 0;
        }

        public int getId() {
            return id;
        }

        public int getOrder_id() {
            return order_id;
        }

        public String getSurname() {
            return surname;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        public List<WordInfoBean> getWord_info() {
            return word_info;
        }

        public MkNameDetailRespone.ListBean.DataBean.ScoreBean getScore() {
            return score;
        }

        public MkNameDetailRespone.ListBean.DataBean.MoralBean getMoral() {
            return moral;
        }

        public List<String> getLabels() {
            return labels;
        }

        /**
         * This empty subclass inherits pinyin, zi and wx, but a List of it is a different generic
         * type from the name list's List of WordInfoBean.
         */
        public static class WordInfoBean extends MkNameDetailRespone.ListBean.DataBean.WordInfoBean {
        }
    }
}
