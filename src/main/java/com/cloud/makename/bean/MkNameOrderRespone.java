/*
 * Serializable pair of order_id and name_id, both 0 until filled.
 */
package com.cloud.makename.bean;

import java.io.Serializable;

public class MkNameOrderRespone implements Serializable {
    public int order_id;
    public int name_id;
}
