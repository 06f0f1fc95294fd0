/*
 * Runs a sign-up form with a phone number, a password typed twice, an SMS code and an agreement
 * checkbox. The send-code button asks the server for a code and, once the server accepts, runs a
 * roughly 60-second countdown on its own text through main-thread Handler messages. codeCanClick
 * blocks repeat sends from the tap until the request fails or the countdown ends. Registering
 * checks the fields locally before sending, and a successful reply closes the screen.
 */
package com.cloud.makename.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.cloud.makename.R;
import com.cloud.makename.bean.BaseResponse;
import com.cloud.makename.bean.RegisterResponse;
import com.cloud.makename.bean.SendCodeBean;
import com.cloud.makename.databinding.ActivityRegisterBinding;
import com.cloud.makename.http.NameNetUtils;
import com.cloud.makename.http.params.RegisterParams;
import com.cloud.makename.http.params.SendCodeParams;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterActivity extends BaseActivity {
    private ActivityRegisterBinding binding;
    /**
     * The 'what' value of the countdown messages; handleMessage reacts only to messages carrying
     * it.
     */
    private static final int YZM_TiME = 0x1111;
    /**
     * Seconds left in the countdown; it is decremented before being shown, and reset to 60 when
     * the countdown ends.
     */
    private int time = 60;
    /**
     * False from a send-code tap until the request fails or the countdown reaches zero.
     */
    private boolean codeCanClick = true;
    /**
     * Each countdown message decrements time, shows it on tvLogin and posts the next message one
     * second later. Example: the first message arrives immediately and shows 59, and 59 seconds
     * later time reaches 0, the text becomes 重新发送 and sending is allowed again.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == YZM_TiME) {
                -- time;
                binding.tvLogin.setText(String.valueOf(time));
                if (time > 0) {
                    mHandler.sendEmptyMessageDelayed(YZM_TiME, 1000);
                } else {
                    codeCanClick = true;
                    time = 60;
                    binding.tvLogin.setText("重新发送");
                }
            }
        }
    };
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The view's selected state is the agreement flag that register checks; its background is
        // swapped to match.
        binding.ivPrivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.ivPrivate.isSelected()) {
                    binding.ivPrivate.setSelected(false);
                    binding.ivPrivate.setBackgroundResource(R.mipmap.bg_quick_login_un_select);
                } else {
                    binding.ivPrivate.setSelected(true);
                    binding.ivPrivate.setBackgroundResource(R.mipmap.bg_quick_login_select);
                }
            }
        });
        binding.tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the raw text of all four fields; register does all the checking.
                register(binding.etvPhone.getText().toString(),
                        binding.etvPassword.getText().toString(),
                        binding.etvConfrimPassword.getText().toString(),
                        binding.msgCode.getText().toString());
            }
        });
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // tvLogin is the send-code button, and the countdown text is also shown on it.
        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCode(binding.etvPhone.getText().toString());
            }
        });
    }

    /**
     * 注册
     * @param phone
     * @param password
     * @param confrimPassword
     * @param code
     */
    private void register(String phone, String password, String confrimPassword, String code) {
        // The checks run in order and stop at the first failure, with a toast for each: empty
        // fields, unequal passwords, an unreadable code, then the agreement box.
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(RegisterActivity.this, "请填写手机号!", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(password)) {
            Toast.makeText(RegisterActivity.this, "请填写密码!", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(confrimPassword)) {
            Toast.makeText(RegisterActivity.this, "请填写确认密码!", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!TextUtils.equals(password, confrimPassword)) {
            Toast.makeText(RegisterActivity.this, "两次密码不一致!", Toast.LENGTH_SHORT).show();
            return;
        }

        // -1 marks a code that could not be parsed, such as empty or non-numeric text; a typed
        // "-1" is rejected the same way.
        int codeNumber = -1;
        try {
            codeNumber = Integer.parseInt(code);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (codeNumber == -1) {
            Toast.makeText(RegisterActivity.this, "验证码错误!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!binding.ivPrivate.isSelected()) {
            Toast.makeText(RegisterActivity.this, "请先同意隐私政策和用户协议!", Toast.LENGTH_SHORT).show();
            return;
        }
        RegisterParams params = new RegisterParams();
        params.mobile = phone;
        params.password = password;
        params._password = confrimPassword;
        params.code = codeNumber;
        NameNetUtils.getHttpService().register(params).enqueue(new Callback<BaseResponse<RegisterResponse>>() {
            @Override
            public void onResponse(Call<BaseResponse<RegisterResponse>> call, Response<BaseResponse<RegisterResponse>> response) {
                if (response.body() == null) {
                    Toast.makeText(RegisterActivity.this, "注册失败!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Code 0 means success and closes the screen; any other code shows the server
                // message, or 注册失败! if the message is empty.
                if (response.body().getCode() == 0) {
                    Toast.makeText(RegisterActivity.this, "注册成功!", Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }
                String message = response.body().getMessage();
                Toast.makeText(RegisterActivity.this, TextUtils.isEmpty(message) ? "注册失败!" : message, Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onFailure(Call<BaseResponse<RegisterResponse>> call, Throwable t) {
                Toast.makeText(RegisterActivity.this, "注册失败!", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * 发送验证码
     * @param mobile
     */
    private void requestCode(String mobile) {
        // The phone check comes before the codeCanClick guard, so an empty number always shows a
        // toast, even during a countdown.
        if (TextUtils.isEmpty(mobile)) {
            Toast.makeText(RegisterActivity.this, "请填写手机号!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!codeCanClick) return;
        // Set before the request is sent, so further taps are ignored while it is pending.
        codeCanClick = false;
        SendCodeParams params = new SendCodeParams();
        params.mobile = mobile;
        params.type = 1;
        NameNetUtils.getHttpService().sendCode(params).enqueue(new Callback<BaseResponse<SendCodeBean>>() {
            @Override
            public void onResponse(Call<BaseResponse<SendCodeBean>> call, Response<BaseResponse<SendCodeBean>> response) {
                // With no body, or with a non-zero code, the button is enabled again at once and
                // no countdown starts.
                if (response.body() == null) {
                    codeCanClick = true;
                    Toast.makeText(RegisterActivity.this, "发送验证码失败!", Toast.LENGTH_SHORT).show();

                } else {
                    if (response.body().getCode() == 0) {
                        // 开始倒计时
                        mHandler.sendEmptyMessage(YZM_TiME);
                        Toast.makeText(RegisterActivity.this, "发送验证码成功!", Toast.LENGTH_SHORT).show();
                    } else {
                        codeCanClick = true;
                        String message = response.body().getMessage();
                        Toast.makeText(RegisterActivity.this, TextUtils.isEmpty(message) ? "发送验证码失败!" : message, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<SendCodeBean>> call, Throwable t) {
                codeCanClick = true;
                Toast.makeText(RegisterActivity.this, "发送验证码失败!", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null)
            mHandler.removeCallbacksAndMessages(null);
    }
}
