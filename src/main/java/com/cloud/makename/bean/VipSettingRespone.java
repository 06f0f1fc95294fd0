/*
 * Wraps one vip_page object that describes a membership page: an image, wx text and image,
 * purchasable goods and question entries. All members are plain getter and setter pairs. The
 * nested VipPageBean and GoodsBean are static, so each can be instantiated on its own without an
 * outer instance.
 */
package com.cloud.makename.bean;

import java.io.Serializable;
import java.util.List;

public class VipSettingRespone implements Serializable {

    private VipPageBean vip_page;

    public VipPageBean getVip_page() {
        return vip_page;
    }

    public void setVip_page(VipPageBean vip_page) {
        this.vip_page = vip_page;
    }

    /**
     * Holds the page content; any list here stays null if never set, since each getter returns the
     * field as stored.
     */
    public static class VipPageBean {

        private String img;
        private String wx;
        private String wx_img;
        private List<GoodsBean> goods;
        /**
         * question is a list of string lists, with one inner list per question entry; this class
         * does not fix the shape of each inner list.
         */
        private List<List<String>> question;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getWx() {
            return wx;
        }

        public void setWx(String wx) {
            this.wx = wx;
        }

        public String getWx_img() {
            return wx_img;
        }

        public void setWx_img(String wx_img) {
            this.wx_img = wx_img;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        public List<List<String>> getQuestion() {
            return question;
        }

        public void setQuestion(List<List<String>> question) {
            this.question = question;
        }

        /**
         * One purchasable plan with an id, a name, an int type, an original price and a selling
         * price.
         */
        public static class GoodsBean {

            private int id;
            private String vip_name;
            private int type;
            /**
             * Prices are doubles, so a value like 19.9 is a binary approximation and can print
             * with extra trailing digits after arithmetic unless it is rounded for display.
             */
            private double origin_price;
            private double shop_price;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getVip_name() {
                return vip_name;
            }

            public void setVip_name(String vip_name) {
                this.vip_name = vip_name;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public double getOrigin_price() {
                return origin_price;
            }

            public void setOrigin_price(double origin_price) {
                this.origin_price = origin_price;
            }

            public double getShop_price() {
                return shop_price;
            }

            public void setShop_price(double shop_price) {
                this.shop_price = shop_price;
            }
        }
    }
}
