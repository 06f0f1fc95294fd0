package com.cloud.makename.callback;

/**
 * Gives PayDialog the chosen plan: its type and its goods id.
 */
public interface PayCallBack {

    String getType();

    String getOrderId();
}
