package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponAnonymousBindEo;

/**
 * <p>
 * 匿名券绑定表 Mapper 接口
 * </p>
 *
 */
public interface CouponBindMapper extends BaseMapper<CouponAnonymousBindEo> {

}
