/*
 * Serializable entry with a name, an int type and a selection flag.
 */
package com.cloud.makename.bean;

import java.io.Serializable;

public class SongMainBean implements Serializable {
    public String name;
    public int type;
    public boolean isSelected;
}
