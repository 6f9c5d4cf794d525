/*
 * Describes sales and logistics channels, each with a numeric code, a "native" or "foreign"
 * region, a name, a factory type and, for some channels, a customer id. A static map from channel
 * name to factory type is filled once during class initialisation and serves
 * getFactoryTypeByChannelName. getCustomerIdByChannelName instead scans the constants on each
 * call. The public setters change the shared constants but never the map.
 */
package com.brasanor.yundt.cube.center.inventory.enums.bd;

import io.swagger.annotations.ApiModelProperty;

import java.util.HashMap;

public enum ChannelEnum {
    /**
     * In every constant listed here, region "native" is paired with factory type "1220" and
     * "foreign" with "1280".
     */
    WMS(2, "native", "WMS", "1220", "YOUR_WMS_CUSTOMER_ID"),
    SHUNFENG(3, "native", "shunFeng", "1220", "YOUR_SHUNFENG_CUSTOMER_ID"),
    TX(4, "native", "TX", "1220"),
    B2BSD(5, "native", "B2BSD", "1220"),
    B2BXSJX(6, "native", "B2BXSJX", "1220"),
    B2BXSFX(7, "native", "B2BXSFX", "1220"),
    B2BJD(8, "native", "B2BJD", "1220"),
    JINGDONG(9, "native", "jingdong", "1220"),
    YZ(10, "native", "YZ", "1220"),
    DY(11, "native", "DY", "1220"),
    PDD(12, "native", "PDD", "1220"),
    ZYMD(13, "native", "ZYMD", "1220"),
    GWSC(14, "native", "GWSC", "1220"),
    HR(15, "native", "HR", "1220"),
    AMAZON(16, "foreign", "amazon", "1280"),
    YMW(17, "foreign", "YMW", "1280"),
    LAZADA(18, "foreign", "LAZADA", "1280"),
    DLZ(19, "foreign", "DLZ", "1280"),
    B2BHW(20, "foreign", "B2BHW", "1280"),
    BYOGO(21, "native", "byogo", "1220"),
    CAINIAO(22, "native", "cainiao", "1220"),
    DISIFANG(23, "native", "disifang", "1220"),
    JIALI(24, "foreign", "jiali", "1280"),
    JINGDONGYUN(25, "foreign", "jingdongyun", "1280", "YOUR_JINGDONGYUN_CUSTOMER_ID"),
    POS(26, "native", "POS", "1220"),
    INTERNAL_JINGDONGYUN(27, "native", "internalJingdongyun", "1220");



    private Integer channelCode;
    private String region;
    private String channelName;
    private String factoryType;
    @ApiModelProperty(name = "customerId", value = "对应WMS系统的customerId")
    private String customerId;

    private final static HashMap<String, String> FACTORY_TYPE_MAP;

    static {
        FACTORY_TYPE_MAP = new HashMap<>();
        for (ChannelEnum value : ChannelEnum.values()) {
            FACTORY_TYPE_MAP.put(value.channelName, value.factoryType);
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

    ChannelEnum(Integer channelCode, String region, String channelName, String factoryType, String customerId) {
        this.channelCode = channelCode;
        this.region = region;
        this.channelName = channelName;
        this.factoryType = factoryType;
        this.customerId = customerId;
    }

    /**
     * Returns null for any name not in the map, including null; lookup is case-sensitive, so
     * "JingDong" finds nothing while "jingdong" gives "1220".
     */
    public static String getFactoryTypeByChannelName(String channelName) {
        return FACTORY_TYPE_MAP.get(channelName);
    }

    /**
     * Returns the customerId of the first constant whose channelName equals the argument. That
     * value is null for constants built without one, such as "TX", while an unknown or null name
     * returns an empty string.
     */
    @Deprecated
    public static String getCustomerIdByChannelName(String channelName){
        ChannelEnum[] values = ChannelEnum.values();
        for (int i = 0; i < values.length; i++) {
            if (values[i].channelName.equals(channelName)){
                return values[i].customerId;
            }
        }
        return "";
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

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getFactoryType() {
        return factoryType;
    }

    public void setFactoryType(String factoryType) {
        this.factoryType = factoryType;
    }

    public String getCustomerId() {
        return customerId;
    }
}
