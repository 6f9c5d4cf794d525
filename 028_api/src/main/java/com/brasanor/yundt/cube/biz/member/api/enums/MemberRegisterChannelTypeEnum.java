/*
 * Lists the channels a member can register through, numbered 1 to 13. It offers three lookups: by
 * number for the label, by numeric text for validation, and by constant name for the constant.
 */
package com.brasanor.yundt.cube.biz.member.api.enums;

import org.apache.commons.lang3.StringUtils;

/**
 * 会员来源枚举
 *
 */
public enum MemberRegisterChannelTypeEnum {
    TM(1, "天猫"),
    TB(2, "淘宝"),
    JD(3, "京东"),
    WPH(4, "唯品"),
    MALL(5, "小程序商城"),
    WEBSITE(6, "官网"),
    MARKETING(7, "营销"),
    STORE(8, "定制"),
    MANAGEMENT(9, "运营新增"),
    DRP(10, "DRP注册"),
    SHOP(11, "智慧门店"),
    WX(12, "微信公众号"),
    HYT(13, "会员通"),;

    private Integer status;
    private String desc;

    MemberRegisterChannelTypeEnum(Integer status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    /**
     * Matches on the Integer status. For example, 10 gives DRP注册, and null or an unknown number
     * gives null.
     */
    public static String getDesc(Integer status) {
        for (MemberRegisterChannelTypeEnum memberRegisterChannelTypeEnum : MemberRegisterChannelTypeEnum.values()) {
            if (memberRegisterChannelTypeEnum.getStatus().equals(status)) {
                return memberRegisterChannelTypeEnum.getDesc();
            }
        }
        return null;
    }
    /**
     * Compares the argument with each status written as a string. For example, "10" returns true.
     * "DRP", " 10" or null return false, because the text must match the digits exactly.
     */
    public static Boolean checkChannel(String type) {
        for (MemberRegisterChannelTypeEnum memberRegisterChannelTypeEnum : MemberRegisterChannelTypeEnum.values()) {
            if (memberRegisterChannelTypeEnum.getStatus().toString().equals(type)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Matches the constant name without regard to case, so "drp" returns DRP. Null or an unknown
     * name returns null, and numeric codes are not accepted here.
     */
    public static MemberRegisterChannelTypeEnum getEnumByName(String enumName) {
        for (MemberRegisterChannelTypeEnum channelTypeEnum : values()) {
            if (StringUtils.equalsIgnoreCase(String.valueOf(channelTypeEnum), enumName)) {
                return channelTypeEnum;
            }
        }
        return null;
    }

    public Integer getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }
}
