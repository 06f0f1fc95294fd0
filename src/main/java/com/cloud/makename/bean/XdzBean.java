/*
 * Serializable holder for two words and three not_word strings, null until set.
 */
package com.cloud.makename.bean;

import java.io.Serializable;

public class XdzBean implements Serializable {
    public String word1;
    public String word2;
    public String first_not_word;
    public String second_not_word;
    public String third_not_word;
}
