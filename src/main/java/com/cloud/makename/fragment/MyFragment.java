/*
 * Renders the signed-in user's profile and membership panel from the user object cached in shared
 * preferences, and routes taps to other screens, most of them behind checkLogin. Two network calls
 * run when the view is built: setting fetches the VIP price row, and showVipInfo fetches fresh VIP
 * fields, merges them into the cached user, saves it and re-renders through updateView. updateView
 * runs again on every resume and after each merge, so the panel follows whatever is stored. A
 * GetVipCodeEvent posted on EventBus triggers another showVipInfo; the subscription lasts from
 * onViewCreated to onDestroy.
 */
package com.cloud.makename.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.cloud.makename.R;
import com.cloud.makename.activity.AboutUsActivity;
import com.cloud.makename.activity.ContactUsActivity;
import com.cloud.makename.activity.EmptyLoginActivity;
import com.cloud.makename.activity.InvgetCodeActivity;
import com.cloud.makename.activity.MyCollectActivity;
import com.cloud.makename.activity.MyOrderActivity;
import com.cloud.makename.activity.SettingActivity;
import com.cloud.makename.activity.VipCenterActivity;
import com.cloud.makename.bean.BaseResponse;
import com.cloud.makename.bean.LoginResponse;
import com.cloud.makename.bean.VipSettingRespone;
import com.cloud.makename.databinding.FragmentMyBinding;
import com.cloud.makename.event.GetVipCodeEvent;
import com.cloud.makename.event.MessageEvent;
import com.cloud.makename.http.NameNetUtils;
import com.cloud.makename.utils.SharedPreferencesHelper;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFragment extends BaseFragment {
    /**
     * Assigned in onCreateView; every listener, network callback and updateView writes to the
     * views through it after that method returns.
     */
    FragmentMyBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMyBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The explicit transform chain crops first and then rounds the corners with a 20-pixel
        // radius, so the rounding is applied to the final cropped shape.
        Glide.with(getActivity())
                .load(R.mipmap.ic_name_top)
                .centerCrop()
                .transform(new CenterCrop(), new RoundedCorners(20))
                .into(binding.ivVipBg);


        binding.tvLoginOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both keys are cleared; updateView needs a stored user to take its logged-in
                // branch, so it shows the logged-out state when this screen resumes.
                getSharePUtils().remove(SharedPreferencesHelper.USER_TOKEN_KEY);
                getSharePUtils().remove(SharedPreferencesHelper.USER_INFO_KEY);
                startActivity(new Intent(getActivity(), EmptyLoginActivity.class));
            }
        });

        binding.tvOpenVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkLogin's result decides whether the screen opens; a false result opens
                // nothing from this listener.
                if (checkLogin()) {
                    startActivity(new Intent(getActivity(), VipCenterActivity.class));
                }
            }
        });

        binding.tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone label only runs the login check; no screen is opened here.
                checkLogin();
            }
        });

        binding.llIncode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkLogin()) {
                    startActivity(new Intent(getActivity(), InvgetCodeActivity.class));
                }
            }
        });
        binding.myCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkLogin()) {
                    startActivity(new Intent(getActivity(), MyCollectActivity.class));
                }
            }
        });
        binding.myOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Orders, About and Contact open without a login check, unlike the other entries.
                startActivity(new Intent(getActivity(), MyOrderActivity.class));

            }
        });
        binding.llAboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), AboutUsActivity.class));

            }
        });
        binding.llContactUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ContactUsActivity.class));

            }
        });
        binding.ivSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkLogin()) {
                    startActivity(new Intent(getActivity(), SettingActivity.class));

                }

            }
        });
        binding.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The code is read from the stored user rather than from the myVifCode label,
                    // so the clipboard gets the bare invite code without the label's prefix text.
                    LoginResponse.UserBean object = getSharePUtils().getObject(SharedPreferencesHelper.USER_INFO_KEY, LoginResponse.UserBean.class);
                    if (object != null) {
                        // The clipboard service is looked up on the first copy and cached in the
                        // field for later taps.
                        if (mClipboardManager == null) {
                            mClipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        }

                        //创建ClipData对象
                        ClipData clipData = ClipData.newPlainText("copy cloud name", object.getInvite_code());
                        //添加ClipData对象到ClipboardManager
                        mClipboardManager.setPrimaryClip(clipData);
                        showToast("复制成功");
                    }
                } catch (Exception e) {
                    // Any failure here, including a missing activity, is only printed; no toast is
                    // shown and the clipboard is left unchanged.
                    e.printStackTrace();
                }

            }
        });

        // updateView paints the cached user at once, while setting and showVipInfo complete later
        // and update the views from their callbacks.
        setting();
        updateView();
        showVipInfo();
        // Paired with the unregister call in onDestroy; a recreated view finds it registered.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);

    }

    /**
     * Shows the price row only when the response has code 0 and the first goods entry under
     * vip_page yields a price. A missing body or data, a non-zero code, a network failure or any
     * exception on that path hides the row. For example, an empty goods list makes get(0) throw,
     * and the row is hidden.
     */
    private void setting() {
        NameNetUtils.getHttpService().setting(getToken()).enqueue(new Callback<BaseResponse<VipSettingRespone>>() {
            @Override
            public void onResponse(Call<BaseResponse<VipSettingRespone>> call, Response<BaseResponse<VipSettingRespone>> response) {
                if (response.body() == null || response.body().getData() == null) {
                    binding.llPrice.setVisibility(View.GONE);
                    return;
                }
                if (response.body().getCode() == 0) {
                    try {
                        VipSettingRespone data = response.body().getData();
                        if (data != null) {
                            binding.llPrice.setVisibility(View.VISIBLE);
                            // Concatenating with "" turns the price value into text, whatever its
                            // numeric type.
                            binding.tvPrice.setText("" + data.getVip_page().getGoods().get(0).getShop_price());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        binding.llPrice.setVisibility(View.GONE);
                    }
                } else {
                    String message = response.body().getMessage();
                    binding.llPrice.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<VipSettingRespone>> call, Throwable t) {
                binding.llPrice.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        updateView();
    }

    /**
     * The logged-in branch needs both a stored user object and isLogin() to be true; otherwise the
     * panel falls back to the login prompt with the VIP labels reset.
     */
    private void updateView() {
        LoginResponse.UserBean object = getSharePUtils().getObject(SharedPreferencesHelper.USER_INFO_KEY, LoginResponse.UserBean.class);
        if (object != null && isLogin()) {

            binding.loginGroup.setVisibility(View.VISIBLE);
            String mobile = object.getMobile();
            try {
                // Masks the middle of the number: "13812345678" gives "138" + "****" + "5678". A
                // number shorter than 7 characters throws, and the label keeps its previous text.
                binding.tvPhone.setText(mobile.substring(0, 3) + "****" + mobile.substring(7));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Any positive vip level counts as a member, which also switches the button to the
            // renewal label.
            binding.tvVipFlag.setText(object.getVip() > 0 ? "已开通VIP" : "未开通VIP");
            binding.tvVipTime.setText(getVipText(object));
            binding.myVifCode.setText("我的邀请码：" + object.getInvite_code());
            if (object.getVip() > 0) {
                binding.tvOpenVip.setText("立即续费");
            } else {
                binding.tvOpenVip.setText("立即开通");
            }
        } else {

            binding.loginGroup.setVisibility(View.GONE);
            binding.tvVipTime.setText("未开通VIP");
            binding.tvPhone.setText("请登录");
            binding.tvOpenVip.setText("立即开通");
        }
    }

    /**
     * Maps vip levels 0 to 4 to a label followed by the end time. Level 4 shows a permanent label
     * with no end time, and any other level yields an empty string.
     */
    public String getVipText(LoginResponse.UserBean object) {
        if (object.getVip() == 0)
            return "非VIP  " + "有效期" + object.getVip_end_time();
        if (object.getVip() == 1)
            return "黄金会员体验版  " + "有效期" + object.getVip_end_time();
        if (object.getVip() == 2)
            return "黄金会员  " + "有效期" + object.getVip_end_time();
        if (object.getVip() == 3)
            return "年费会员  " + "有效期" + object.getVip_end_time();
        if (object.getVip() == 4)
            return "终身会员  " + "有效期 永久有效";
        return "";
    }

    private void showVipInfo() {
        // Sends the token with an empty parameter map. Nothing changes when the body is null, the
        // code is non-zero, no user is stored or the call fails.
        NameNetUtils.getHttpService().showVipInfo(getToken(), new HashMap<>()).enqueue(new Callback<BaseResponse<LoginResponse.UserBean>>() {
            @Override
            public void onResponse(Call<BaseResponse<LoginResponse.UserBean>> call, Response<BaseResponse<LoginResponse.UserBean>> response) {
                if (response.body() == null) {
                    return;
                }
                if (response.body().getCode() == 0) {
                    try {
                        LoginResponse.UserBean data = response.body().getData();
                        // Merging into the stored object keeps its other fields, such as mobile
                        // and invite code, which updateView also reads.
                        LoginResponse.UserBean object = getSharePUtils().getObject(SharedPreferencesHelper.USER_INFO_KEY, LoginResponse.UserBean.class);
                        if (object != null && data != null) {
                            object.setVip(data.getVip());
                            // vip_lv is set to 0 rather than copied from the response.
                            object.setVip_lv(0);
                            object.setVip_start(data.getVip_start());
                            object.setVip_end(data.getVip_end());
                            object.setVip_end_time(data.getVip_end_time());
                            // The object is saved before updateView runs, because updateView reads
                            // the user back from preferences rather than taking the merged object.
                            getSharePUtils().putObject(SharedPreferencesHelper.USER_INFO_KEY, object);
                            updateView();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<LoginResponse.UserBean>> call, Throwable t) {

            }
        });
    }

    /**
     * MAIN delivery runs the refresh on the UI thread. Of the MessageEvents received, only
     * GetVipCodeEvent instances trigger it; all others are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event instanceof GetVipCodeEvent) {
            showVipInfo();
        }
    }

    /**
     * Null until the first copy tap, then reused.
     */
    private ClipboardManager mClipboardManager;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The subscription outlives any single view and lasts until the fragment itself is
        // destroyed.
        EventBus.getDefault().unregister(this);

    }
}
