package com.cloud.makename.http.params;

/**
 * Request body for api/send_code. type is 1 register, 2 login, 3 forgotten password.
 */
public class SendCodeParams {
    public String mobile;
    public int type;
}
