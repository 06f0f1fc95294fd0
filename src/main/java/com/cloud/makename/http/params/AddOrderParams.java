package com.cloud.makename.http.params;

/**
 * Request body for api/vip/addOrder: the chosen plan's type and goods id.
 */
public class AddOrderParams {
    public String type;
    public String goods_id;
}
