/*
 * Enabled/disabled status for a shop, pairing each constant's stored key with a Chinese display
 * label and offering a reverse lookup by key.
 */
package com.brasanor.yundt.cube.center.data.api.enums;

import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;

public enum PcpShopStatusEnum {
    ENABLED("ENABLED","启用"),
    DISABLED("DISABLED","禁用");
    private String key;
    private String value;

    PcpShopStatusEnum(String key,String value){
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public static PcpShopStatusEnum getByKey(String key) {
        // Null, empty or whitespace-only keys return null before the stream runs, which also keeps
        // key.equals from throwing.
        if (StringUtils.isBlank(key)) {
            return null;
        }
        return Arrays.asList(PcpShopStatusEnum.values()).stream().filter(eo -> key.equals(eo.getKey())).findAny().orElse(null);
    }
}
