/*
 * Runs one-tap phone-number login through the gateway auth SDK and falls back to account login
 * when it cannot. In onCreate, sdkInit builds the token listener and sets the secret, then
 * oneKeyLogin asks the SDK to check the environment. From there the listener acts on each result
 * code. One code calls phoneLogin, which styles the auth page and requests a token with a 5000 ms
 * timeout. Another code passes the token to getResultWithToken, which exchanges it with the server
 * as login type 1. The listener is detached while a token is exchanged and reattached when the
 * auth page has to keep working.
 */
package com.cloud.makename.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.content.res.AppCompatResources;

import com.cloud.makename.R;
import com.cloud.makename.bean.BaseResponse;
import com.cloud.makename.bean.LoginResponse;
import com.cloud.makename.event.LoginInEvent;
import com.cloud.makename.http.NameNetUtils;
import com.cloud.makename.http.params.LoginParams;
import com.cloud.makename.utils.Constants;
import com.cloud.makename.utils.ScreenUtils;
import com.cloud.makename.utils.SharedPreferencesHelper;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmptyLoginActivity extends BaseActivity {

    /**
     * Assigned twice, in sdkInit and again in oneKeyLogin, each time with mTokenResultListener;
     * the value from oneKeyLogin is the one used afterwards.
     */
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;

    /**
     * Kept in a field so a failed exchange can reattach the same listener.
     */
    private TokenResultListener mTokenResultListener;

    private ProgressDialog mProgressDialog;

    private static final String TAG = EmptyLoginActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener and secret have to be in place before oneKeyLogin triggers the environment
        // check.
        sdkInit(Constants.AUTH_SECRET);

        oneKeyLogin();
    }

    public void sdkInit(String authSecret) {
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                // Every SDK reply dismisses the dialog opened by getLoginToken.
                hideLoadingDialog();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // Codes are compared as strings from the parsed JSON; a code matching none of
                    // the three branches does nothing further.
                    if ("600024".equals(tokenRet.getCode())) {
                        // The auth page is built only in reply to the environment check, never
                        // directly from onCreate.
                        phoneLogin();
                    } else if ("600001".equals(tokenRet.getCode())) {
                        Log.i("TAG","唤起授权页成功："+ s);
                    } else if ("600000".equals(tokenRet.getCode())) {
                        Log.i("TAG","获取token成功");
                        getResultWithToken(tokenRet.getToken());
                        // Detached once a token is obtained, so later SDK callbacks do not
                        // re-enter this listener; a failed exchange attaches it again.
                        mPhoneNumberAuthHelper.setAuthListener(null);
                    }
                } catch (Exception e) {
                    // A malformed result, or an exception thrown in the branches above, abandons
                    // one-tap login.
                    e.printStackTrace();
                    gotoOtherLogin();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                Log.e(TAG, "获取token失败：" + s);
                hideLoadingDialog();
                // hideLoginLoading clears the SDK page's own spinner; hideLoadingDialog handles
                // only this activity's dialog.
                mPhoneNumberAuthHelper.hideLoginLoading();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // This code only closes the activity; any other failure code goes to account
                    // login.
                    if ("700000".equals(tokenRet.getCode())) {
                        finish();
                    } else {
                        gotoOtherLogin();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    gotoOtherLogin();
                }
                // Runs after either branch; gotoOtherLogin has already detached the listener, so
                // this matters mainly on the finish path.
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        };
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenResultListener);
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);   //允许输出日志
        mPhoneNumberAuthHelper.setAuthSDKInfo(authSecret);
    }

    private void gotoOtherLogin() {
        // Detached before the page is quit, then account login opens and this activity closes.
        mPhoneNumberAuthHelper.setAuthListener(null);
        mPhoneNumberAuthHelper.quitLoginPage();
        gotoAccountLogin();
        finish();
    }

    public void getResultWithToken(String token) {
        LoginParams loginParams = new LoginParams();
        loginParams.token = token;
        loginParams.type = 1;
        NameNetUtils.getHttpService().login(loginParams).enqueue(new Callback<BaseResponse<LoginResponse>>() {
            @Override
            public void onResponse(Call<BaseResponse<LoginResponse>> call, Response<BaseResponse<LoginResponse>> response) {
                // Same guard as the SMS login: a 0 code needs data, while a non-zero code shows
                // its message even without data.
                if(response.body() != null && (response.body().getData() != null || response.body().getCode() != 0)){
                    if(response.body().getCode() == 0){
                        showToast("登录成功");
                        getSharePUtils().put(SharedPreferencesHelper.USER_TOKEN_KEY,response.body().getData().getToken());
                        getSharePUtils().putObject(SharedPreferencesHelper.USER_INFO_KEY,response.body().getData().getUser());
                        EventBus.getDefault().post(new LoginInEvent());
                        // Besides posting LoginInEvent, success removes the listener, closes the
                        // SDK page and finishes this activity.
                        mPhoneNumberAuthHelper.setAuthListener(null);
                        mPhoneNumberAuthHelper.quitLoginPage();
                        finish();
                    }else{
                        String msg = response.body().getMessage();
                        showToast(TextUtils.isEmpty(msg)?"登录失败":msg);
                        if(response.body().getCode() == 404){
                            // Unlike other errors, a 404 closes one-tap login entirely and moves
                            // on to RegisterActivity.
                            mPhoneNumberAuthHelper.setAuthListener(null);
                            mPhoneNumberAuthHelper.quitLoginPage();
                            gotoPage(RegisterActivity.class,false);
                            finish();
                        } else {
                            // The auth page stays open, so its next login tap must reach the listener again.
                            mPhoneNumberAuthHelper.setAuthListener(mTokenResultListener);
                        }
                    }
                }else{
                    // A null body, or a 0 code without data, only shows this toast.
                    showToast("登录失败");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<LoginResponse>> call, Throwable t) {
                showToast("登录失败");
                // After a network failure the auth page stays open, so the listener is attached
                // again for another tap.
                mPhoneNumberAuthHelper.setAuthListener(mTokenResultListener);
            }
        });
    }


    private void oneKeyLogin() {
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(getApplicationContext(), mTokenResultListener);
        // The SDK sends its reply to this check to mTokenResultListener.
        mPhoneNumberAuthHelper.checkEnvAvailable(2);
    }

    private void phoneLogin() {
        mPhoneNumberAuthHelper.removeAuthRegisterXmlConfig();
        mPhoneNumberAuthHelper.removeAuthRegisterViewConfig();
        // Offsets are in dp, converted by ScreenUtils.dip2px, and grow down the page: logo 30,
        // slogan 85, number 120, button 140, switch text 170. The privacy line sits 20 dp above
        // the bottom.
        mPhoneNumberAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setStatusBarColor(getResources().getColor(R.color.black))
                .setNavColor(getResources().getColor(R.color.white))
                .setNavReturnImgDrawable(AppCompatResources.getDrawable(this,R.mipmap.ic_back_login))
                .setLogoImgDrawable(AppCompatResources.getDrawable(this,R.mipmap.ic_logo))
                .setLogoWidth(ScreenUtils.dip2px(this,50))
                .setLogoHeight(ScreenUtils.dip2px(this,50))
                .setLogoOffsetY(ScreenUtils.dip2px(this,30))
                .setSloganText("　　　　云上起名\n\n「让生命有一个美好的开始」")
                .setSloganTextColor(getResources().getColor(R.color.black))
                .setSloganOffsetY(ScreenUtils.dip2px(this,85))
                .setSloganTextSizeDp(16)
                .setNumFieldOffsetY(ScreenUtils.dip2px(this,120))
                .setNumberColor(getResources().getColor(R.color.black))
                .setNumberSizeDp(18)
                .setLogBtnText("一键登录")
                .setLogBtnOffsetY(ScreenUtils.dip2px(this,140))
                .setLogBtnTextColor(getResources().getColor(R.color.white))
                .setLogBtnTextSizeDp(17)
                .setLogBtnBackgroundDrawable(AppCompatResources.getDrawable(this,R.drawable.bg_quick_login_text))
                .setSwitchAccText("账号密码登录")
                .setSwitchAccTextColor(getResources().getColor(R.color.color_767676))
                .setSwitchAccTextSizeDp(16)
                .setSwitchOffsetY(ScreenUtils.dip2px(this,170))
                .setAppPrivacyOne("《隐私条款》","https://api.app-host.example/index/privacy_policy.html")
                .setAppPrivacyTwo("《用户协议》","https://api.app-host.example/index/user_agreement.html")
                .setAppPrivacyColor(getResources().getColor(R.color.black),getResources().getColor(R.color.color_978257))
                .setPrivacyTextSizeDp(16)
                .setUncheckedImgDrawable(AppCompatResources.getDrawable(this,R.mipmap.bg_quick_login_un_select))
                .setCheckedImgDrawable(AppCompatResources.getDrawable(this,R.mipmap.bg_quick_login_select))
                .setPrivacyOffsetY_B(ScreenUtils.dip2px(this,20))
                .setWebViewStatusBarColor(getResources().getColor(R.color.black))
                .setWebNavColor(getResources().getColor(R.color.white))
                .setWebNavTextColor(getResources().getColor(R.color.black))
                .create());
        // 5000 is the timeout in milliseconds passed to the SDK for fetching the token.
        getLoginToken(5000);
    }

    public void getLoginToken(int timeOut) {
        mPhoneNumberAuthHelper.getLoginToken(this, timeOut);
        // Shown after the request starts; both onTokenSuccess and onTokenFailed dismiss it.
        showLoadingDialog("正在唤起授权页");
    }

    public void showLoadingDialog(String tips) {
        // One dialog is created on first use and reused; later calls only change its message.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        mProgressDialog.setMessage(tips);
        // Cancelable, so back dismisses the spinner; nothing here links that to the SDK request.
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
    }
    public void hideLoadingDialog() {
        // Does nothing until showLoadingDialog has created the dialog.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

}
