/*
 * Collects a phone number, a years-of-use value and a sex choice, submits them, and on success
 * opens PhoneAnalyseDetailActivity with the order id the server returns. The two sex buttons set
 * isMan and restyle themselves through updateSexView, which also saves the choice to shared
 * preferences. The confirm button reads the fields and isMan at the moment it is pressed. Inputs
 * are checked only for emptiness before the request is sent.
 */
package com.cloud.makename.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cloud.makename.R;
import com.cloud.makename.bean.BaseResponse;
import com.cloud.makename.bean.MkNameOrderRespone;
import com.cloud.makename.databinding.ActivityPhoneAnalyseBinding;
import com.cloud.makename.http.NameNetUtils;
import com.cloud.makename.http.params.PhoneAnyalsParams;
import com.cloud.makename.utils.SharedPreferencesHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PhoneAnalyseActivity extends BaseActivity {
    private ActivityPhoneAnalyseBinding binding;
    /**
     * Defaults to true until a sex button is tapped; sent as 1 for true and 0 for false.
     */
    private boolean isMan = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhoneAnalyseBinding.inflate(getLayoutInflater());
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
                // Text is read at tap time, so the latest edits are submitted.
                phoneAny(binding.etvPhone.getText().toString(), binding.etvYear.getText().toString(), isMan ? 1 : 0);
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

    /**
     * The mobile number is checked before the year; either empty field shows its own toast and
     * returns before any network call.
     */
    private void phoneAny(String mobile, String user_year, int sex) {
        if (TextUtils.isEmpty(mobile)) {
            showToast("手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(user_year)) {
            showToast("使用年限不能为空");
            return;
        }
        PhoneAnyalsParams params = new PhoneAnyalsParams();
        params.mobile = mobile;
        params.user_year = user_year;
        params.sex = sex;
        NameNetUtils.getHttpService().mobileDecodeSave(getToken(), params).enqueue(new Callback<BaseResponse<MkNameOrderRespone>>() {
            @Override
            public void onResponse(Call<BaseResponse<MkNameOrderRespone>> call, Response<BaseResponse<MkNameOrderRespone>> response) {
                // Both a body and its data are required, so a zero code with null data still ends
                // in the failure toast.
                if (response.body() != null && response.body().getData() != null) {
                    if (response.body().getCode() == 0) {
                        Intent mIntent = new Intent(PhoneAnalyseActivity.this, PhoneAnalyseDetailActivity.class);
                        // The order id is converted to a string because PhoneAnalyseDetailActivity
                        // reads it with getStringExtra.
                        mIntent.putExtra("order_id", String.valueOf(response.body().getData().order_id));
                        startActivity(mIntent);
                    } else {
                        String resMsg = response.body().getMessage();
                        if (TextUtils.isEmpty(resMsg)) {
                            resMsg = "起名失败";
                        }
                        showToast(resMsg);
                    }
                } else {
                    showToast("起名失败");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<MkNameOrderRespone>> call, Throwable t) {
                showToast("起名失败");
            }
        });
    }


    /**
     * Gives the chosen button the selected colours and background and the other the unselected
     * ones, then stores isMan under MK_NAME_SEX_KEY on every tap.
     */
    private void updateSexView() {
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
        getSharePUtils().put(SharedPreferencesHelper.MK_NAME_SEX_KEY, isMan);
    }
}
