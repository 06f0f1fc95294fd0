package com.cloud.makename.http.params;

/**
 * Request body for api/register: the new password with its confirmation, plus the SMS code.
 */
public class RegisterParams extends UpdatePwdParams {
    public int code;
}
