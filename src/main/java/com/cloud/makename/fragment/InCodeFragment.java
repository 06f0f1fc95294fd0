/*
 * Lets the user submit an invite code. A click on the confirm button reads the code field and
 * rejects an empty value locally; otherwise it sends the code with the session token through the
 * shared HTTP service. The asynchronous reply decides the outcome. Code 0 closes the host
 * activity. Any other code shows the server message or a generic failure text. A missing body or a
 * transport failure shows that same generic text.
 */
package com.cloud.makename.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cloud.makename.bean.BaseResponse;
import com.cloud.makename.bean.RegisterResponse;
import com.cloud.makename.databinding.FragmentInCodeBinding;
import com.cloud.makename.http.NameNetUtils;
import com.cloud.makename.http.params.SetInviteCodeParams;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InCodeFragment extends BaseFragment {
    FragmentInCodeBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Kept in a field because both the click handler and the request path read the code view
        // through it.
        binding = FragmentInCodeBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inviCode(binding.tvCode.getText().toString());
            }
        });
    }


    /**
     * Empty or null input never reaches the network, so only a non-empty string builds a request.
     */
    private void inviCode(String inviCode) {
        if (TextUtils.isEmpty(inviCode)) {
            showToast("邀请码不能为空");
            return;
        }
        SetInviteCodeParams params = new SetInviteCodeParams();
        params.code = inviCode;
        Call<BaseResponse<RegisterResponse>> loginCall = NameNetUtils.getHttpService().setInviteCode(getToken(), params);
        loginCall.enqueue(new Callback<BaseResponse<RegisterResponse>>() {
            @Override
            public void onResponse(Call<BaseResponse<RegisterResponse>> call, Response<BaseResponse<RegisterResponse>> response) {
                // Retrofit leaves the body null when it could not parse one, for example on a
                // non-2xx reply, so that case is handled like a transport failure.
                if (null == response.body()) {
                    showToast("操作失败，请重试");
                    return;
                } else if (response.body().getCode() == 0) {
                    showToast("填写成功");
                    // The reply can arrive after the fragment detached or the activity was
                    // destroyed, so finish() only runs on a live activity.
                    if(getActivity() != null && !getActivity().isDestroyed()){
                        getActivity().finish();
                    }
                } else {
                    // Server text is preferred, and an empty or null message falls back to the
                    // generic failure toast.
                    String errMsg = response.body().getMessage();
                    if(TextUtils.isEmpty(errMsg)){
                        errMsg = "操作失败，请重试";
                    }
                    showToast(errMsg);
                }

            }

            @Override
            public void onFailure(Call<BaseResponse<RegisterResponse>> call, Throwable t) {
                showToast("操作失败，请重试");
            }
        });
    }
}
