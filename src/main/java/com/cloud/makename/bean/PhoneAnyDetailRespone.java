package com.cloud.makename.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of mobileDecode: the number with the five-elements of its digits, and the chat lines.
 */
public class PhoneAnyDetailRespone implements Serializable {

    private TopBean top;
    private List<MessageBean> message;

    public TopBean getTop() {
        return top;
    }

    public List<MessageBean> getMessage() {
        return message;
    }

    public static class TopBean implements Serializable {

        private String mobile;
        private List<String> means;

        public String getMobile() {
            return mobile;
        }

        public List<String> getMeans() {
            return means;
        }
    }

    /**
     * One chat line. type 0 is the user's line (right), 1 the answer (left).
     */
    public static class MessageBean implements Serializable, MultiItemEntity {

        private int type;
        private String content;

        @Override
        public int getItemType() {
            return type;
        }

        public String getContent() {
            return content;
        }
    }
}
