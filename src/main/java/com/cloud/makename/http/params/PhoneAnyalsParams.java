package com.cloud.makename.http.params;

/**
 * Request body for api/customMade/mobileDecodeSave. user_year is sent as typed.
 */
public class PhoneAnyalsParams {
    public String mobile;
    public String user_year;
    public int sex;
}
