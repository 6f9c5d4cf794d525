package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponFailRecordEo;

/**
 * <p>
 * 领取优惠券失败记录表 Mapper 接口
 * </p>
 *
 */
public interface CouponFailRecordMapper extends BaseMapper<CouponFailRecordEo> {
	
}
