package com.cloud.makename.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The find_page part of api/setting (VipSettingRespone reads the vip_page part of the same reply).
 */
public class SettingRespone implements Serializable {

    private FindPageBean find_page;

    public FindPageBean getFind_page() {
        return find_page;
    }

    public static class FindPageBean implements Serializable {

        private List<BannerBean> banner;
        private List<SchoolBean> school;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public List<SchoolBean> getSchool() {
            return school;
        }

        /**
         * id is sent to packageContent when the banner is clicked.
         */
        public static class BannerBean implements Serializable {

            private int id;
            private String image;

            public int getId() {
                return id;
            }

            public String getImage() {
                return image;
            }
        }

        /**
         * type is one of the FIND_SCHOOL_* names.
         */
        public static class SchoolBean implements Serializable {

            private String type;
            private String image;
            private String title;

            public String getType() {
                return type;
            }

            public String getImage() {
                return image;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
