/*
 * Shows the final name for an order and offers a way on to the detail screen. On start it requests
 * the result for the `order_id` extra and writes surname plus name into `tvResult`. The unlock
 * button opens `MkNameDetailActivity`, turning both string extras into ints first.
 */
package com.cloud.makename.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.cloud.makename.bean.AiNameResult;
import com.cloud.makename.bean.BaseResponse;
import com.cloud.makename.databinding.ActivityAiNameResultBinding;
import com.cloud.makename.http.NameNetUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AiNameResultActivity extends BaseActivity {

    private ActivityAiNameResultBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAiNameResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String order_id = getIntent().getStringExtra("order_id");
        // Arrives as a string from `AiNameDetailActivity`, which converts the chosen id with
        // `String.valueOf`.
        String name_id = getIntent().getStringExtra("name_id");
        binding.tvUnlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(AiNameResultActivity.this, MkNameDetailActivity.class);
                    // `Integer.parseInt` throws `NumberFormatException` for a null or non-numeric
                    // extra. The catch below then only prints the stack trace, and no screen
                    // opens.
                    intent.putExtra("order_id", Integer.parseInt(order_id));
                    intent.putExtra("name_id", Integer.parseInt(name_id));
                    startActivity(intent);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });

        namingByAI(order_id);
    }

    /**
     * Fetches the final name once, when the screen is created. Nothing retries after a failure, so
     * the text stays as the layout set it.
     */
    private void namingByAI(String order_id) {
        Map<String, String> map = new HashMap<>();
        map.put("order_id", order_id);
        NameNetUtils.getHttpService().namingByAI(getToken(), map).enqueue(new Callback<BaseResponse<AiNameResult>>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse<AiNameResult>> call, @NonNull Response<BaseResponse<AiNameResult>> response) {
                // Checks for missing data before the code, so a rejection without data shows the
                // generic toast.
                if (response.body() == null || response.body().getData() == null) {
                    showToast("操作失败");
                    return;
                }
                if (response.body().getCode() == 0) {
                   // Joins the surname and the given name with no separator.
                   binding.tvResult.setText(response.body().getData().getSurname() + response.body().getData().getName());
                } else {
                    String message = response.body().getMessage();
                    if (TextUtils.isEmpty(message)) {
                        message = "操作失败";
                    }
                    showToast(message);
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse<AiNameResult>> call, Throwable t) {
                showToast("操作失败");
            }
        });
    }
}
