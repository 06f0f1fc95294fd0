package com.cloud.makename.http.params;

/**
 * Request body for api/checkCode, the forgotten-password code check.
 */
public class CheckCodeParams {
    public String mobile;
    public int code;
}
