/*
 * Lets the user type feedback about the app and submit it. Tapping send passes the text box
 * contents to appComment, which stops empty text locally. Otherwise it posts the text with the
 * current token through the shared HTTP service. A response code of 0 thanks the user and closes
 * the screen. Any other outcome keeps the screen open and shows either the server's message or a
 * generic retry toast.
 */
package com.cloud.makename.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cloud.makename.bean.BaseResponse;
import com.cloud.makename.bean.RegisterResponse;
import com.cloud.makename.databinding.ActivitySoftEvaluteBinding;
import com.cloud.makename.http.NameNetUtils;
import com.cloud.makename.http.params.AppCommentParams;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SoftEvaluteActivity extends BaseActivity {
    private ActivitySoftEvaluteBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySoftEvaluteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appComment(binding.etvInput.getText().toString());
            }
        });
    }

    private void appComment(String content){
        // TextUtils.isEmpty only rejects zero-length text, so input made only of spaces is still
        // sent to the server.
        if(TextUtils.isEmpty(content)){
            showToast("评价内容不能为空");
            return;
        }
        AppCommentParams params = new AppCommentParams();
        params.content= content;
        NameNetUtils.getHttpService().appComment(getToken(), params).enqueue(new Callback<BaseResponse<RegisterResponse>>() {
            @Override
            public void onResponse(Call<BaseResponse<RegisterResponse>> call, Response<BaseResponse<RegisterResponse>> response) {
                // Retrofit leaves the body null for non-2xx replies or an empty response, and that
                // is reported as a plain failure.
                if (response.body() == null) {
                    showToast("操作失败，请重试");
                } else if (response.body().getCode() == 0) {
                    showToast("感谢您的评价");
                    finish();
                } else {
                    // Nonzero code with a body: the server's message is preferred, with the
                    // generic text as fallback when it is empty.
                    String msg = response.body().getMessage();
                    if (TextUtils.isEmpty(msg)) {
                        msg = "操作失败，请重试";
                    }
                    showToast(msg);
                }

            }

            @Override
            public void onFailure(Call<BaseResponse<RegisterResponse>> call, Throwable t) {
                // Network or conversion errors end here; the screen stays open with the typed
                // text, so the user can send again.
                showToast("操作失败，请重试");
            }
        });
    }
}
