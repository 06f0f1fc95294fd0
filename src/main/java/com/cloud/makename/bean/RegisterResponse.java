/*
 * Serializable type with no fields; it carries no data beyond its class.
 */
package com.cloud.makename.bean;

import java.io.Serializable;

public class RegisterResponse implements Serializable {
}
