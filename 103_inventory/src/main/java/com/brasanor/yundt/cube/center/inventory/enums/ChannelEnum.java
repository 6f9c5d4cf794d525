/*
 * Lists the sales and fulfilment channels, each with a numeric code, a region of native or
 * foreign, a channel name and a factory type. The factory type is 1220 for every native channel
 * and 1280 for every foreign one. A static map built once at class load lets callers go from
 * channel name to factory type without scanning the constants.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

import java.util.HashMap;

public enum ChannelEnum {

    WMS(2, "native", "WMS", "1220"),
    /**
     * 顺丰渠道
     */
    SHUNFENG(3, "native", "shunFeng", "1220"),
    TX(4, "native", "TX", "1220"),
    B2BSD(5, "native", "B2BSD", "1220"),
    B2BXSJX(6, "native", "B2BXSJX", "1220"),
    B2BXSFX(7, "native", "B2BXSFX", "1220"),
    B2BJD(8, "native", "B2BJD", "1220"),
    /**
     * 京东
     */
    JINGDONG(9, "native", "jingdong", "1220"),
    /**
     * 有赞
     */
    YZ(10, "native", "YZ", "1220"),
    /**
     * 抖音
     */
    DY(11, "native", "DY", "1220"),
    /**
     * 拼多多
     */
    PDD(12, "native", "PDD", "1220"),
    ZYMD(13, "native", "ZYMD", "1220"),
    GWSC(14, "native", "GWSC", "1220"),
    HR(15, "native", "HR", "1220"),
    /**
     * 境外
     */
    AMAZON(16, "foreign", "amazon", "1280"),
    YMW(17, "foreign", "YMW", "1280"),
    /**
     * Lazada——境外
     */
    LAZADA(18, "foreign", "LAZADA", "1280"),
    DLZ(19, "foreign", "DLZ", "1280"),
    /**
     * B2B海外——境外
     */
    B2BHW(20, "foreign", "B2BHW", "1280"),

    /**
     * byogo
     */
    BYOGO(21, "native", "byogo", "1220"),
    CAINIAO(22, "native", "cainiao", "1220"),
    DISIFANG(23, "native", "disifang", "1220"),
    JIALI(24, "foreign", "jiali", "1280"),
    JINGDONGYUN(25, "foreign", "jingdongyun", "1280"),
    POS(26, "native", "POS", "1220"),

    INTERNAL_JINGDONGYUN(27, "native", "internalJingdongyun", "1220");

    /**
     * Instance fields are not final and have public setters, so any change affects the single
     * shared constant everywhere.
     */
    private Integer channelCode;
    private String region;
    private String channelName;
    private String factoryType;

    /**
     * 渠道名称到工厂类型的缓存
     */
    private static final HashMap<String, String> FACTORY_TYPE_MAP = new HashMap<>();

    static {
        // 构建渠道名称缓存
        for (ChannelEnum value : ChannelEnum.values()) {
            // Runs after every constant has been built, so values() is complete here; the 26
            // channel names are all distinct, so no entry overwrites another.
            FACTORY_TYPE_MAP.put(value.getChannelName(), value.getFactoryType());
        }
    }

    ChannelEnum() {
    }

    ChannelEnum(Integer channelCode, String region, String channelName, String factoryType) {
        this.channelCode = channelCode;
        this.region = region;
        this.channelName = channelName;
        this.factoryType = factoryType;
    }

    /**
     * Exact, case-sensitive key match: "amazon" returns "1280" and "POS" returns "1220", while
     * "Amazon" or null return null.
     */
    public static String getFactoryTypeByChannelName(String channelName) {
        return FACTORY_TYPE_MAP.get(channelName);
    }

    public Integer getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(Integer channelCode) {
        this.channelCode = channelCode;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getChannelName() {
        return channelName;
    }

    /**
     * The map was filled from the names at class load, so renaming a constant here does not change
     * what getFactoryTypeByChannelName finds.
     */
    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getFactoryType() {
        return factoryType;
    }

    public void setFactoryType(String factoryType) {
        this.factoryType = factoryType;
    }

}
