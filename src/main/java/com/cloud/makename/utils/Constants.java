package com.cloud.makename.utils;

public class Constants {
    // WeChat Open Platform AppID: a per-app credential the sources do not hold, so a placeholder.
    public static final String APP_ID = "wx_app_id_placeholder";
    // Secret of the one-tap login SDK: a per-app credential the sources do not hold, so a placeholder.
    public static final String AUTH_SECRET = "auth_secret_placeholder";
}
