package com.cloud.makename.http.params;

/**
 * Request body for api/customMade/ParentSurnameSave. surname1 is the father's, surname2 the
 * mother's.
 */
public class ParentNameParams {
    public String surname1;
    public String surname2;
    public int sex;
    public int is_save;
}
