/*
 * Lists the two channel states, each pairing the key string used in data with a Chinese display
 * label, and looks a constant up by its key.
 */
package com.brasanor.yundt.cube.center.data.api.enums;

import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;

public enum ShopChannelStatusEnum
{
    ENABLED("ENABLED", "启用"),
    DISABLED("DISABLED", "禁用");

    private String key;
    private String value;

    ShopChannelStatusEnum(String key, String value)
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

    public static ShopChannelStatusEnum getByKey(String key)
    {
        // Null or blank input returns null early, so the lambda below never runs on null; other
        // input must match a key exactly, case included.
        if (StringUtils.isBlank(key))
        {
            return null;
        }
        return Arrays.asList(ShopChannelStatusEnum.values()).stream().filter(eo -> key.equals(eo.getKey())).findAny().orElse(null);
    }
}
