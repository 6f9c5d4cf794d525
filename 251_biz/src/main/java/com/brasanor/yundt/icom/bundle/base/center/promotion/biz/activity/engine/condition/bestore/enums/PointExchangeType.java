/*
 * Distinguishes the two targets of a point exchange: an item (1) or a coupon (2). getByType turns
 * a stored code back into a constant and rejects any other code with a ProBizException carrying
 * ENGINE_CONFIG_ERR.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore.enums;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;

public enum PointExchangeType {

    /**
     * 商品
     */
    ITEM(1),
    /**
     * 优惠券
     */
    COUPON(2);
    private Integer type;

    PointExchangeType(Integer type) {
        this.type = type;
    }

    public static PointExchangeType getByType(Integer type) {
        for (PointExchangeType typeValue : values()) {
            if (typeValue.getType().equals(type)) {
                return typeValue;
            }
        }
        // Reached for any code other than 1 or 2, including null. Callers therefore get a
        // configuration error instead of a null they would have to check.
        throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("类型有误"));
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
