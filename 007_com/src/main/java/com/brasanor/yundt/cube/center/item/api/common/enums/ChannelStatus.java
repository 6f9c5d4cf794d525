/*
 * Maps a channel's open state to an Integer code: CLOSE is 0 and OPEN is 1.
 */
package com.brasanor.yundt.cube.center.item.api.common.enums;

public enum ChannelStatus {
    CLOSE(0),
    OPEN(1);

    private final Integer status;

    ChannelStatus(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }
}
