package com.cloud.makename.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of name-test records. total is the number of pages.
 */
public class TsNameHistoryRespone implements Serializable {

    private int total;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A naming record plus the tested given name.
     */
    public static class DataBean extends MkNameHistoryRespone.DataBean implements Serializable {

        private String name;

        public String getName() {
            return name;
        }
    }
}
