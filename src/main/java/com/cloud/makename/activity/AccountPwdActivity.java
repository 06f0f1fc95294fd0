/*
 * Logs a user in with phone number and password. The login button reads both fields, and login()
 * checks them and the agreement toggle before it posts a type-3 LoginParams through NameNetUtils.
 * A code-0 reply with data saves the token and user in shared preferences and then posts a
 * LoginInEvent on the default EventBus; this activity's own subscriber receives it and finishes. A
 * 404 reply routes to registration instead. The EventBus registration in onCreate must stay paired
 * with the unregister in onDestroy.
 */
package com.cloud.makename.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cloud.makename.R;
import com.cloud.makename.bean.BaseResponse;
import com.cloud.makename.bean.LoginResponse;
import com.cloud.makename.databinding.ActivityAccountPwdBinding;
import com.cloud.makename.event.LoginInEvent;
import com.cloud.makename.event.MessageEvent;
import com.cloud.makename.http.NameNetUtils;
import com.cloud.makename.http.params.LoginParams;
import com.cloud.makename.utils.SharedPreferencesHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Phone number and password login (type 3). It closes itself when any screen posts a LoginInEvent.
 */
public class AccountPwdActivity extends BaseActivity {
    private ActivityAccountPwdBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAccountPwdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Selection and background are always changed together, so the checkbox image stays in
        // step with the flag.
        binding.ivPrivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected state of ivPrivate is the agreement flag that login() checks.
                if (binding.ivPrivate.isSelected()) {
                    binding.ivPrivate.setSelected(false);
                    binding.ivPrivate.setBackgroundResource(R.mipmap.bg_quick_login_un_select);
                } else {
                    binding.ivPrivate.setSelected(true);
                    binding.ivPrivate.setBackgroundResource(R.mipmap.bg_quick_login_select);
                }
            }
        });

        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvForgetPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AccountPwdActivity.this, ForgetPwdActivity.class));
            }
        });

        binding.tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AccountPwdActivity.this, RegisterActivity.class));
            }
        });

        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text is passed as typed, without trimming, so a field holding only spaces passes
                // the empty checks in login().
                login(binding.etvPhone.getText().toString(), binding.etvPassword.getText().toString());
            }
        });

        // Registers for LoginInEvent so the screen finishes after a login. It is unregistered in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * Checks run in this order: empty mobile, empty password, then unchecked agreement. Only the
     * first failing check is shown.
     */
    private void login(String mobile, String password) {
        if (TextUtils.isEmpty(mobile)) {
            showToast("请填写手机号");
            return;
        }

        if (TextUtils.isEmpty(password)) {
            showToast("请填写密码");
            return;
        }

        if (!binding.ivPrivate.isSelected()) {
            showToast("请先同意隐私政策和用户协议");
            return;
        }

        LoginParams loginParams = new LoginParams();
        loginParams.mobile = mobile;
        loginParams.password = password;
        loginParams.type = 3;
        // Retrofit on Android runs the call in the background and delivers these callbacks on the
        // main thread, so showToast and finish can be called directly.
        NameNetUtils.getHttpService().login(loginParams).enqueue(new Callback<BaseResponse<LoginResponse>>() {
            @Override
            public void onResponse(Call<BaseResponse<LoginResponse>> call, Response<BaseResponse<LoginResponse>> response) {
                // Data must be present for either branch to run. A reply with an error code but
                // null data falls to the generic "登录失败" toast, so its message and the 404 jump are
                // both skipped.
                if (response.body() != null && response.body().getData() != null) {
                    if (response.body().getCode() == 0) {
                        showToast("登录成功");
                        // The token and user are stored before LoginInEvent is posted, so
                        // subscribers reacting to it can read them.
                        getSharePUtils().put(SharedPreferencesHelper.USER_TOKEN_KEY, response.body().getData().getToken());
                        getSharePUtils().putObject(SharedPreferencesHelper.USER_INFO_KEY, response.body().getData().getUser());
                        EventBus.getDefault().post(new LoginInEvent());
                    } else {
                        String msg = response.body().getMessage();
                        showToast(TextUtils.isEmpty(msg) ? "登录失败" : msg);
                        // A 404 reply (number not registered) sends the user to registration.
                        if (response.body().getCode() == 404) {
                            // The server's message toast is shown first, then the screen jumps to
                            // registration.
                            gotoPage(RegisterActivity.class, true);
                        }
                    }
                } else {
                    showToast("登录失败");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<LoginResponse>> call, Throwable t) {
                // Network and parsing errors end here with a toast and no retry; the user can tap
                // login again.
                showToast("登录失败");
            }
        });
    }

    /**
     * MessageEvent is the subscribed type, so every subtype posted on the bus arrives here, and
     * the instanceof check keeps all but LoginInEvent from closing the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event instanceof LoginInEvent) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the bus would keep a reference to the destroyed activity and still deliver
        // events to it.
        EventBus.getDefault().unregister(this);
    }
}
