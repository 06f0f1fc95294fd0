/*
 * Shows one entry picked by the `shengxiao_id` extra. It loads the entry's image into `ivAnimal`
 * with Glide and builds the text from its content plus two optional labelled lines. It makes one
 * request when the screen opens; failures and rejections show a toast and leave the views as the
 * layout set them.
 */
package com.cloud.makename.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.cloud.makename.bean.BaseResponse;
import com.cloud.makename.bean.ShengXiaoRepsone;
import com.cloud.makename.databinding.ActivityDetailAnimalsBinding;
import com.cloud.makename.http.NameNetUtils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AnimalsDetailActivity extends BaseActivity {

    private ActivityDetailAnimalsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDetailAnimalsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String shengxiao_id = getIntent().getStringExtra("shengxiao_id");
        getData(shengxiao_id);
    }

    private void getData(String shengxiao_id) {
        HashMap<String, String>  map = new HashMap<>();
        map.put("shengxiao_id", shengxiao_id);
        NameNetUtils.getHttpService().getShengxiaoContent(getToken(), map).enqueue(new Callback<BaseResponse<ShengXiaoRepsone>>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse<ShengXiaoRepsone>> call, @NonNull Response<BaseResponse<ShengXiaoRepsone>> response) {
                // Missing data is checked before the code, so a rejection without data shows the
                // generic toast.
                if (response.body() == null || response.body().getData() == null) {
                    showToast("查询失败");
                    return;
                }
                if (response.body().getCode() == 0) {
                    ShengXiaoRepsone data = response.body().getData();
                    if (data != null) {
                        Glide.with(AnimalsDetailActivity.this).load(data.getImage()).into(binding.ivAnimal);
                        // The content goes first. Each optional field below is added on its own
                        // line, after its label.
                        StringBuilder builder = new StringBuilder(data.getContent());
                        // Each extra line is added only when its field is non-empty, so no label
                        // appears without a value.
                        if (!TextUtils.isEmpty(data.getXiyong())) {
                            builder.append("\n").append("喜用字").append(data.getXiyong());
                        }
                        if (!TextUtils.isEmpty(data.getJiyong())) {
                            builder.append("\n").append("忌用字").append(data.getJiyong());
                        }
                        binding.tvDetail.setText(builder.toString());
                    }
                } else {
                    String message = response.body().getMessage();
                    if (TextUtils.isEmpty(message)) {
                        message = "查询失败";
                    }
                    showToast(message);
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse<ShengXiaoRepsone>> call, Throwable t) {
                showToast("查询失败");
            }
        });
    }
}
