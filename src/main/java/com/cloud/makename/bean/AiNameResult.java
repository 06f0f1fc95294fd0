package com.cloud.makename.bean;

import java.io.Serializable;

/**
 * The name an AI naming order ends with.
 */
public class AiNameResult implements Serializable {

    private String surname;
    private String name;

    public String getSurname() {
        return surname;
    }

    public String getName() {
        return name;
    }
}
