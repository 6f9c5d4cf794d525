package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service;

/**
 * Every method defaults to a no-op, false or null. An implementation that does not override them
 * reports every stock change as failed and the available stock as null.
 */
public interface ICouponTemplateStockService {
    default void initStock(Long id) {}

    default void modifyStock(Long id) {}
    /**
     * 减优惠券模板库存
     * @param id
     * @param quantity
     * @return
     */
    default boolean deductionAvailableStock(Long id, Integer quantity){
        return false;
    }
    /**
     * 加优惠券模板库存
     * @param id
     * @param quantity
     * @return
     */
    default boolean addAvailableStock(Long id, Integer quantity) {
        return false;
    }

    /**
     * 查询优惠券模板可用优惠券数量（可领取的优惠券数量）
     * @param id 优惠券模板ID
     * @return
     */
    default Long getAvailableStock(Long id) {
        return null;
    }
}
