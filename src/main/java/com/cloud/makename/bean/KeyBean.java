/*
 * Plain key string paired with a selection flag, false by default.
 */
package com.cloud.makename.bean;

public class KeyBean {
    public String key;
    public boolean isSelect;
}
