/*
 * JSON body sent by both api/vip/pay calls.
 */
package com.cloud.makename.http;

public class WxBuyParams {
    public String type;
    public String goods_id;
    public String payment_id;
    public String pay_method;
}
