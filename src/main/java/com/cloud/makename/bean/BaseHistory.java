/*
 * Serializable history record holding two name parts, a date string and an int type.
 */
package com.cloud.makename.bean;

import java.io.Serializable;

public class BaseHistory implements Serializable {
    public String firstName;
    public String twoName;
    public String brityDate;
    public int type;
}
