package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponGifRecordEo;

/**
 * <p>
 * 领取优惠券记录表 Mapper 接口
 * </p>
 *
 */
public interface CouponGifRecordMapper extends BaseMapper<CouponGifRecordEo> {
	
}
