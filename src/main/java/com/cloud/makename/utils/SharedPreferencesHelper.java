package com.cloud.makename.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * Wraps the app's one SharedPreferences file. Values are Strings or Booleans, and objects are
 * stored as Gson JSON.
 */
public class SharedPreferencesHelper {

    private static final String FILE_NAME = "make_name_sp";

    public static final String USER_TOKEN_KEY = "user_token";
    public static final String USER_INFO_KEY = "user_info";
    public static final String MK_NAME_SEX_KEY = "mk_name_sex";
    public static final String MK_NAME_DOUBLE_KEY = "mk_name_double";
    public static final String MK_NAME_SAVE_KEY = "mk_name_save";
    public static final String TEST_NAME_SEX_KEY = "test_name_sex";

    private final SharedPreferences sharedPreferences;

    private SharedPreferencesHelper(Context context) {
        sharedPreferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Android keeps one SharedPreferences per file name, so every helper returned here reads and
     * writes the same data.
     */
    public static SharedPreferencesHelper getInstance(Context context) {
        return new SharedPreferencesHelper(context);
    }

    public void put(String key, Object object) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else {
            editor.putString(key, (String) object);
        }
        editor.apply();
    }

    /**
     * Returns the stored String, or the default when the key is absent.
     */
    public Object getSharedPreference(String key, Object defaultObject) {
        return sharedPreferences.getString(key, (String) defaultObject);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public void putObject(String key, Object object) {
        sharedPreferences.edit().putString(key, new Gson().toJson(object)).apply();
    }

    /**
     * Returns a new copy decoded from the stored JSON, or null when nothing is stored.
     */
    public <T> T getObject(String key, Class<T> clazz) {
        String json = sharedPreferences.getString(key, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return new Gson().fromJson(json, clazz);
    }

    public void remove(String key) {
        sharedPreferences.edit().remove(key).apply();
    }
}
