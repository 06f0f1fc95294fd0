/*
 * Empty MessageEvent subclass: receivers tell it apart by its type alone.
 */
package com.cloud.makename.event;

public class LoginInEvent extends MessageEvent{
}
