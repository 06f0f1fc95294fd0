/*
 * Shows one knowledge entry: it reads "knowledge_id" from the launching intent, fetches that entry
 * with the user token, and fills a subtitle view and a scrollable detail view. The fetch is
 * asynchronous, so both views stay as laid out until a success reply arrives. Failures show a
 * toast.
 */
package com.cloud.makename.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import com.cloud.makename.bean.BaseResponse;
import com.cloud.makename.bean.NamingKnowRepsone;
import com.cloud.makename.databinding.ActivityDetailLedgeBinding;
import com.cloud.makename.http.NameNetUtils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LedgeDetailActivity extends BaseActivity {
    private ActivityDetailLedgeBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityDetailLedgeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A scrolling movement method lets a long body scroll inside the TextView itself.
        binding.tvDetail.setMovementMethod(ScrollingMovementMethod.getInstance());
        String id=getIntent().getStringExtra("knowledge_id");
        getData(id);
    }

    private void getData(String id) {
        HashMap<String,String> params=new HashMap<>();
        // The id is sent as given. getStringExtra yields null when the extra is absent.
        params.put("knowledge_id",id);
        NameNetUtils.getHttpService().getNamingKnowledgeContent(getToken(),params).enqueue(new Callback<BaseResponse<NamingKnowRepsone>>() {
            @Override
            public void onResponse(Call<BaseResponse<NamingKnowRepsone>> call, Response<BaseResponse<NamingKnowRepsone>> response) {
                // A missing body or missing data ends here, before the code check. So an error
                // reply with no data shows the generic toast, not the server's message.
                if (response.body()==null||response.body().getData()==null){
                    showToast("查询失败");
                    return;
                }
                if (response.body().getCode()==0){
                    NamingKnowRepsone namingKnowRepsone=response.body().getData();
                    if (namingKnowRepsone!=null){
                        // The subtitle goes to tvContent and the full content goes to tvDetail.
                        binding.tvContent.setText(namingKnowRepsone.getSubtitle());
                        binding.tvDetail.setText(namingKnowRepsone.getContent());
                    }
                }else{
                    String message=response.body().getMessage();
                    showToast(TextUtils.isEmpty(message)?"查询失败":message);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<NamingKnowRepsone>> call, Throwable t) {
                showToast("查询失败");
            }
        });
    }
}
