/*
 * Data-access interface for CouponTemplateEo with lookups by item, id list, status, order amount
 * and user, a quantity update and an activity query.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponTemplateEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.vo.CouponTemplateShowVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.vo.CouponTemplateVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 优惠券模板 Mapper 接口
 * </p>
 *
 */
public interface CouponTemplateMapper extends BaseMapper<CouponTemplateEo> {

	List<CouponTemplateShowVo> selectByItemId(@Param("itemId") Long itemId);

    /**
     * selectByIds, selectByIdsAndStatus and selectQuantitysByIds all bind the template id list as
     * ids.
     */
    List<CouponTemplateEo> selectByIds(@Param("ids") List<Long> couponTemplateIds);

    List<CouponTemplateEo> selectByIdsAndStatus(@Param("ids") List<Long> couponTemplateIds, @Param("activityStatus") String activityStatus);

    List<Long> selectCouponTemplatesByOrderAmt(@Param("orderAmount") Double orderAmount);

    List<CouponTemplateEo> selectQuantitysByIds(@Param("ids") List<Long> couponTemplateIds);

    List<Long> selectCanUseByUserCouponCount(@Param("userId") Long userId,@Param("couponTemplateIds") List<Long> couponTemplateIds);

    /**
     * Primitive arguments cannot be null; the result is the affected row count.
     */
    long updateQuantity(@Param("templateId") long templateId, @Param("num") int num);

	/**
	 * The whole VO is bound as couponTemplateVo, so the statement reads its properties through
	 * that prefix.
	 */
	List<CouponTemplateVo> queryByActivity(@Param("couponTemplateVo") CouponTemplateVo couponTemplateVo);
}
