/*
 * Bottom-sheet payment dialog that lets the user pick Alipay or WeChat Pay and then starts the
 * payment. Pressing OK checks the callback and payment_id, and for WeChat also that the app is
 * installed. It then posts an order to the server with the callback's type and order id, the
 * payment_id and a pay_method code. For Alipay, the returned order string goes to PayTask on a
 * background thread, and the result is sent to the caller's Handler. For WeChat, the returned
 * signed fields are sent through IWXAPI. Transport and server errors appear only as toasts.
 */
package com.cloud.makename.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.PayTask;
import com.cloud.makename.R;
import com.cloud.makename.activity.VipCenterActivity;
import com.cloud.makename.bean.BaseResponse;
import com.cloud.makename.bean.WxPayRespone;
import com.cloud.makename.callback.PayCallBack;
import com.cloud.makename.http.NameNetUtils;
import com.cloud.makename.http.WxBuyParams;
import com.cloud.makename.utils.SharedPreferencesHelper;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayDialog extends BaseBottomSheetDialog{

    private LinearLayout llZfb;
    private LinearLayout llWx;
    private PayCallBack payCallBack;
    private String payment_id;
    private Activity mActivity;
    private IWXAPI api;
    private Handler mHandler;

    /**
     * initView has already run from the super constructor when these fields are set; its listeners
     * read them only on click, so they see these values. context must be an Activity because
     * PayTask is built from it.
     */
    public PayDialog(@NonNull Context context,IWXAPI api,PayCallBack payCallBack,String payment_id,Handler handler) {
        super(context);
        this.mActivity = (Activity)context;
        this.payCallBack = payCallBack;
        this.payment_id = payment_id;
        this.api = api;
        this.mHandler = handler;
    }

    /**
     * This initializer runs after initView, so Alipay is the default choice; updatePayView is not
     * called here, so the starting backgrounds come from the layout.
     */
    private int payType = 1;//1：支付宝 2:微信支付

    @Override
    protected void initView(Context context) {
        setContentView(R.layout.dialog_pay_vip);

        llZfb =findViewById(R.id.ll_zfb);
        llWx=findViewById(R.id.ll_wx);

        llZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType =1;
                updatePayView();
            }
        });

        llWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType =2;
                updatePayView();
            }
        });

        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a callback or payment id no order can be built, so a failure toast is
                // shown and nothing is sent.
                if(payCallBack == null || TextUtils.isEmpty(payment_id)){
                    Toast.makeText(context,"操作失败，请重新下单",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The install check happens before the order request, so no server order is
                // created for WeChat when the app is missing.
                if(payType == 2){
                    boolean isWXAppInstalled = api.isWXAppInstalled();
                    if (!isWXAppInstalled) {
                        Toast.makeText(context,"未安装微信客户端",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    addOrderWx();
                }else if(payType == 1){
                    addOrderZfb();
                }

            }
        });

    }

    private void addOrderZfb(){
        WxBuyParams params = new WxBuyParams();
        params.type = payCallBack.getType();
        params.goods_id = payCallBack.getOrderId();
        // "3" marks Alipay in the order request, against "2" for WeChat in addOrderWx.
        params.pay_method="3";
        params.payment_id = payment_id;
        NameNetUtils.getHttpService().payOrderZfb(getToken(), params).enqueue(new Callback<BaseResponse<String>>() {
            @Override
            public void onResponse(Call<BaseResponse<String>> call, Response<BaseResponse<String>> response) {
                // A missing body or missing data counts as failure before the code is checked.
                // With code 0 the data string is the Alipay order info; any other code shows the
                // server message, or a default text when the message is empty.
                if(response.body() == null || response.body().getData() == null){
                    showToast("操作失败");
                    return;
                }

                if(response.body().getCode() == 0){
                    String pay = response.body().getData();
                    if(pay!=null){
                        payZfb(pay);
                    }

                }else{
                    String msg = response.body().getMessage();
                    showToast(!TextUtils.isEmpty(msg) ? msg : "操作失败");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<String>> call, Throwable t) {
                showToast("操作失败");
            }
        });
    }


    /**
     * payV2 blocks, so it runs on a new thread. The result map reaches mHandler as obj with what =
     * VipCenterActivity.SDK_PAY_FLAG, the value that the handler's owner matches.
     */
    private  void payZfb(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(mActivity);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(orderInfo,true);
                Message msg = mHandler.obtainMessage();
                msg.what =VipCenterActivity.SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Copies the server's signed fields into a PayReq unchanged and hands it to the WeChat app;
     * this method does not receive the payment outcome.
     */
    private void payWx(WxPayRespone wxPayBean) {
            PayReq req = new PayReq();
            req.appId = wxPayBean.appid;
            req.partnerId = wxPayBean.partnerid;
            req.prepayId = wxPayBean.prepayid;
            req.packageValue = wxPayBean.packageX;
            req.nonceStr = wxPayBean.noncestr;
            req.timeStamp = wxPayBean.timestamp;
            req.sign = wxPayBean.sign;
            api.sendReq(req);
    }

        private void addOrderWx(){
            WxBuyParams params = new WxBuyParams();
            params.type = payCallBack.getType();
            params.goods_id = payCallBack.getOrderId();
            params.pay_method="2";
            params.payment_id = payment_id;

            NameNetUtils.getHttpService().payOrderWx(getToken(), params).enqueue(new Callback<BaseResponse<WxPayRespone>>() {
                @Override
                public void onResponse(Call<BaseResponse<WxPayRespone>> call, Response<BaseResponse<WxPayRespone>> response) {
                    // The same failure rules as the Alipay request apply, except that the data
                    // here is the set of fields payWx needs.
                    if(response.body() == null|| response.body().getData() == null){
                        showToast("操作失败");
                        return;
                    }
                   if(response.body().getCode() == 0){
                       WxPayRespone pay = response.body().getData();
                       if(pay!=null){
                           payWx(pay);
                       }
                   }else{
                       String msg = response.body().getMessage();
                       showToast(!TextUtils.isEmpty(msg) ? msg : "操作失败");
                   }
                }

                @Override
                public void onFailure(Call<BaseResponse<WxPayRespone>> call, Throwable t) {
                    showToast("操作失败");
                }
            });
        }

    private void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns the stored user token, or "" when none is saved; both order requests send it.
     */
    public String getToken() {
        Object obj = SharedPreferencesHelper.getInstance(getContext()).getSharedPreference(SharedPreferencesHelper.USER_TOKEN_KEY,"");
        return obj!=null ?obj.toString():"";
    }

    /**
     * Gives the chosen method bg_pay_order and the other bg_un_pay_order; any other payType value
     * leaves both backgrounds unchanged.
     */
    private void updatePayView(){
        if(payType == 1){
            llZfb.setBackgroundResource(R.drawable.bg_pay_order);
            llWx.setBackgroundResource(R.drawable.bg_un_pay_order);
        }else if(payType == 2){
            llWx.setBackgroundResource(R.drawable.bg_pay_order);
            llZfb.setBackgroundResource(R.drawable.bg_un_pay_order);
        }
    }
}
