package com.cloud.makename.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of surnames. total is the number of pages.
 */
public class StartNameBean implements Serializable {

    private int total;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A surname row; only id and surname are filled by the list.
     */
    public static class DataBean extends SurnameRepsone {
    }
}
