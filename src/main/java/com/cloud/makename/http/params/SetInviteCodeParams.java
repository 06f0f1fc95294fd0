package com.cloud.makename.http.params;

/**
 * Request body for api/my/setInviteCode and api/my/setExchangeCode.
 */
public class SetInviteCodeParams {
    public String code;
}
