/*
 * Order-placing client channels, each with a Chinese label and a type code equal to its constant
 * name. They cover H5 and PC mall and salesperson clients, back-office proxy ordering and an
 * external system.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

public enum DeviceTypeEnum {

    H5_MALL("H5_MALL", "H5商城端"),

    H5_YWY("H5_YWY", "H5业务员端"),

    PC_MALL("PC_MALL", "PC商城端"),

    PC_MALL_YWY("PC_MALL_YWY", "PC商城业务员端"),

    MGMT_YWY("MGMT_YWY", "后管代客下单"),

    AH("AH", "安徽外部系统"),
    ;

    private String type;
    private String name;

    DeviceTypeEnum(String type, String name) {
        this.type = type;
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

}
