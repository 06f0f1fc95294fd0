/*
 * Serializable selectable option holding content text and an int id.
 */
package com.cloud.makename.bean;

import java.io.Serializable;
import java.util.Objects;

public class YuyiBean implements Serializable {
    public boolean isSelect;
    public String content;
    public int id;

    /**
     * Equality and hashing use only id, so two options with equal ids match in lists and sets even
     * when their content or isSelect differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        YuyiBean yuyiBean = (YuyiBean) o;
        return id == yuyiBean.id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
