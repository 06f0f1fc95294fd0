/*
 * Signs in with a phone number and an SMS code, with a 60-second resend countdown on the code
 * button. requestCode sends SendCodeParams of type 2 and, on success, starts the handler
 * countdown. codeCanClick blocks new sends from the moment one is requested until it fails or the
 * countdown ends. login checks the number, the code and the consent toggle, then sends LoginParams
 * of type 2. On success it saves the token and user and posts LoginInEvent. The activity is
 * subscribed to EventBus from onCreate to onDestroy and finishes when it receives that event.
 */
package com.cloud.makename.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.cloud.makename.R;
import com.cloud.makename.bean.BaseResponse;
import com.cloud.makename.bean.LoginResponse;
import com.cloud.makename.bean.SendCodeBean;
import com.cloud.makename.databinding.ActivityCodeLoginBinding;
import com.cloud.makename.event.LoginInEvent;
import com.cloud.makename.event.MessageEvent;
import com.cloud.makename.http.NameNetUtils;
import com.cloud.makename.http.params.LoginParams;
import com.cloud.makename.http.params.SendCodeParams;
import com.cloud.makename.utils.SharedPreferencesHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CodeLoginActivity extends BaseActivity {

    private ActivityCodeLoginBinding binding;

    /**
     * Seconds left in the resend countdown; it is set back to 60 when it reaches 0, so the next
     * send starts from the top.
     */
    private int time = 60;
    /**
     * What value of the one countdown message, also cleared in onDestroy.
     */
    private static final int YZM_TiME = 0x1111;
    /**
     * False while a send request is in flight or the countdown runs; a tap during that time
     * returns without a request.
     */
    private boolean codeCanClick = true;

    /**
     * Bound to the main looper so each tick can update the views; every tick schedules the next,
     * so one sendEmptyMessage starts the whole chain.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case YZM_TiME:
                    // Decrementing first means the first tick shows 59. After 59 one-second delays
                    // time reaches 0, the button shows the resend text and becomes usable again.
                    time -- ;
                    binding.tvCode.setText(String.valueOf(time));
                    if (time > 0) {
                        mHandler.sendEmptyMessageDelayed(YZM_TiME, 1000);
                    } else {
                        codeCanClick = true;
                        time = 60;
                        binding.tvCode.setText("重新发送");
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCodeLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.ivPrivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected state is the consent flag that login reads; the background swap
                // only shows it.
                if(binding.ivPrivate.isSelected()){
                    binding.ivPrivate.setSelected(false);
                    binding.ivPrivate.setBackgroundResource(R.mipmap.bg_quick_login_un_select);
                }else{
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

        binding.tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CodeLoginActivity.this, AccountPwdActivity.class));
            }
        });

        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login(binding.etvPhone.getText().toString(),binding.msgCode.getText().toString());
            }
        });

        binding.tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCode(binding.etvPhone.getText().toString());
            }
        });

        // Unregistered in onDestroy, so the subscription lasts as long as the activity.
        EventBus.getDefault().register(this);
    }

    /**
     * Checks run in order (empty number, unparsable code, then consent), and the first one that
     * fails shows a toast and returns. As elsewhere, -1 marks a bad code, so "abc" or a typed -1
     * never reaches the server.
     */
    private void login(String mobile,String code){
        if(TextUtils.isEmpty(mobile)){
            showToast("请填写手机号");
            return;
        }

        int codeInt = -1;
        try {
            codeInt = Integer.parseInt(code);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if(codeInt == -1 ){
            showToast("验证码错误");
            return;
        }

        if(!binding.ivPrivate.isSelected()){
            showToast("请先同意隐私政策和用户协议");
            return;
        }

        LoginParams loginParams = new LoginParams();
        loginParams.mobile = mobile;
        loginParams.code = codeInt;
        loginParams.type = 2;
        NameNetUtils.getHttpService().login(loginParams).enqueue(new Callback<BaseResponse<LoginResponse>>() {
            @Override
            public void onResponse(Call<BaseResponse<LoginResponse>> call, Response<BaseResponse<LoginResponse>> response) {
                // A success needs data; a non-zero reply shows its message with or without data.
                if(response.body() != null && (response.body().getData() != null || response.body().getCode() != 0)){
                    // The outer test guarantees data is present on this branch, so getData() is
                    // not null here.
                    if(response.body().getCode() == 0){
                        showToast("登录成功");
                        getSharePUtils().put(SharedPreferencesHelper.USER_TOKEN_KEY,response.body().getData().getToken());
                        getSharePUtils().putObject(SharedPreferencesHelper.USER_INFO_KEY,response.body().getData().getUser());
                        // No finish call sits here; onMessageEvent below finishes the activity
                        // when it receives a LoginInEvent.
                        EventBus.getDefault().post(new LoginInEvent());
                    }else{
                        String msg = response.body().getMessage();
                        showToast(TextUtils.isEmpty(msg)?"登录失败":msg);
                        // A 404 reply shows its message first and then opens RegisterActivity.
                        if(response.body().getCode() == 404){
                            gotoPage(RegisterActivity.class,true);
                        }
                    }
                }else{
                    showToast("登录失败");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<LoginResponse>> call, Throwable t) {
                showToast("登录失败");
            }
        });

    }

    private void requestCode(String phone){
        if(TextUtils.isEmpty(phone)){
            showToast("请填写手机号");
            return;
        }


        if(!codeCanClick){
            return;
        }

        // Set before the request so taps during the round trip are ignored; each failure path
        // below sets it back to true.
        codeCanClick = false;

        SendCodeParams sendCodeParams = new SendCodeParams();
        sendCodeParams.mobile = phone;
        sendCodeParams.type = 2;
        NameNetUtils.getHttpService().sendCode(sendCodeParams).enqueue(new Callback<BaseResponse<SendCodeBean>>() {
            @Override
            public void onResponse(Call<BaseResponse<SendCodeBean>> call, Response<BaseResponse<SendCodeBean>> response) {

                if(response.body() == null){
                    codeCanClick = true;
                    showToast("发送验证码失败");
                    return;
                }

                // Success leaves codeCanClick false; only the countdown's last tick sets it true
                // again.
                if(response.body().getCode() == 0){
                    // start the resend countdown only once the code was sent
                    mHandler.sendEmptyMessage(YZM_TiME);
                    showToast("发送验证码成功");
                }else{
                    codeCanClick = true;
                    String msg = response.body().getMessage();
                    showToast(TextUtils.isEmpty(msg)?"发送验证码失败!":msg);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<SendCodeBean>> call, Throwable t) {
                codeCanClick = true;
                showToast("发送验证码失败");
            }
        });

    }

    /**
     * Delivered on the main thread, so finish runs there whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if(event instanceof LoginInEvent){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping pending ticks stops the countdown from touching binding after the activity is
        // destroyed.
        if(mHandler != null){
            mHandler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
    }
}
