/*
 * Serializable holder for one payment_id value, 0 until assigned.
 */
package com.cloud.makename.bean;

import java.io.Serializable;

public class AddOrderBean implements Serializable {
    public int payment_id;
}
