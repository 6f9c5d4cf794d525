/*
 * Data-access interface for CouponEo rows in mk_coupon: batch lookups and status updates by coupon
 * ids, searches returning CouponUseVo for one user, per-template counts per user, and a hard
 * delete by id.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.vo.CouponUseVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.vo.UserCouponTemplateCountVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.vo.UserCouponVo;

import java.util.List;

import org.apache.ibatis.annotations.Delete;
import org.apache.ibatis.annotations.Param;

/**
 * 抵用券
 *
 */
public interface CouponMapper extends BaseMapper<CouponEo> {

    /**
     * The Java parameter is named query, but the statement sees it as couponIds.
     */
    List<CouponEo> selectByPrimaryKeys(@Param("couponIds") List<Long> query);

    /**
     * Returns the number of rows the update affected.
     */
    int updateStatusByCouponIds(@Param("couponIds") List<Long> couponIds, @Param("status") String status);

    /**
     * The three CouponUseVo searches share the userId and couponIds bindings and differ only by
     * adding amount, itemIds, or both.
     */
    List<CouponUseVo> selectValidCouponsByUserIdAndAmount(@Param("userId") Long userId, @Param("amount") Double amount, @Param("couponIds") List<Long> couponIds);

    List<CouponUseVo> selectValidCouponsByUserIdAndItems(@Param("userId") Long userId, @Param("itemIds") List<Long> itemIds, @Param("couponIds") List<Long> couponIds);

    List<CouponUseVo> selectValidCouponsByUserIdAndItemsAndAmount(@Param("userId") Long userId, @Param("itemIds") List<Long> itemIds, @Param("amount") Double amount, @Param("couponIds") List<Long> couponIds);

    /**
     * Unlike updateStatusByCouponIds, this also binds userId; returns the affected row count.
     */
    int updateCouponStatusByUserIdAndCouponIds(@Param("userId") Long userId, @Param("couponIds") List<Long> couponIds, @Param("status") String status);
    
    List<UserCouponTemplateCountVo> selectUserCouponTemplateCount(@Param("userId") Long userId, @Param("couponTemplateIds") List<Long> couponTemplateIds);

    /**
     * Removes the row physically instead of flagging dr; an unknown id changes nothing.
     */
    @Delete("DELETE FROM mk_coupon where id =#{id}")
	void deleteCouponById(@Param("id")Long id);
    List<UserCouponVo> queryUserCoupons(@Param("userId") Long userId);
}
