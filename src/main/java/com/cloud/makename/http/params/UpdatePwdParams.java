package com.cloud.makename.http.params;

/**
 * Request body for api/forgetPwd. _password is the confirmation.
 */
public class UpdatePwdParams {
    public String mobile;
    public String password;
    public String _password;
}
