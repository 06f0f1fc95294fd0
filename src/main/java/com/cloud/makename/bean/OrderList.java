/*
 * Holds one page of payment orders; each DataBean has the payment id, type text and pay-time text.
 */
package com.cloud.makename.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of payment orders.
 */
public class OrderList implements Serializable {

    /**
     * Unlike the other paged replies, this one has no total, so no page count comes with it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * id is the payment id.
     */
    public static class DataBean implements Serializable {

        private int id;
        private String type_text;
        private String pay_time_text;

        public int getId() {
            return id;
        }

        public String getType_text() {
            return type_text;
        }

        public String getPay_time_text() {
            return pay_time_text;
        }
    }
}
