/*
 * Fixed set of activity types, each pairing an Integer code with a Chinese label. Only getters are
 * offered, so turning a code back into a constant needs a scan of values().
 */
package com.brasanor.yundt.cube.center.promotion.api.constants;

/**
 * 引擎活动类型: 1 拼团活动 2 优惠券活动 3 秒杀活动 4 促销活动 5 积分抵扣活动 6 限时特价活动
 */
public enum EngineActivityTypeEnum {
    GROUP(1, "拼团活动"),
    COUPON(2, "优惠券活动"),
    SECKILL(3, "秒杀活动"),
    PROMOTION(4, "促销活动"),
    POINT_DEDUCT(5, "积分抵扣活动"),
    TIME_DISCOUNT(6, "限时特价活动");

    private final Integer code;
    private final String desc;

    EngineActivityTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
