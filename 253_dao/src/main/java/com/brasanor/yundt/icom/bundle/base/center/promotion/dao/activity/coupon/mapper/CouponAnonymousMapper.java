package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponAnonymousEo;

/**
 * <p>
 * 匿名券 Mapper 接口
 * </p>
 *
 */
public interface CouponAnonymousMapper extends BaseMapper<CouponAnonymousEo> {

}
