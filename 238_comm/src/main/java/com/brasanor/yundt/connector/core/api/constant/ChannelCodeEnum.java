package com.brasanor.yundt.connector.core.api.constant;

/**
 * 渠道编码
 */
public enum ChannelCodeEnum {

    TAOBAO("taobao", "淘宝");

    private final String code;
    private final String name;

    ChannelCodeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * The channel of the code, or null for a code no constant has.
     */
    public static ChannelCodeEnum getChannelByCode(String code) {
        for (ChannelCodeEnum e : values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
