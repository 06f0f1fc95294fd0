// Stand-in for the one-tap login SDK com.mobile.auth.gatewayauth (not the real one). There is no
// carrier here: the device's number is the system property "gatewayauth.phone". When it is set, the
// environment check answers available and getLoginToken answers success with the token
// "gw-" + number; when it is unset, both answer a failure code. Results arrive on the main looper,
// as the SDK delivers them after the call returns.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.mobile.auth.gatewayauth.model.TokenRet;

public class PhoneNumberAuthHelper {

    private static final String PHONE_PROPERTY = "gatewayauth.phone";

    private static final String CODE_SUCCESS = "600000";
    private static final String CODE_ENV_AVAILABLE = "600024";
    private static final String CODE_NO_SIM = "600007";

    private static PhoneNumberAuthHelper instance;

    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener listener;

    /**
     * One helper per process, as in the SDK; each call replaces its listener.
     */
    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String authSecret) {
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    public void checkEnvAvailable(int type) {
        if (TextUtils.isEmpty(phoneNumber())) {
            deliver(false, new TokenRet(CODE_NO_SIM, null));
        } else {
            deliver(true, new TokenRet(CODE_ENV_AVAILABLE, null));
        }
    }

    public void getLoginToken(Context context, int timeout) {
        String number = phoneNumber();
        if (TextUtils.isEmpty(number)) {
            deliver(false, new TokenRet(CODE_NO_SIM, null));
        } else {
            deliver(true, new TokenRet(CODE_SUCCESS, "gw-" + number));
        }
    }

    private static String phoneNumber() {
        return System.getProperty(PHONE_PROPERTY);
    }

    /**
     * The listener is read when the result is delivered, so one cleared in between gets nothing.
     */
    private void deliver(final boolean success, final TokenRet ret) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                TokenResultListener current = listener;
                if (current == null) {
                    return;
                }
                if (success) {
                    current.onTokenSuccess(ret.toJsonString());
                } else {
                    current.onTokenFailed(ret.toJsonString());
                }
            }
        });
    }
}
