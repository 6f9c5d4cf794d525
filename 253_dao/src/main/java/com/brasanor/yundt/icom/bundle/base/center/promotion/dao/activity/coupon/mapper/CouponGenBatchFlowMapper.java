package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponGenBatchFlowEo;

/**
 * <p>
 * 优惠券生成批次流水表 Mapper 接口
 * </p>
 *
 */
public interface CouponGenBatchFlowMapper extends BaseMapper<CouponGenBatchFlowEo> {

}
