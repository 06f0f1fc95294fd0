/*
 * Serializable holder of two QuickNameRespone lists, girl and body, null until set.
 */
package com.cloud.makename.bean;

import java.io.Serializable;
import java.util.List;

public class QuickNameList implements Serializable {
    public List<QuickNameRespone> girl;
    public List<QuickNameRespone> body;
}
