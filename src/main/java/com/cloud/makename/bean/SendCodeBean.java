/*
 * Serializable holder for one int code, 0 until assigned.
 */
package com.cloud.makename.bean;

import java.io.Serializable;

public class SendCodeBean implements Serializable {
    public int code;
}
