/*
 * Lets the user close their account. A radio group sets the reason code, the phone field gives an
 * optional contact, and the send button posts both with the token. A reason must be chosen before
 * anything is sent. When the server accepts, the stored token and user info are removed, which
 * makes `isLogin` false, and the screen closes. Failures and rejections only show a toast and
 * leave the form as it was.
 */
package com.cloud.makename.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.cloud.makename.R;
import com.cloud.makename.bean.BaseResponse;
import com.cloud.makename.bean.RegisterResponse;
import com.cloud.makename.databinding.ActivityCancelAccountBinding;
import com.cloud.makename.http.NameNetUtils;
import com.cloud.makename.http.params.CancelActParams;
import com.cloud.makename.utils.SharedPreferencesHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CanceAcountActivity extends BaseActivity {

    private ActivityCancelAccountBinding binding;
    /**
     * Reason code sent to the server: 1, 2 or 3 from the radio buttons, or -1 while none is
     * chosen.
     */
    private int type = -1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCancelAccountBinding.inflate(getLayoutInflater());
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
               cancelUser(binding.etvPhone.getText().toString());
            }
        });
        binding.rgReason.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps each radio button id to its reason code. Any other id leaves `type` as it
                // was.
                if(checkedId == R.id.rbtn_1){
                   type = 1;
                } else if(checkedId == R.id.rbtn_2){
                    type = 2;
                } else if(checkedId == R.id.rbtn_3){
                    type = 3;
                }
            }
        });
    }

    private void cancelUser(String phone) {
        // Stops with a toast before any request while no reason is chosen.
        if (type == -1) {
            showToast("请选择注销原因");
            return;
        }
        CancelActParams cancelActParams = new CancelActParams();
        cancelActParams.type = type;
        // The contact is set only when the phone field has text. Otherwise the params keep their
        // default value.
        if (!TextUtils.isEmpty(phone)) {
            cancelActParams.contact = phone;
        }
        NameNetUtils.getHttpService().cancelUser(getToken(), cancelActParams).enqueue(new Callback<BaseResponse<RegisterResponse>>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse<RegisterResponse>> call, @NonNull Response<BaseResponse<RegisterResponse>> response) {
                if (response.body() == null) {
                    showToast("操作失败，请重试");
                    return;
                }
                if (response.body().getCode() == 0) {
                    showToast("注销成功");
                    // Removing both keys logs the user out locally. It happens only after the
                    // server accepts the cancellation.
                    getSharePUtils().remove(SharedPreferencesHelper.USER_TOKEN_KEY);
                    getSharePUtils().remove(SharedPreferencesHelper.USER_INFO_KEY);
                    finish();
                } else {
                    // Shows the server's message when there is one, otherwise the generic retry
                    // text.
                    String msg = response.body().getMessage();
                    if (TextUtils.isEmpty(msg)) {
                        msg = "操作失败，请重试";
                    }
                    showToast(msg);
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse<RegisterResponse>> call, Throwable t) {
                showToast("操作失败，请重试");
            }
        });
    }
}
