package com.cloud.makename.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of naming records. total is the number of pages.
 */
public class MkNameHistoryRespone implements Serializable {

    private int total;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * id is the order id and ai_name_id the name id; both are handed on as int extras.
     */
    public static class DataBean implements Serializable {

        private int id;
        private int ai_name_id;
        private String surname;
        private String sex_text;
        private String time;

        public int getId() {
            return id;
        }

        public int getAi_name_id() {
            return ai_name_id;
        }

        public String getSurname() {
            return surname;
        }

        public String getSex_text() {
            return sex_text;
        }

        public String getTime() {
            return time;
        }
    }
}
