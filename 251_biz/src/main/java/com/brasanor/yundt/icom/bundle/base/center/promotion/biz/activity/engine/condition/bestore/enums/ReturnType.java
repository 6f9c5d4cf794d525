/*
 * Lists what a promotion gives back, from points (0) through add-on purchase (7). getByType throws
 * an ENGINE_CONFIG_ERR ProBizException for any code outside that set. The condition VOs in this
 * package import a separately declared ReturnType from the api constants package, not this enum.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore.enums;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;

public enum ReturnType {

    /**
     * 积分
     */
    POINT(0),
    /**
     * 优惠券
     */
    COUPON(1),
    /**
     * 赠品
     */
    GIFT(2),
    /**
     * 邮费
     */
    POSTAGE(3),
    /**
     * 储值
     */
    STORED_VALUE(4),
    /**
     * 折扣
     */
    DISCOUNT(5),
    /**
     * 抵扣金额
     */
    DEDUCTION(6),
    /**
     * 加价购
     */
    ADD_BUY(7);

    private Integer type;

    ReturnType(Integer type) {
        this.type = type;
    }

    public static ReturnType getByType(Integer type) {
        for (ReturnType typeValue : values()) {
            if (typeValue.getType().equals(type)) {
                return typeValue;
            }
        }
        // Also thrown for a null code, because equals on a constant's code never matches null.
        throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("类型有误"));
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
