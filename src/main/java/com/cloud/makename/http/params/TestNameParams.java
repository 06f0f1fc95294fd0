package com.cloud.makename.http.params;

/**
 * Request body for api/order_name/testNameInfo. name is the full name.
 */
public class TestNameParams {
    public String name;
    public int sex;
    public String birthday;
}
