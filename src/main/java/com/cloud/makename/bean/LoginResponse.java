package com.cloud.makename.bean;

import java.io.Serializable;

/**
 * Reply of login: the token sent as X-Token-Authorization and the user that is stored locally.
 */
public class LoginResponse implements Serializable {

    private String token;
    private UserBean user;

    public String getToken() {
        return token;
    }

    public UserBean getUser() {
        return user;
    }

    /**
     * Stored user, also the reply of showVipInfo. vip is 0 for none, 1 trial gold, 2 gold,
     * 3 yearly and 4 lifetime.
     */
    public static class UserBean implements Serializable {

        private String mobile;
        private int vip;
        private int vip_lv;
        private String vip_start;
        private String vip_end;
        private String vip_end_time;
        private String invite_code;

        public String getMobile() {
            return mobile;
        }

        public int getVip() {
            return vip;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }

        public void setVip_lv(int vip_lv) {
            this.vip_lv = vip_lv;
        }

        public String getVip_start() {
            return vip_start;
        }

        public void setVip_start(String vip_start) {
            this.vip_start = vip_start;
        }

        public String getVip_end() {
            return vip_end;
        }

        public void setVip_end(String vip_end) {
            this.vip_end = vip_end;
        }

        public String getVip_end_time() {
            return vip_end_time;
        }

        public void setVip_end_time(String vip_end_time) {
            this.vip_end_time = vip_end_time;
        }

        public String getInvite_code() {
            return invite_code;
        }
    }
}
