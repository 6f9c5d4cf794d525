/*
 * Maps coupon issuing channel codes to named constants with descriptions; internal marketing
 * channels use numeric strings, while external sources use lowercase words. findEnum resolves a
 * code by exact, case-sensitive match and falls back to OTHER for blank or unknown codes.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums;

import org.apache.commons.lang3.StringUtils;

public enum CouponChannelEnum {
    ACTIVE("10000", "主动营销"),
    EVENT("10001", "事件营销"),
    DAVIN_EVENT("10005", "画布事件营销"),

    PUSH("10002", "基础促销"),
    WX_APPLET("10003", "小程序发券"),

    RECHARGE_GIFT("10004", "储值赠礼"),

    APP("app", "APP、外卖发券"),
    WENJUAN("wenjuan", "问卷网发券"),
    TAOBAO("taobao", "手淘发券"),
    PIN_TUAN("pintuan", "拼团发券"),
    OTHER("other", "其他");

    private String channel;

    private String describe;

    CouponChannelEnum(String channel, String describe) {
        this.channel = channel;
        this.describe = describe;
    }

    /**
     * This returns the same value as getChannel.
     */
    public String getKey() {
        return channel;
    }

    public String getChannel() {
        return channel;
    }

    public String getDescribe() {
        return describe;
    }


    /**
     * For example, "10003" yields WX_APPLET, while "TAOBAO" or "  " yields OTHER.
     */
    public static CouponChannelEnum findEnum(String channel) {
        if (StringUtils.isBlank(channel)) return OTHER;
        for (CouponChannelEnum couponChannelEnum : values()) {
            if (couponChannelEnum.getChannel().equals(channel))
                return couponChannelEnum;
        }
        return OTHER;
    }
}
