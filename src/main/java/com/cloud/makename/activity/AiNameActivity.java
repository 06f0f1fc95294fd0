/*
 * Starts an AI naming order. The chosen sex lives in isMan, which the two sex buttons set before
 * updateSexView restyles them. Tapping OK sends the typed surname and 1 or 0 to namingByAISave
 * along with the token from getToken(). A code-0 reply with data opens AiNameDetailActivity for
 * the returned order id. Nothing is sent until OK is tapped, so the sex buttons only change local
 * state.
 */
package com.cloud.makename.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cloud.makename.R;
import com.cloud.makename.bean.BaseResponse;
import com.cloud.makename.bean.MkNameOrderRespone;
import com.cloud.makename.databinding.ActivityAiNameBinding;
import com.cloud.makename.http.NameNetUtils;
import com.cloud.makename.http.params.AinameParams;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Collects a surname and sex, creates an AI naming order, then opens AiNameDetailActivity for the
 * returned order.
 */
public class AiNameActivity extends BaseActivity {
    private ActivityAiNameBinding binding;
    /**
     * Sent as sex 1 when true and 0 when false; it starts as male on every launch.
     */
    private boolean isMan = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAiNameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isMan is read at tap time, so the last sex button pressed wins; for example,
                // tapping tvWoman and then OK sends sex 0.
                namingByAISave(binding.etvName.getText().toString(), isMan ? 1 : 0);
            }
        });
        binding.tvMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isMan = true;
                updateSexView();
            }
        });
        binding.tvWoman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isMan = false;
                updateSexView();
            }
        });
    }

    private void namingByAISave(String surname, int sex) {
        // Only an empty string is rejected here. Spaces or several characters are sent as typed
        // and left for the server to judge.
        if (TextUtils.isEmpty(surname)) {
            showToast("姓氏不能为空");
            return;
        }
        AinameParams ainameParams = new AinameParams();
        ainameParams.surname = surname;
        ainameParams.sex = sex;
        NameNetUtils.getHttpService().namingByAISave(getToken(), ainameParams).enqueue(new Callback<BaseResponse<MkNameOrderRespone>>() {
            @Override
            public void onResponse(Call<BaseResponse<MkNameOrderRespone>> call, Response<BaseResponse<MkNameOrderRespone>> response) {
                // Missing data is treated as failure even when the code is 0, because the order id
                // is read from it.
                if (response.body() == null || response.body().getData() == null) {
                    showToast("操作失败");
                    return;
                }
                // Code 0 is the success value of BaseResponse; any other code takes the message
                // branch.
                if (response.body().getCode() == 0) {
                    Intent intent = new Intent(AiNameActivity.this, AiNameDetailActivity.class);
                    // Passed as a String because AiNameDetailActivity reads it with
                    // getStringExtra.
                    intent.putExtra("order_id", String.valueOf(response.body().getData().order_id));
                    startActivity(intent);
                } else {
                    // A blank server message falls back to "操作失败", the same text used for missing
                    // data and network failure, so to the user these cases look alike.
                    String msg = response.body().getMessage();
                    showToast(TextUtils.isEmpty(msg) ? "操作失败" : msg);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<MkNameOrderRespone>> call, Throwable t) {
                // No retry is made; tapping OK again sends a new request.
                showToast("操作失败");
            }
        });
    }

    /**
     * Restyles both buttons so exactly one looks selected. Before the first tap the layout's own
     * styling (male selected) is shown.
     */
    private void updateSexView() {
        // The branches mirror each other: the chosen button gets white text and bg_swtich_select,
        // and the other gets color_978257 text and bg_swtich_unselect.
        if (isMan) {
            binding.tvMan.setTextColor(getResources().getColor(R.color.white));
            binding.tvWoman.setTextColor(getResources().getColor(R.color.color_978257));
            binding.tvMan.setBackgroundResource(R.drawable.bg_swtich_select);
            binding.tvWoman.setBackgroundResource(R.drawable.bg_swtich_unselect);
        } else {
            binding.tvWoman.setTextColor(getResources().getColor(R.color.white));
            binding.tvMan.setTextColor(getResources().getColor(R.color.color_978257));
            binding.tvWoman.setBackgroundResource(R.drawable.bg_swtich_select);
            binding.tvMan.setBackgroundResource(R.drawable.bg_swtich_unselect);
        }
    }
}
