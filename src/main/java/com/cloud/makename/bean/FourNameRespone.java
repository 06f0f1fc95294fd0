package com.cloud.makename.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of four-pillar names. total is the number of pages.
 */
public class FourNameRespone implements Serializable {

    private int total;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One name; each character is a WordInfoBean of the name-list reply.
     */
    public static class DataBean implements Serializable {

        private List<MkNameDetailRespone.ListBean.DataBean.WordInfoBean> word_info;

        public List<MkNameDetailRespone.ListBean.DataBean.WordInfoBean> getWord_info() {
            return word_info;
        }
    }
}
