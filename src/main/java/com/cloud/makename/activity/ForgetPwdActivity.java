/*
 * Runs the first step of password recovery: the user enters a mobile number and taps a button, and
 * the screen asks the server to send a verification code to it. The button passes the field text
 * to requestCode, which checks it and queues an asynchronous request. Only a success reply with
 * code 0 moves on, to CheckForgetCodeActivity, carrying the number as the "mobile" extra. Every
 * other outcome stays on this screen and shows a toast.
 */
package com.cloud.makename.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cloud.makename.bean.BaseResponse;
import com.cloud.makename.bean.SendCodeBean;
import com.cloud.makename.databinding.ActivityForgetPwdBinding;
import com.cloud.makename.http.NameNetUtils;
import com.cloud.makename.http.params.SendCodeParams;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgetPwdActivity extends BaseActivity {
    private ActivityForgetPwdBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityForgetPwdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCode(binding.etvPhone.getText().toString());
            }
        });
    }

    /**
     * The number is marked final because the anonymous callback reads it later to pass it on to
     * the next screen.
     */
    private void requestCode(final String mobile) {
        // An empty field stops here, so no request is sent without a number.
        if (TextUtils.isEmpty(mobile)){
            showToast("请填写手机号");
            return;
        }
        SendCodeParams sendCodeParams=new SendCodeParams();
        sendCodeParams.mobile=mobile;
        sendCodeParams.type=3;
        NameNetUtils.getHttpService().sendCode(sendCodeParams).enqueue(new Callback<BaseResponse<SendCodeBean>>() {
            @Override
            public void onResponse(Call<BaseResponse<SendCodeBean>> call, Response<BaseResponse<SendCodeBean>> response) {
                // A null body covers non-2xx HTTP replies and replies that could not be parsed.
                // Without this check the getCode call below would throw.
                if (response.body()==null){
                    showToast("发送验证码失败");
                    return;
                }
                if (response.body().getCode()==0){
                    showToast("发送验证码成功");
                    Intent intent=new Intent(ForgetPwdActivity.this,CheckForgetCodeActivity.class);
                    intent.putExtra("mobile",mobile);
                    startActivity(intent);
                    // Finishing means Back from the code-check screen does not return to this
                    // form.
                    finish();
                }else {
                    String message=response.body().getMessage();
                    // The server's own message is shown when it sends one. Otherwise a generic
                    // failure text is shown.
                    showToast(TextUtils.isEmpty(message)?"发送验证码失败!":message);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<SendCodeBean>> call, Throwable t) {
                showToast("发送验证码失败");
            }
        });
    }
}
