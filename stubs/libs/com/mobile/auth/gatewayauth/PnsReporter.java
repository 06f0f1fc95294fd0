// Stand-in for the one-tap login SDK com.mobile.auth.gatewayauth (not the real one): the SDK's log
// switch, which has nothing to log here.
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    public void setLoggerEnable(boolean enable) {
    }
}
