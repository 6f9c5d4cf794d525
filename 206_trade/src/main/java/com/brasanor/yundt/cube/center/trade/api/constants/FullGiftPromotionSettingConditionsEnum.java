/*
 * Two full-gift condition kinds coded 1 and 2; no lookup from code to constant is provided.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

/**
 * 满赠促销条件：1-满，2-每满
 */
public enum FullGiftPromotionSettingConditionsEnum {

    FULL(1),
    EACH_FULL(2);

    private final Integer code;

    FullGiftPromotionSettingConditionsEnum(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
