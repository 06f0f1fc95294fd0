// Stand-in for the one-tap login SDK com.mobile.auth.gatewayauth (not the real one): result callback;
// each String is a TokenRet in JSON.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
