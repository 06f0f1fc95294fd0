/*
 * Gives every activity a toast helper, a navigation helper and login checks. All of these read the
 * user token stored under `USER_TOKEN_KEY` through `SharedPreferencesHelper`. A null or empty
 * stored token counts as logged out. `getToken` turns a missing token into an empty string for use
 * as a request argument.
 */
package com.cloud.makename.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cloud.makename.utils.SharedPreferencesHelper;

public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Starts the activity named by `clazz`. When `isFinish` is true, it then closes the current
     * one, so back navigation skips it.
     */
    public void gotoPage(Class clazz, boolean isFinish) {
        Intent intent = new Intent(this, clazz);
        startActivity(intent);
        if (isFinish) {
            finish();
        }
    }

    /**
     * Returns false after opening the login screen when no token is stored. Callers should stop
     * what they were doing when it returns false.
     */
    public boolean checkLogin() {
        if (!isLogin()) {
            gotoLogin();
            return false;
        }
        return true;
    }

    public void gotoLogin() {
        gotoPage(EmptyLoginActivity.class, false);
    }

    public void gotoAccountLogin() {
        gotoPage(CodeLoginActivity.class, false);
    }

    public SharedPreferencesHelper getSharePUtils() {
        return SharedPreferencesHelper.getInstance(this);
    }

    public boolean isLogin() {
        Object token = getSharePUtils().getSharedPreference(SharedPreferencesHelper.USER_TOKEN_KEY, "");
        // A null or empty token counts as logged out. Removing the token key therefore logs the
        // user out.
        return token != null && !TextUtils.isEmpty(token.toString());
    }

    public String getToken() {
        Object token = getSharePUtils().getSharedPreference(SharedPreferencesHelper.USER_TOKEN_KEY, "");
        // Returns an empty string instead of null, so requests always get a string argument.
        return (token != null) ? token.toString() : "";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
