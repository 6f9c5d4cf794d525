/*
 * Maps numeric third-party account type codes to display descriptions, and translates member
 * registration channel codes into those account type codes. Lookups scan values() in declaration
 * order, so the first constant whose field matches wins. Input that matches nothing yields null.
 */
package com.brasanor.yundt.cube.biz.member.api.enums;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

public enum MemberThirdAccountTypeEnum {
    WX(1,"微信"),
    TB(2,"淘宝"),
    TM(3,"天猫"),
    JD(4,"京东"),
    WPH(5,"唯品会"),
    VICUTU_SERVICE(6,"威克多公众号"),
    GORNIA_SERVICE(7,"格罗尼雅公众号"),
    VGO_SERVICE(8,"威高公众号"),
    MEMBER_APPLET (9,"会员小程序"),
    MALL_APPLET(10,"微商城小程序");

    private Integer type;
    private String desc;

    MemberThirdAccountTypeEnum(Integer type,String desc){
        this.type = type;
        this.desc = desc;
    }
    /**
     * Compares with Objects.equals, so a null type matches no constant and returns null. For
     * example, 5 returns the description of WPH.
     */
    public static String getByType(Integer type) {
        for(MemberThirdAccountTypeEnum typeEnum:values()) {
            if(Objects.equals(typeEnum.getType(), type)) {
                return typeEnum.getDesc();
            }
        }
        return null;
    }

    /**
     * Only five registration channels have a mapping, and they are checked in this order against
     * the string form of each channel's status. For example, the status of
     * MemberRegisterChannelTypeEnum.MALL maps to MALL_APPLET, type 10. Blank input, or any other
     * channel, returns null.
     */
    public static Integer getTypeByRegisterChannelCode(String registerChannelCode) {
        if(StringUtils.isBlank(registerChannelCode)) {
            return null;
        }
        if(registerChannelCode.equals(MemberRegisterChannelTypeEnum.TM.getStatus().toString())) {
            return MemberThirdAccountTypeEnum.TM.getType();
        }
        if(registerChannelCode.equals(MemberRegisterChannelTypeEnum.TB.getStatus().toString())) {
            return MemberThirdAccountTypeEnum.TB.getType();
        }
        if(registerChannelCode.equals(MemberRegisterChannelTypeEnum.JD.getStatus().toString())) {
            return MemberThirdAccountTypeEnum.JD.getType();
        }
        if(registerChannelCode.equals(MemberRegisterChannelTypeEnum.WPH.getStatus().toString())) {
            return MemberThirdAccountTypeEnum.WPH.getType();
        }
        if(registerChannelCode.equals(MemberRegisterChannelTypeEnum.MALL.getStatus().toString())) {
            return MemberThirdAccountTypeEnum.MALL_APPLET.getType();
        }
        return null;
    }


    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
