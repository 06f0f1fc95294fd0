/*
 * Base fragment that provides page navigation, toasts and a login check built on one stored token.
 * isLogin and getToken both read USER_TOKEN_KEY through the shared-preferences helper, with an
 * empty default. checkLogin and gotoLogin send logged-out users to EmptyLoginActivity, and the
 * fragments below call these before gated actions.
 */
package com.cloud.makename.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.cloud.makename.activity.EmptyLoginActivity;
import com.cloud.makename.utils.SharedPreferencesHelper;

public class BaseFragment extends Fragment {
    /**
     * Starts the given activity from the host; when isFinish is true, the host activity is
     * finished right after.
     */
    public void gotoPage(Class activity, boolean isFinish) {
        Intent intent = new Intent(getActivity(), activity);
        startActivity(intent);
        if (isFinish) {
            getActivity().finish();
        }
    }

    public void gotoLogin() {
        gotoPage(EmptyLoginActivity.class, false);
    }

    public void showToast(String str) {
        Toast.makeText(getActivity(), str, Toast.LENGTH_SHORT).show();
    }

    public SharedPreferencesHelper getSharePUtils() {
        return SharedPreferencesHelper.getInstance(getActivity());
    }

    public boolean isLogin() {
        // A stored value counts as logged in only when it is non-null and its toString is
        // non-empty.
        boolean isLogin = false;
        Object object = getSharePUtils().getSharedPreference(SharedPreferencesHelper.USER_TOKEN_KEY, "");
        if (object != null) {
            if (!TextUtils.isEmpty(object.toString()))
                isLogin = true;
        }
        return isLogin;
    }

    public boolean checkLogin() {
        if (!isLogin()) {
            gotoLogin();
            return false;
        }
        return true;
    }

    public String getToken() {
        Object object = getSharePUtils().getSharedPreference(SharedPreferencesHelper.USER_TOKEN_KEY, "");
        if (object != null) {
            return object.toString();
        } else {
            return "";
        }
    }
}
