package com.cloud.makename.http.params;

/**
 * Request body for api/follow/clickFollow, which toggles following a name.
 */
public class ClickFollowParams {
    public int name_id;
    public String order_id;
    public String surname;
}
