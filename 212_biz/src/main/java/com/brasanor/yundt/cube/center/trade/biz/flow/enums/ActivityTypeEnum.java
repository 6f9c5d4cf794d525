/*
 * Links each activity kind's integer value from ActivityConstant to its string code from
 * ActivityCodeConstants and a display name. getByValue maps a stored integer back to its constant.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.enums;

import com.brasanor.yundt.cube.center.trade.api.constants.ActivityConstant;

public enum ActivityTypeEnum {

    GROUP_ACTIVITY(ActivityConstant.GROUP_ACTIVITY, ActivityCodeConstants.GROUP_ACTIVITY, "组团活动"),
    COUPON_ACTIVITY(ActivityConstant.COUPON_ACTIVITY, ActivityCodeConstants.COUPON_ACTIVITY, "优惠券活动"),
    SECKILL_ACTIVITY(ActivityConstant.SECKILL_ACTIVITY, ActivityCodeConstants.SECKILL_ACTIVITY, "秒殺活动"),
    ;

    private int value;

    private String code;

    private String name;

    ActivityTypeEnum(int value, String code, String name) {
        this.value = value;
        this.code = code;
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public static ActivityTypeEnum getByValue(Integer value) {
        if (value == null) {
            return null;
        }
        for (ActivityTypeEnum typeEnum : ActivityTypeEnum.values()) {
            // The Integer is unboxed for the int comparison, so this matches by numeric value. A
            // value that matches no constant falls through to null, as a null input does above.
            if (typeEnum.value == value) {
                return typeEnum;
            }
        }
        return null;
    }


}
