package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.TaskCustomerCouponTemplateEo;

/**
 * <p>
 * 任务客户优惠券模板 Mapper 接口
 * </p>
 *
 */
public interface TaskCustomerCouponTemplateMapper extends BaseMapper<TaskCustomerCouponTemplateEo> {

}
