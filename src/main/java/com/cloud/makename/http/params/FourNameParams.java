package com.cloud.makename.http.params;

/**
 * Request body for api/customMade/NamingFourSave. birthday is "yyyy-MM-dd HH:mm:ss"; sex is 1 for
 * male, 0 for female.
 */
public class FourNameParams {
    public String surname;
    public String birthday;
    public int sex;
    public int is_save;
}
