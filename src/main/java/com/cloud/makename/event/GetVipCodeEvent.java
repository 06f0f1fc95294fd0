/*
 * Field-less event, posted on the default EventBus after a code is redeemed.
 */
package com.cloud.makename.event;

public class GetVipCodeEvent extends MessageEvent {
}
