/*
 * Declares four boolean checks, named each-full, stair, full and equal, with one shared parameter
 * list. That list holds engine params, a subtotal amount, a completed count, a DiscountType and a
 * condition VO. The VO is typed by P, so an implementation reads its own condition subtype's
 * thresholds and values while comparing them against the subtotal and count.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore.service;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore.enums.DiscountType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore.vo.ConditionBaseVo;

import java.math.BigDecimal;

/**
 * P binds an implementation to one ConditionBaseVo subtype, such as MoneyOffConditionVo or
 * ReturnAndGiftConditionVo, so its checks read that subtype's fields without casting.
 */
public interface IPromotionCategoryService<P extends ConditionBaseVo> {

    /**
     * 每满类型
     */
    <T extends EngineParams> boolean eachFull(T engineParam, BigDecimal subTotalAmount, Integer completedNum, DiscountType discountType, P vo);

    <T extends EngineParams> boolean stair(T engineParam, BigDecimal subTotalAmount, Integer completedNum, DiscountType discountType, P vo);

    /**
     * 满了多少元 之类的
     * @param subTotalAmount 总金额
     */
    <T extends EngineParams> boolean full(T engineParam, BigDecimal subTotalAmount, Integer completedNum, DiscountType discountType, P vo);

    /**
     * 全等
     * @param subTotalAmount 总金额
     */
    <T extends EngineParams> boolean equal(T engineParam, BigDecimal subTotalAmount, Integer completedNum, DiscountType discountType, P vo);
}
