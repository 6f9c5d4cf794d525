/*
 * Data-access interface for CouponItemMappingEo, adding two lookups beside what BaseMapper
 * supplies for that entity.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponItemMappingEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 优惠券适用商品表
 *
 */
public interface CouponItemMappingMapper extends BaseMapper<CouponItemMappingEo> {

    /**
     * Both lists are bound as couponTemplateIds and itemIds, the names the mapped statement must
     * use.
     */
    List<CouponItemMappingEo> selectByCouponTemplateIdsAndItemIds(@Param("couponTemplateIds") List<Long> couponTemplateIds, @Param("itemIds") List<Long> itemIds);

    /**
     * Takes a primitive long, so callers cannot pass null.
     */
    List<Long> selectByTemplateId(long templateId);
}
