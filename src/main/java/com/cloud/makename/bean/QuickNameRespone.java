package com.cloud.makename.bean;

import java.io.Serializable;

/**
 * One quick name, shown as surname + name. Both start null.
 */
public class QuickNameRespone implements Serializable {
    public String surname;
    public String name;
}
