/*
 * Channel status codes stored as the Strings "0" and "1", unlike the Integer codes of the other
 * enums.
 */
package com.brasanor.yundt.cube.center.item.api.omnichannel.constants;

public enum ChannelStatusEnum {
    DISABLE("0"),
    ENABLE("1");

    private final String type;

    ChannelStatusEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
