package com.cloud.makename.utils;

import android.content.Context;

import com.cloud.makename.bean.LoginResponse;

public class UserInfoUtils {

    /**
     * Reads the cached user. No cached user counts as not VIP; any vip value above 0 counts as VIP.
     */
    public static boolean isVip(Context context) {
        LoginResponse.UserBean user = SharedPreferencesHelper.getInstance(context)
                .getObject(SharedPreferencesHelper.USER_INFO_KEY, LoginResponse.UserBean.class);
        return user != null && user.getVip() > 0;
    }
}
