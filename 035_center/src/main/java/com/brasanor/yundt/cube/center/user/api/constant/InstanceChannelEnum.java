/*
 * App-instance channel codes as IEnum: 1 self-built, 2 partner, 3 third party, the same values
 * documented on AppInstanceDto.instanceChannel.
 */
package com.brasanor.yundt.cube.center.user.api.constant;

/**
 * 应用实例渠道
 */
public enum InstanceChannelEnum implements IEnum {
    SELF_BUILT(1, "自建"),
    PARTNER(2, "合作伙伴"),
    THIRD_PARTY(3, "第三方");

    private final int key;
    private final String value;

    InstanceChannelEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public int getKey() {
        return key;
    }

    @Override
    public String getValue() {
        return value;
    }
}
