/*
 * Forwards coupon reads and status updates to CouponMapper, obtained by casting the inherited
 * mapper, and returns each mapper result unchanged. The class keeps no state of its own. The one
 * step that depends on call order is paging: PageHelper's page setting must come right before the
 * single mapper query it is meant to limit.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.das;

import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.AbstractBaseDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.mapper.CouponMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.vo.CouponUseVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.vo.UserCouponTemplateCountVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.vo.UserCouponVo;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Service;

@Service
public class CouponDas extends AbstractBaseDas<CouponEo, String> {
	
	/**
	 * The cast assumes the inherited mapper is a CouponMapper; if it is not, a ClassCastException
	 * is thrown before any update runs.
	 */
	public int updateStatusByCouponIds(List<Long> couponIds, String status){
        return ((CouponMapper)getMapper()).updateStatusByCouponIds(couponIds, status);
    }
	
	public List<CouponUseVo> selectValidCouponsByUserIdAndAmount(Long userId, Double amount, List<Long> couponTemplateIds){
		return ((CouponMapper)getMapper()).selectValidCouponsByUserIdAndAmount(userId, amount, couponTemplateIds);
	}
	
	public List<CouponEo> selectByPrimaryKeys(List<Long> couponIds){
		CouponMapper couponMapper = (CouponMapper)getMapper();
		return couponMapper.selectByPrimaryKeys(couponIds);
	}
	
	public List<CouponUseVo> selectValidCouponsByUserIdAndItems(Long userId, List<Long> itemId, List<Long> couponTemplateIds){
		return ((CouponMapper)getMapper()).selectValidCouponsByUserIdAndItems(userId, itemId, couponTemplateIds);
	}
	
	public List<CouponUseVo> selectValidCouponsByUserIdAndItemsAndAmount(Long userId, List<Long> itemIds, Double amount, List<Long> couponTemplateIds){
		return ((CouponMapper)getMapper()).selectValidCouponsByUserIdAndItemsAndAmount(userId, itemIds, amount, couponTemplateIds);
	}
	
	/**
	 * Unlike updateStatusByCouponIds, this passes the user id to the mapper together with the
	 * coupon id list and the target status.
	 */
	public int updateCouponStatusByUserIdAndCouponIds(Long userId, List<Long> couponIds, String status){
		return ((CouponMapper)getMapper()).updateCouponStatusByUserIdAndCouponIds(userId, couponIds, status);
	}
	
	public List<UserCouponTemplateCountVo> selectUserCouponTemplateCount(@Param("userId") Long userId, @Param("couponTemplateIds") List<Long> couponTemplateIds){
		return ((CouponMapper)getMappers()).selectUserCouponTemplateCount(userId, couponTemplateIds);
	}
	
	public PageInfo<UserCouponVo> queryUserCoupons(Long userId, int pageNum, int pageSize) {
		// startPage stores paging on the current thread, and the next query on that thread uses
		// it, so no other query may run between here and the mapper call. For example, pageNum 2
		// with pageSize 10 requests rows 11 to 20.
		PageHelper.startPage(pageNum, pageSize);
		List<UserCouponVo> list = ((CouponMapper)getMapper()).queryUserCoupons(userId);
		// PageInfo builds its totals and page numbers from the list that PageHelper's interceptor
		// returned for the paged query.
		return new PageInfo<>(list);
	}
}
