package com.cloud.makename.http.params;

/**
 * Request body for api/customMade/namingByAISave. sex is 1 for male, 0 for female.
 */
public class AinameParams {
    public String surname;
    public int sex;
}
