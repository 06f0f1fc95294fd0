/*
 * Event payload carrying a single int resultType and nothing else.
 */
package com.cloud.makename.event;

public class WxPayEvent extends MessageEvent {
    public int resultType;
}
