/*
 * Lists the shop states ENABLED and DISABLED, each with a key and a Chinese label, and maps a key
 * string back to its constant.
 */
package com.brasanor.yundt.cube.center.data.api.enums;

import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;

public enum ShopStatusEnum
{
    ENABLED("ENABLED", "启用"),
    DISABLED("DISABLED", "禁用");

    private String key;
    private String value;

    ShopStatusEnum(String key, String value)
    {
        this.key = key;
        this.value = value;
    }

    public String getKey()
    {
        return key;
    }

    public String getValue()
    {
        return value;
    }

    public static ShopStatusEnum getByKey(String key)
    {
        if (StringUtils.isBlank(key))
        {
            return null;
        }
        // The match is exact and case-sensitive: "ENABLED" finds ENABLED, while "enabled" or an
        // unknown key yields null, as blank input does above.
        return Arrays.asList(ShopStatusEnum.values()).stream().filter(eo -> key.equals(eo.getKey())).findAny().orElse(null);
    }
}
