/*
 * Sells membership plans. setting() loads three plans into three cards, storing each plan's type
 * in its price view's tag and its id in its name view's tag, and preselects the third plan.
 * Tapping a card copies its tags into payType and goodId and restyles the cards. The open button
 * creates an order through addOrder and opens PayDialog with the payment id. Payment results come
 * back either as a WxPayEvent over EventBus or as an SDK_PAY_FLAG message through
 * ListenersHandler. Both paths show a toast, post GetVipCodeEvent on success and dismiss the
 * dialog.
 */
package com.cloud.makename.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.cloud.makename.R;
import com.cloud.makename.bean.AddOrderBean;
import com.cloud.makename.bean.BaseResponse;
import com.cloud.makename.bean.PayResult;
import com.cloud.makename.bean.VipSettingRespone;
import com.cloud.makename.callback.PayCallBack;
import com.cloud.makename.databinding.ActivityVipCenterBinding;
import com.cloud.makename.dialog.PayDialog;
import com.cloud.makename.event.GetVipCodeEvent;
import com.cloud.makename.event.MessageEvent;
import com.cloud.makename.event.WxPayEvent;
import com.cloud.makename.http.NameNetUtils;
import com.cloud.makename.http.params.AddOrderParams;
import com.cloud.makename.utils.Constants;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VipCenterActivity extends BaseActivity implements PayCallBack {

    private ActivityVipCenterBinding binding;
    /**
     * Plans from the settings reply. Indexes 0, 1 and 2 feed cards 1, 2 and 3 in updatePriceView.
     */
    private List<VipSettingRespone.VipPageBean.GoodsBean> mGoodsBeanList;

    /**
     * Type of the selected plan as a string. It is sent as the order type and returned by getType.
     */
    private String payType;
    /**
     * Id of the selected plan. It is sent as goods_id and returned by getOrderId.
     */
    private String goodId;

    /**
     * The what code that ListenersHandler acts on; messages with any other code are ignored.
     */
    public static final int SDK_PAY_FLAG = 0x1111;
    /**
     * Created at the end of onCreate and passed to each PayDialog.
     */
    private Handler mListenersHandler;
    private PayDialog mPayDialog;

    /**
     * WeChat open SDK handle, registered with Constants.APP_ID in onCreate and passed to
     * PayDialog.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVipCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // setFlags replaces every paint flag, so anti-aliasing is set again alongside the
        // strike-through.
        binding.tvPriceDelete1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        binding.tvPriceDelete2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        binding.tvPriceDelete3.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tags are set once the plans have loaded.
                if (binding.vipPrice1.getTag() == null) return;
                // updatePriceView puts the plan type on the price view and the plan id on the name
                // view.
                payType = binding.vipPrice1.getTag().toString();
                goodId = binding.vipName1.getTag().toString();
                // The number picks which card gets the highlighted style.
                updateVipView(1);
            }
        });
        binding.llYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tags are set once the plans have loaded.
                if (binding.vipPrice2.getTag() == null) return;
                payType = binding.vipPrice2.getTag().toString();
                goodId = binding.vipName2.getTag().toString();
                updateVipView(2);
            }
        });
        binding.llEvery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tags are set once the plans have loaded.
                if (binding.vipPrice3.getTag() == null) return;
                payType = binding.vipPrice3.getTag().toString();
                goodId = binding.vipName3.getTag().toString();
                updateVipView(3);
            }
        });
        binding.tvOpenVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addOrder();
            }
        });
        // Loads plans asynchronously; until the reply fills the tags, card taps do nothing.
        setting();
        // Registration lets onMessageEvent receive payment events; onDestroy undoes it.
        EventBus.getDefault().register(this);
        api = WXAPIFactory.createWXAPI(this, Constants.APP_ID, true);
        api.registerApp(Constants.APP_ID);
        mListenersHandler = new VipCenterActivity.ListenersHandler(this);
    }

    /**
     * Values 1 to 3 select a card. It gets the highlighted backgrounds and a white strike-through
     * label, and the other two are reset to the plain style. Any other value changes nothing.
     */
    private void updateVipView(int type) {
        if (type == 1) {
            binding.llMonth.setBackgroundResource(R.drawable.bg_vip_every_price);
            binding.llYear.setBackgroundResource(R.drawable.bg_vip_price);
            binding.llEvery.setBackgroundResource(R.drawable.bg_vip_price);
            binding.tvPriceDelete1.setBackgroundResource(R.drawable.bg_vip_every_delete);
            binding.tvPriceDelete2.setBackgroundResource(R.drawable.bg_vip_delete);
            binding.tvPriceDelete3.setBackgroundResource(R.drawable.bg_vip_delete);
            binding.tvPriceDelete1.setTextColor(getResources().getColor(R.color.white));
            binding.tvPriceDelete2.setTextColor(getResources().getColor(R.color.color_978257));
            binding.tvPriceDelete3.setTextColor(getResources().getColor(R.color.color_978257));
            binding.vipName1.setTextColor(getResources().getColor(R.color.color_978257));
            binding.vipName2.setTextColor(getResources().getColor(R.color.color_767676));
            binding.vipName3.setTextColor(getResources().getColor(R.color.color_767676));
        } else if (type == 2) {
            binding.llYear.setBackgroundResource(R.drawable.bg_vip_every_price);
            binding.llMonth.setBackgroundResource(R.drawable.bg_vip_price);
            binding.llEvery.setBackgroundResource(R.drawable.bg_vip_price);
            binding.tvPriceDelete2.setBackgroundResource(R.drawable.bg_vip_every_delete);
            binding.tvPriceDelete1.setBackgroundResource(R.drawable.bg_vip_delete);
            binding.tvPriceDelete3.setBackgroundResource(R.drawable.bg_vip_delete);
            binding.tvPriceDelete2.setTextColor(getResources().getColor(R.color.white));
            binding.tvPriceDelete1.setTextColor(getResources().getColor(R.color.color_978257));
            binding.tvPriceDelete3.setTextColor(getResources().getColor(R.color.color_978257));
            binding.vipName2.setTextColor(getResources().getColor(R.color.color_978257));
            binding.vipName1.setTextColor(getResources().getColor(R.color.color_767676));
            binding.vipName3.setTextColor(getResources().getColor(R.color.color_767676));
        } else if (type == 3) {
            binding.llEvery.setBackgroundResource(R.drawable.bg_vip_every_price);
            binding.llMonth.setBackgroundResource(R.drawable.bg_vip_price);
            binding.llYear.setBackgroundResource(R.drawable.bg_vip_price);
            binding.tvPriceDelete3.setBackgroundResource(R.drawable.bg_vip_every_delete);
            binding.tvPriceDelete1.setBackgroundResource(R.drawable.bg_vip_delete);
            binding.tvPriceDelete2.setBackgroundResource(R.drawable.bg_vip_delete);
            binding.tvPriceDelete3.setTextColor(getResources().getColor(R.color.white));
            binding.tvPriceDelete1.setTextColor(getResources().getColor(R.color.color_978257));
            binding.tvPriceDelete2.setTextColor(getResources().getColor(R.color.color_978257));
            binding.vipName3.setTextColor(getResources().getColor(R.color.color_978257));
            binding.vipName1.setTextColor(getResources().getColor(R.color.color_767676));
            binding.vipName2.setTextColor(getResources().getColor(R.color.color_767676));
        }
    }

    /**
     * Needs both a plan type and a plan id. updatePriceView presets them to the third plan, so
     * they are empty only when plans failed to load or were incomplete.
     */
    private void addOrder() {
        if (TextUtils.isEmpty(payType) || TextUtils.isEmpty(goodId)) {
            showToast("操作失败，请重试");
            return;
        }
        AddOrderParams params = new AddOrderParams();
        params.type = payType;
        params.goods_id = goodId;
        NameNetUtils.getHttpService().addOrder(getToken(), params).enqueue(new Callback<BaseResponse<AddOrderBean>>() {
            @Override
            public void onResponse(Call<BaseResponse<AddOrderBean>> call, Response<BaseResponse<AddOrderBean>> response) {
                // A missing body or missing data counts as failure before the code is checked.
                if (response.body() == null || response.body().getData() == null) {
                    showToast("操作失败");
                    return;
                }
                if (response.body().getCode() == 0) {
                    AddOrderBean data = response.body().getData();
                    if (data != null) {
                        // Only a successful reply with order data opens the payment dialog.
                        showPayDialog(data);
                    }
                } else {
                    String msg = response.body().getMessage();
                    if (TextUtils.isEmpty(msg)) {
                        msg = "操作失败";
                    }
                    showToast(msg);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<AddOrderBean>> call, Throwable t) {
                showToast("操作失败");
            }
        });
    }

    private void showPayDialog(AddOrderBean orderBean) {
        // The activity is passed as both the context and the PayCallBack, together with the WeChat
        // handle, the payment id as a string and the result handler.
        mPayDialog = new PayDialog(this, api, this, String.valueOf(orderBean.payment_id),  mListenersHandler);
        mPayDialog.show();
    }

    /**
     * Fetches plan settings for the user token. On any failure, including a non-zero code, the
     * plan card is hidden.
     */
    private void setting() {
        NameNetUtils.getHttpService().setting(getToken()).enqueue(new Callback<BaseResponse<VipSettingRespone>>() {
            @Override
            public void onResponse(Call<BaseResponse<VipSettingRespone>> call, Response<BaseResponse<VipSettingRespone>> response) {
                if (response.body() == null || response.body().getData() == null) {
                    showToast("操作失败");
                    binding.cardview.setVisibility(View.GONE);
                    return;
                }
                if (response.body().getCode() == 0) {
                    VipSettingRespone vipSettingRespone = response.body().getData();
                    if (vipSettingRespone != null) {
                        updatePriceView(vipSettingRespone);
                    }
                } else {
                    String msg = response.body().getMessage();
                    if (TextUtils.isEmpty(msg)) {
                        msg = "操作失败";
                    }
                    showToast(msg);
                    binding.cardview.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<VipSettingRespone>> call, Throwable t) {
                showToast("操作失败");
                binding.cardview.setVisibility(View.GONE);
            }
        });
    }

    private void updatePriceView(VipSettingRespone vipSettingRespone) {
        try {
            // Any missing piece throws and hides the card. For example, a list of two plans fills
            // cards 1 and 2, then get(2) throws before payType and goodId are preset.
            mGoodsBeanList = vipSettingRespone.getVip_page().getGoods();

            binding.vipPrice1.setText("￥" + mGoodsBeanList.get(0).getShop_price());
            binding.vipPrice1.setTag(String.valueOf(mGoodsBeanList.get(0).getType()));
            binding.tvPriceDelete1.setText("原价" + mGoodsBeanList.get(0).getOrigin_price() + "元/月");
            binding.vipName1.setText(mGoodsBeanList.get(0).getVip_name());
            binding.vipName1.setTag(String.valueOf(mGoodsBeanList.get(0).getId()));

            binding.vipPrice2.setText("￥" + mGoodsBeanList.get(1).getShop_price());
            binding.vipPrice2.setTag(String.valueOf(mGoodsBeanList.get(1).getType()));
            binding.tvPriceDelete2.setText("原价" + mGoodsBeanList.get(1).getOrigin_price() + "元/年");
            binding.vipName2.setText(mGoodsBeanList.get(1).getVip_name());
            binding.vipName2.setTag(String.valueOf(mGoodsBeanList.get(1).getId()));

            binding.vipPrice3.setText("￥" + mGoodsBeanList.get(2).getShop_price());
            binding.vipPrice3.setTag(String.valueOf(mGoodsBeanList.get(2).getType()));
            // The third plan becomes the default selection, so addOrder works without a tap.
            payType = String.valueOf(mGoodsBeanList.get(2).getType());
            binding.tvPriceDelete3.setText("原价" + mGoodsBeanList.get(2).getOrigin_price() + "元");
            binding.vipName3.setText(mGoodsBeanList.get(2).getVip_name());
            goodId = String.valueOf(mGoodsBeanList.get(2).getId());
            binding.vipName3.setTag(String.valueOf(mGoodsBeanList.get(2).getId()));

            // The contact line appends the wx value from the settings reply.
            binding.tvContact.setText("支付遇到问题？请联系微信客服:" + vipSettingRespone.getVip_page().getWx());
        } catch (Exception e) {
            e.printStackTrace();
            binding.cardview.setVisibility(View.GONE);
        }
    }

    /**
     * PayCallBack getter returning the current plan type, or null before plans load.
     */
    @Override
    public String getType() {
        return payType;
    }

    /**
     * PayCallBack getter returning the selected plan id held in goodId.
     */
    @Override
    public String getOrderId() {
        return goodId;
    }

    /**
     * Handler that keeps the activity only weakly, so queued messages don't hold it in memory. For
     * SDK_PAY_FLAG it wraps msg.obj, cast to a Map, in PayResult and passes the status to zfbPay.
     * Any exception on that path is printed and dropped.
     */
    private static final class ListenersHandler extends Handler {

        private final WeakReference<VipCenterActivity>
                mActivityWeakReference;

        public ListenersHandler(VipCenterActivity activity) {
            mActivityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    try {
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        /**
                         * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                         */
                        payResult.getResult();
                        String resultStatus = payResult.getResultStatus();
                        VipCenterActivity activity = mActivityWeakReference.get();
                        activity.zfbPay(resultStatus);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
        }
    }

    /**
     * Runs on the main thread and handles only WxPayEvent. resultType 1, 2 and 3 show the success,
     * failure and cancel messages. Any other value shows nothing, but the dialog is still
     * dismissed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent instanceof WxPayEvent) {
            WxPayEvent wxPayEvent = (WxPayEvent) messageEvent;
            if (wxPayEvent.resultType == 1) {
                showToast("支付成功");
                // Posted only on success, for whichever subscribers refresh membership state.
                EventBus.getDefault().post(new GetVipCodeEvent());
            } else if (wxPayEvent.resultType == 2) {
                showToast("支付失败，请稍后再试");
            } else if (wxPayEvent.resultType == 3) {
                showToast("支付取消");
            }

            if (mPayDialog != null && mPayDialog.isShowing()) {
                mPayDialog.dismiss();
            }
        }
    }

    /**
     * "6001" shows the cancel message. Any other status, including null, shows the failure
     * message, since TextUtils.equals accepts null. The dialog is dismissed in every case.
     */
    private void zfbPay(String resultStatus) {
        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            showToast("支付成功");
            EventBus.getDefault().post(new GetVipCodeEvent());
        } else if(TextUtils.equals(resultStatus, "6001")) {
            showToast("支付取消");
        } else{
            showToast("支付失败，请稍后再试");
        }
        if (mPayDialog != null && mPayDialog.isShowing()){
            mPayDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so this finished activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }
}
