package com.cloud.makename.http.params;

/**
 * Request body for api/login. type 1 is one-tap login (token), 2 SMS code (mobile, code) and 3
 * account and password (mobile, password).
 */
public class LoginParams {
    public String token;
    public int type;
    public String mobile;
    public int code;
    public String password;
}
