/*
 * Redeems a code the user types. Tapping tvOk reads the input field and passes the text to
 * setExchangeCode. That method rejects empty input, sends the code with the stored token, and
 * reports the outcome by toast. On success it posts GetVipCodeEvent on the default EventBus, then
 * finishes the host activity.
 */
package com.cloud.makename.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cloud.makename.bean.BaseResponse;
import com.cloud.makename.bean.RegisterResponse;
import com.cloud.makename.databinding.FragmentGetCodeBinding;
import com.cloud.makename.event.GetVipCodeEvent;
import com.cloud.makename.http.NameNetUtils;
import com.cloud.makename.http.params.SetInviteCodeParams;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 兑换码界面
 **/
public class GetCodeFragment extends BaseFragment {
    FragmentGetCodeBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGetCodeBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setExchangeCode(binding.etvDhm.getText().toString());
            }
        });
    }


    private void setExchangeCode(String code) {
        // Only null or zero-length text is stopped here, so a code of spaces is sent as typed.
        if (TextUtils.isEmpty(code)) {
            showToast("兑换码不能为空");
            return;
        }
        SetInviteCodeParams params = new SetInviteCodeParams();
        params.code = code;
        NameNetUtils.getHttpService().setExchangeCode(getToken(), params).enqueue(new Callback<BaseResponse<RegisterResponse>>() {
            @Override
            public void onResponse(Call<BaseResponse<RegisterResponse>> call, Response<BaseResponse<RegisterResponse>> response) {
                // Only the body is checked, not its data, because success is judged from the code
                // alone and the returned RegisterResponse is never read.
                if (response.body() == null) {
                    showToast("兑换失败，请重试");
                    return;
                }
                if (response.body().getCode() == 0) {
                    //兑换
                    showToast("兑换成功");
                    // The event is posted before the finish step, so subscribers hear of the
                    // redemption even when the activity is already destroyed and finish is
                    // skipped.
                    EventBus.getDefault().post(new GetVipCodeEvent());
                    if (getActivity() != null && !getActivity().isDestroyed()) {
                        getActivity().finish();
                    }
                } else {
                    String msg = response.body().getMessage();
                    if (TextUtils.isEmpty(msg)) {
                        msg = "兑换失败，请重试";
                    }
                    showToast(msg);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<RegisterResponse>> call, Throwable t) {
                showToast("操兑换失败，请重试");
            }
        });
    }
}
