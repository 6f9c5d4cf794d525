/*
 * Lists the channel kinds of member shipping addresses as numeric strings "1" to "6", each with a
 * label. It also translates a registration-channel code from MemberRegisterChannelTypeEnum into
 * the matching address type. The two enums number the same channels differently, so a value must
 * not be used in one enum's numbering with the other's lookups.
 */
package com.brasanor.yundt.cube.biz.member.api.enums;

import java.util.Objects;

/**
 * 会员收货地址渠道类型枚举
 */

public enum MemberAddressTypeEnum {
    MALL("1", "微商城"),
    DRP("2", "DRP"),
    JD("3", "京东订单"),
    TM("4", "天猫订单"),
    TB("5", "淘宝订单"),
    WPH("6", "唯品会订单");

    private String type;

    private String desc;

    MemberAddressTypeEnum(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * Despite its name, it returns the label and not the constant. For example, "3" gives 京东订单,
     * and null or an unknown code gives null.
     */
    public static String getByType(String type) {
        for (MemberAddressTypeEnum memberAddressStatusEnum : MemberAddressTypeEnum.values()) {
            if (Objects.equals(memberAddressStatusEnum.getStatus(), type)) {
                return memberAddressStatusEnum.getDesc();
            }
        }
        return null;
    }

    /**
     * Each branch turns a registration status number into a string and compares it with the
     * argument. For example, "5" (MALL registration) gives "1", and "1" (TM registration) gives
     * "4". Only six of the thirteen registration channels have a match, so others such as "6",
     * like null, return null.
     */
    public static String getTypeByRegisterChannel(String registerChannel) {
        if (Objects.equals(MemberRegisterChannelTypeEnum.MALL.getStatus().toString(), registerChannel))
            return MALL.getStatus();
        else if (Objects.equals(MemberRegisterChannelTypeEnum.DRP.getStatus().toString(), registerChannel))
            return DRP.getStatus();
        else if (Objects.equals(MemberRegisterChannelTypeEnum.JD.getStatus().toString(), registerChannel))
            return JD.getStatus();
        else if (Objects.equals(MemberRegisterChannelTypeEnum.TM.getStatus().toString(), registerChannel))
            return TM.getStatus();
        else if (Objects.equals(MemberRegisterChannelTypeEnum.TB.getStatus().toString(), registerChannel))
            return TB.getStatus();
        else if (Objects.equals(MemberRegisterChannelTypeEnum.WPH.getStatus().toString(), registerChannel))
            return WPH.getStatus();
        return null;
    }

    /**
     * Returns the type code, not a status, even though the method is called getStatus. Both lookup
     * methods rely on it.
     */
    public String getStatus() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
