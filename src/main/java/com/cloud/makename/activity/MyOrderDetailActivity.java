/*
 * Shows the details of one payment order. onCreate reads the payment_id extra, which the order
 * list supplies as a string, and requests the order through paymentInfo. A successful response
 * goes to updateView, which fills the status icon and text, surname, sex, birthday, service type,
 * and the order and completion times. Any failure only shows a toast and leaves the views as laid
 * out.
 */
package com.cloud.makename.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cloud.makename.R;
import com.cloud.makename.bean.BaseResponse;
import com.cloud.makename.bean.OrderDetail;
import com.cloud.makename.databinding.ActivityMyOrderDetailBinding;
import com.cloud.makename.http.NameNetUtils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 订单详情
 */
public class MyOrderDetailActivity extends BaseActivity {
    private ActivityMyOrderDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyOrderDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Read as a String to match the String extra put by the order list. If the extra is absent
        // the value is null, and it is still put into the request map.
        String payment_id = getIntent().getStringExtra("payment_id");
        paymentInfo(payment_id);
        binding.tvContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoPage(ContactUsActivity.class,false);
            }
        });
    }

    private void paymentInfo(String payment_id) {
        HashMap<String ,String > params = new HashMap<>();
        params.put("payment_id",payment_id);
        NameNetUtils.getHttpService().paymentInfo(getToken(),params).enqueue(new Callback<BaseResponse<OrderDetail>>() {
            @Override
            public void onResponse(Call<BaseResponse<OrderDetail>> call,
                                   Response<BaseResponse<OrderDetail>> response) {
                // A missing body or payload is treated as a query failure before the code is
                // checked.
                if (response.body()==null || response.body().getData()==null){
                    showToast("查询失败");
                    return;
                }

                if (response.body().getCode()==0 && response.body().getData()!=null){
                    OrderDetail orderDetail = response.body().getData();
                    updateView(orderDetail);
                }else {
                    // On a non-zero code the server message is shown, or the generic failure text
                    // when the message is empty.
                    String message = response.body().getMessage();
                    showToast(TextUtils.isEmpty(message)?"查询失败":message);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<OrderDetail>> call, Throwable t) {
                showToast("查询失败");
            }
        });
    }

    /**
     * is_complete equal to 1 selects the finished icon and 已出稿, and any other value shows the
     * waiting state. sex 1 shows 男 and every other value shows 女. The remaining fields are
     * server-formatted text and are set as they arrive.
     */
    private void updateView(OrderDetail orderDetail) {
        binding.ivStatus.setBackgroundResource(orderDetail.getIs_complete()==1?R.mipmap.ic_finish_status:R.mipmap.ic_wait_status);
        binding.tvStatus.setText(orderDetail.getIs_complete()==1?"已出稿":"等待出稿");
        binding.tvSurname.setText(orderDetail.getSurname());
        binding.tvSex.setText(orderDetail.getSex()==1?"男":"女");
        binding.tvBrithday.setText(orderDetail.getBirthday_text());
        binding.tvSerType.setText(orderDetail.getType_text());
        binding.tvOrderTime.setText(orderDetail.getCreate_time_text());
        binding.tvFinishTitme.setText(orderDetail.getComplete_time_text());
    }
}
