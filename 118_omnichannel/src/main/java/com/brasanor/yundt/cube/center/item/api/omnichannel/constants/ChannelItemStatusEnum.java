/*
 * Channel item status codes 0 and 1. A same-named nested enum in SyncChannelItemEnum uses the same
 * two codes.
 */
package com.brasanor.yundt.cube.center.item.api.omnichannel.constants;

public enum ChannelItemStatusEnum {
    CHANNEL_ITEM_TO_SUBMIT(0),
    CHANNEL_ITEM_TO_ONSHELF(1);

    private final Integer status;

    ChannelItemStatusEnum(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }
}
