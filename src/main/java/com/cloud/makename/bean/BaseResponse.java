package com.cloud.makename.bean;

import java.io.Serializable;

/**
 * Envelope of every server reply: code 0 means success, message is the server's text and data
 * the payload, which is null when the reply carries none.
 */
public class BaseResponse<T> implements Serializable {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
