/*
 * Maps a promotion threshold unit to its integer code, with 1 for an amount and 2 for a piece
 * count.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.constants.enums;

/**
 * 促销门槛单位：1 元（按金额），2 件（按数量）
 */
public enum PromotionUnit {
    YUAN(1),
    PIECE(2);

    private Integer type;

    PromotionUnit(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
