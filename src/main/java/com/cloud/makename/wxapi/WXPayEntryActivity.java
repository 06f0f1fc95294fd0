package com.cloud.makename.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cloud.makename.event.WxPayEvent;
import com.cloud.makename.utils.Constants;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat returns the result of a PayReq here. It is handed on as a WxPayEvent (resultType 1
 * success, 2 failure, 3 cancel), which VipCenterActivity handles, and this screen closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Constants.APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WxPayEvent wxPayEvent = new WxPayEvent();
            // errCode 0 is paid and -2 is cancelled by the user; -1 and any other code are failures.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                wxPayEvent.resultType = 1;
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                wxPayEvent.resultType = 3;
            } else {
                wxPayEvent.resultType = 2;
            }
            EventBus.getDefault().post(wxPayEvent);
        }
        finish();
    }
}
