package com.cloud.makename.http.params;

/**
 * Request body for api/my/CancelUser. type is the reason 1 to 3; contact stays null when not given.
 */
public class CancelActParams {
    public int type;
    public String contact;
}
