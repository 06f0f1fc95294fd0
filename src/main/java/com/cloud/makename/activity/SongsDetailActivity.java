/*
 * Shows one poem's title, author and text. The poem id arrives as the string extra shici_id, and
 * getData sends it with the token under the key shici_id to the poem content endpoint. On code 0
 * the three text views are filled from the returned data. Otherwise a toast shows the server's
 * message or a generic failure text.
 */
package com.cloud.makename.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cloud.makename.bean.BaseResponse;
import com.cloud.makename.bean.SongDetailRespone;
import com.cloud.makename.databinding.ActivityDetailSongsBinding;
import com.cloud.makename.http.NameNetUtils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SongsDetailActivity extends BaseActivity {
    private ActivityDetailSongsBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDetailSongsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // getStringExtra returns null when the extra is absent, and that null goes into the
        // request map unchanged.
        String id =  getIntent().getStringExtra("shici_id");
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getData(id);
    }

    private void getData(String shici_id){
        HashMap<String,String> map = new HashMap<>();
        map.put("shici_id",shici_id);
        NameNetUtils.getHttpService().getShiCiContent(getToken(),map).enqueue(new Callback<BaseResponse<SongDetailRespone>>() {
            @Override
            public void onResponse(Call<BaseResponse<SongDetailRespone>> call, Response<BaseResponse<SongDetailRespone>> response) {
                // Body and data are confirmed present before the code is checked, so the success
                // branch always has data to read.
                if (response.body() == null || response.body().getData() == null) {
                    showToast("查询失败");
                } else if (response.body().getCode() == 0) {
                    SongDetailRespone bean = response.body().getData();
                    if(bean!=null){
                        binding.tvScTitle.setText(bean.getTitle());
                        binding.tvAuthor.setText(bean.getAuthor());
                        binding.tvContent.setText(bean.getContent());
                    }
                } else {
                    // Nonzero code with data present: show the server's message, or the generic
                    // one if it is empty.
                    String msg = response.body().getMessage();
                    if (TextUtils.isEmpty(msg)) {
                        msg = "查询失败";
                    }
                    showToast(msg);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<SongDetailRespone>> call, Throwable t) {
                // Transport or parsing errors leave the three fields at their layout text and only
                // show a toast.
                showToast("查询失败");
            }
        });
    }


}
