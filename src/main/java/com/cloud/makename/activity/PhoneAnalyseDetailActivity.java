/*
 * Loads the analysis for one phone order named by the "order_id" extra and shows it as a header,
 * with the number and its joined meanings, above a list of message rows. onCreate binds the
 * adapter over messageBeanList before calling getData, whose callback fills the header through
 * updateTopView and appends the messages to that list. The unlock button opens ContactUsActivity.
 */
package com.cloud.makename.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cloud.makename.adapter.PhoneAnaylyAdapter;
import com.cloud.makename.bean.BaseResponse;
import com.cloud.makename.bean.PhoneAnyDetailRespone;
import com.cloud.makename.databinding.ActivityPhoneAnalyseDetailBinding;
import com.cloud.makename.http.NameNetUtils;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PhoneAnalyseDetailActivity extends BaseActivity {
    private ActivityPhoneAnalyseDetailBinding binding;
    private PhoneAnaylyAdapter mPhoneAnaylyAdapter;
    /**
     * Shared with the adapter; the response's messages are appended here and the adapter is then
     * refreshed.
     */
    private ArrayList<PhoneAnyDetailRespone.MessageBean> messageBeanList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhoneAnalyseDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvUnlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoPage(ContactUsActivity.class, false);
            }
        });
        messageBeanList = new ArrayList<>();
        mPhoneAnaylyAdapter = new PhoneAnaylyAdapter(messageBeanList);
        binding.phoneList.setLayoutManager(new LinearLayoutManager(this));
        binding.phoneList.setAdapter(mPhoneAnaylyAdapter);
        // Read as a string, matching the way PhoneAnalyseActivity puts it into the intent.
        String order_id = getIntent().getStringExtra("order_id");
        getData(order_id);
    }

    private void getData(String order_id) {
        // With no order id, a toast is shown and no request is made.
        if (TextUtils.isEmpty(order_id)) {
            showToast("暂无数据，请重试");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", order_id);
        NameNetUtils.getHttpService().mobileDecode(getToken(), params).enqueue(new Callback<BaseResponse<PhoneAnyDetailRespone>>() {
            @Override
            public void onResponse(Call<BaseResponse<PhoneAnyDetailRespone>> call, Response<BaseResponse<PhoneAnyDetailRespone>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    if (response.body().getCode() == 0) {
                        PhoneAnyDetailRespone data = response.body().getData();
                        // The header is filled before the list; updateTopView returns early when
                        // data or its top section is missing.
                        updateTopView(data);
                        if (data != null && data.getMessage() != null) {
                            // addAll appends to whatever the list already holds; getData is only
                            // called once, from onCreate.
                            messageBeanList.addAll(data.getMessage());
                            mPhoneAnaylyAdapter.notifyDataSetChanged();
                        }
                    } else {
                        String resMsg = response.body().getMessage();
                        if (TextUtils.isEmpty(resMsg)) {
                            resMsg = "暂无数据";
                        }
                        showToast(resMsg);
                    }
                } else {
                    showToast("暂无数据");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<PhoneAnyDetailRespone>> call, Throwable t) {
                showToast("暂无数据");
            }
        });
    }

    /**
     * Shows the number and a "+"-joined list of meanings; with a null meanings list the text is
     * set to empty.
     */
    private void updateTopView(PhoneAnyDetailRespone data) {
        if (data == null || data.getTop() == null) {
            return;
        }
        binding.tvPhone.setText(String.valueOf(data.getTop().getMobile()));
        StringBuilder sb = new StringBuilder();
        if (data.getTop().getMeans() != null) {
            int size = data.getTop().getMeans().size();
            for (int i = 0; i < size; i++) {
                // The separator goes after every element but the last: meanings a, b, c give
                // "a+b+c", a single element gives just that element.
                if (i == size - 1) {
                    sb.append(data.getTop().getMeans().get(i));
                } else {
                    sb.append(data.getTop().getMeans().get(i));
                    sb.append("+");
                }
            }
        }
        binding.tvWx.setText(sb.toString());
    }
}
