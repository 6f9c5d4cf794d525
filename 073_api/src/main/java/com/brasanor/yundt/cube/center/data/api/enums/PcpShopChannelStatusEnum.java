/*
 * Two-state enabled/disabled status for a shop channel, where each constant pairs a stored key
 * with a Chinese display label, plus a lookup from key back to constant.
 */
package com.brasanor.yundt.cube.center.data.api.enums;

import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;

public enum PcpShopChannelStatusEnum {
    ENABLED("ENABLED","启用"),
    DISABLED("DISABLED","禁用");
    private String key;
    private String value;

    PcpShopChannelStatusEnum(String key, String value){
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public static PcpShopChannelStatusEnum getByKey(String key) {
        if (StringUtils.isBlank(key)) {
            return null;
        }
        // Matching is exact and case-sensitive, so "enabled" gives null; the two keys differ, so
        // findAny finds at most one match.
        return Arrays.asList(PcpShopChannelStatusEnum.values()).stream().filter(eo -> key.equals(eo.getKey())).findAny().orElse(null);
    }
}
