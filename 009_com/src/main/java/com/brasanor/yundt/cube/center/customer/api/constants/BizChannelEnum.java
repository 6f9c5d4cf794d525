/*
 * Lists the business channels with a numeric channel code string, a display name and a short code
 * in desc, and lets callers look a channel up by channel code. getBizTypes parses the channel code
 * into a Long.
 */
package com.brasanor.yundt.cube.center.customer.api.constants;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 业务渠道（事业部组织）
 */
public enum BizChannelEnum {

    BY_HEALTH("1000000000000000001", "星禾事业部", "TC"),
    BY_BESSER("1000000000000000002", "云杉事业部", "BJ"),
    LIFE_SPACE("1000000000000000003", "海外品牌事业部", "HW");

    private final String channelCode;
    private final String channelName;
    private final String desc;

    BizChannelEnum(String channelCode, String channelName, String desc) {
        this.channelCode = channelCode;
        this.channelName = channelName;
        this.desc = desc;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * The result does not depend on the channel: every constant returns all three
     * CheckPatternTypeEnum values in declaration order.
     */
    public List<CheckPatternTypeEnum> getCheckPatternTypes() {
        return Arrays.asList(CheckPatternTypeEnum.values());
    }

    /**
     * Parses channelCode on each call. For example, the first constant gives a one-element list
     * holding 1000000000000000001L, which fits within the long range. The list is immutable.
     */
    public List<Long> getBizTypes() {
        return Collections.singletonList(Long.valueOf(channelCode));
    }

    /**
     * Uses an exact, case-sensitive string match. An unknown or null code yields null instead of
     * throwing.
     */
    public static BizChannelEnum enumOfChannelCode(String channelCode) {
        return Arrays.stream(values()).filter(c -> c.getChannelCode().equals(channelCode)).findAny().orElse(null);
    }
}
