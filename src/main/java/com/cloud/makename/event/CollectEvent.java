/*
 * Event payload that carries an int name_id and an isCollect flag.
 */
package com.cloud.makename.event;

public class CollectEvent extends MessageEvent {
    public int name_id;
    public boolean isCollect;
}
