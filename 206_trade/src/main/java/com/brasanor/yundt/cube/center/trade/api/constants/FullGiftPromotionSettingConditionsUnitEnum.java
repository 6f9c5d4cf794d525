/*
 * Full-gift threshold units coded 1 for piece and 2 for yuan, the reverse of ActivityUnitEnum's 1
 * yuan and 2 piece.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

/**
 * 满赠价格条件单位：1-件，2-元
 */
public enum FullGiftPromotionSettingConditionsUnitEnum {

    PIECE(1),
    YUAN(2);

    private final Integer code;

    FullGiftPromotionSettingConditionsUnitEnum(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
