/*
 * Checks a numeric code for the number passed in the "mobile" extra. If the server accepts it,
 * UpdatePwdActivity opens with that same number. checkCode parses the typed text and stops locally
 * when parsing fails. Otherwise it sends CheckCodeParams through the shared HTTP service. Any
 * failure ends in a toast and leaves the user here.
 */
package com.cloud.makename.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cloud.makename.bean.BaseResponse;
import com.cloud.makename.bean.RegisterResponse;
import com.cloud.makename.databinding.ActivityCheckForgetCodeBinding;
import com.cloud.makename.http.NameNetUtils;
import com.cloud.makename.http.params.CheckCodeParams;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckForgetCodeActivity extends BaseActivity {

    private ActivityCheckForgetCodeBinding binding;
    private String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCheckForgetCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Can be null if the launching intent lacks the extra; it is sent and forwarded as is.
        mobile = getIntent().getStringExtra("mobile");

        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkCode(binding.etvPhone.getText().toString());
            }
        });
    }

    private void checkCode(String codeText){
        // -1 marks "not a number", so empty text, letters, values beyond int range, or a literally
        // typed -1 all stop before any request. For example, "12a4" makes parseInt throw, code
        // stays -1, and the error toast shows.
        int code = -1;

        try {
            code = Integer.parseInt(codeText);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if(code == -1){
            showToast("验证码错误");
            return;
        }

        CheckCodeParams checkCodeParams = new CheckCodeParams();
        checkCodeParams.mobile = mobile;
        checkCodeParams.code = code;

        NameNetUtils.getHttpService().checkCode(checkCodeParams).enqueue(new Callback<BaseResponse<RegisterResponse>>() {
            @Override
            public void onResponse(Call<BaseResponse<RegisterResponse>> call, Response<BaseResponse<RegisterResponse>> response) {
                if(response.body() == null){
                    showToast("验证码错误");
                    return;
                }

                // Only a server code of 0 moves on, and the number is passed on again as the
                // "mobile" extra.
                if(response.body().getCode() == 0){
                    Intent intent = new Intent(CheckForgetCodeActivity.this,UpdatePwdActivity.class);
                    intent.putExtra("mobile",mobile);
                    startActivity(intent);
                }else{
                    String msg = response.body().getMessage();
                    // Falls back to a fixed error text when the server message is null or empty.
                    showToast(TextUtils.isEmpty(msg)?"验证码错误!":msg);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<RegisterResponse>> call, Throwable t) {
                showToast("验证码错误");
            }
        });

    }
}
