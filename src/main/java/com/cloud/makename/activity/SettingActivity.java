/*
 * Shows the settings screen: a back button, a change-password entry, a logout entry and a masked
 * phone number. The stored user record is read from shared preferences both when the screen is
 * built and on each change-password tap. The phone label and the change-password entry act only
 * when that record exists and isLogin() is true. Logging out deletes the stored token and user
 * record, opens the empty-login screen and closes this one.
 */
package com.cloud.makename.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cloud.makename.bean.LoginResponse;
import com.cloud.makename.databinding.ActivitySettingBinding;
import com.cloud.makename.utils.SharedPreferencesHelper;

public class SettingActivity extends BaseActivity {
    private ActivitySettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.frChangPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record is read again on every tap, so the check below sees what is stored at
                // that moment rather than the copy read in onCreate.
                LoginResponse.UserBean userInfo = getSharePUtils().getObject(SharedPreferencesHelper.USER_INFO_KEY, LoginResponse.UserBean.class);
                if (userInfo != null &&isLogin()) {
                    Intent intent = new Intent(SettingActivity.this, UpdatePwdActivity.class);
                    // String.valueOf turns whatever getMobile returns into text, because
                    // UpdatePwdActivity receives it as a string extra named mobile.
                    intent.putExtra("mobile", String.valueOf(userInfo.getMobile()));
                    startActivity(intent);
                }
            }
        });
        binding.frLoginOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginOut();
            }
        });
        LoginResponse.UserBean userInfo = getSharePUtils().getObject(SharedPreferencesHelper.USER_INFO_KEY, LoginResponse.UserBean.class);
        // This is the same check the change-password entry uses; without a stored record or login,
        // the label keeps its layout text.
        if (userInfo != null && isLogin()) {
            String mobile = String.valueOf(userInfo.getMobile());
            try {
                // Keeps the first three characters and everything from the eighth on, so
                // 13812345678 shows as 138****5678. A number shorter than seven characters makes
                // substring throw; the catch only prints it, and the label stays unchanged.
                binding.tvPhone.setText("手机号：" + mobile.substring(0, 3)+"****"+ mobile.substring(7));
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    private void loginOut(){
        // Both keys are removed before navigating, so the login screen starts with no token or
        // user record left in preferences.
        getSharePUtils().remove(SharedPreferencesHelper.USER_TOKEN_KEY);
        getSharePUtils().remove(SharedPreferencesHelper.USER_INFO_KEY);
        startActivity(new Intent(SettingActivity.this, EmptyLoginActivity.class));
        finish();
    }
}
