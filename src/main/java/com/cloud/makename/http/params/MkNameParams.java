package com.cloud.makename.http.params;

/**
 * Request body for api/order_name/naming. is_single is 0 for a two-character name and 1 for one;
 * is_yang is 1 for a solar birthday and 0 for lunar.
 */
public class MkNameParams {
    public int is_save;
    public String surname;
    public int sex;
    public int is_single;
    public String birthday;
    public int is_yang;
}
