/*
 * Empty base type shared by CollectEvent, GetVipCodeEvent, WxPayEvent and the other event classes.
 */
package com.cloud.makename.event;

public class MessageEvent {
}
