/*
 * Sets a new password for the mobile number passed in the launching Intent. The two entered fields
 * are checked locally, then sent through forgetPwd. The screen closes when the server returns code
 * 0; otherwise it stays open and shows a message.
 */
package com.cloud.makename.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cloud.makename.bean.BaseResponse;
import com.cloud.makename.bean.RegisterResponse;
import com.cloud.makename.databinding.ActivityUpdatePwdBinding;
import com.cloud.makename.http.NameNetUtils;
import com.cloud.makename.http.params.UpdatePwdParams;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdatePwdActivity extends BaseActivity {

    private ActivityUpdatePwdBinding binding;
    private String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityUpdatePwdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // getStringExtra returns null when the Intent carries no "mobile" extra, and that value is
        // sent as is.
        mobile = getIntent().getStringExtra("mobile");
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updatePwd(binding.etvPassword.getText().toString(), binding.etvConfrimPassword.getText().toString());
            }
        });
    }

    /**
     * The checks run in order: empty password, empty confirmation, then a mismatch. The first
     * check that fails shows its message and returns before any request is made.
     */
    private void updatePwd(String password, String confirmPassword) {
        if (TextUtils.isEmpty(password)) {
            showToast("请填写密码");
            return;
        } else if (TextUtils.isEmpty(confirmPassword)) {
            showToast("请填写确认密码");
            return;
        } else if (!TextUtils.equals(password, confirmPassword)) {
            showToast("两次密码不一致");
            return;
        }
        UpdatePwdParams params = new UpdatePwdParams();
        params.mobile = mobile;
        // Both fields go to the server; by this point they are known to be equal.
        params._password = confirmPassword;
        params.password = password;
        NameNetUtils.getHttpService().forgetPwd(params).enqueue(new Callback<BaseResponse<RegisterResponse>>() {
            @Override
            public void onResponse(Call<BaseResponse<RegisterResponse>> call, Response<BaseResponse<RegisterResponse>> response) {
                if (response.body() == null) {
                    showToast("修改密码错误");
                    return;
                } else if (response.body().getCode() ==  0) {
                    finish();
                } else {
                    String msg = response.body().getMessage();
                    // The server message is preferred, and the local text is used only when it is
                    // empty.
                    showToast(TextUtils.isEmpty(msg) ? "修改密码错误!" : msg);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<RegisterResponse>> call, Throwable t) {
                showToast("修改密码错误");
            }
        });
    }
}
