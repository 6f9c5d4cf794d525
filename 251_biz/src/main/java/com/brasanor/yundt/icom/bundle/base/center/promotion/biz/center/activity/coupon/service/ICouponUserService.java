package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.coupon.service;

import com.brasanor.app.ServiceContext;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.das.CouponTemplateUserMappingDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponTemplateUserMappingEo;
import java.util.List;
import java.util.stream.Collectors;

/** The service CouponUserServiceImpl implements. */
public interface ICouponUserService {

    void batchInsert(long couponTemplateId, List<Long> userIds);

    void delete(long couponTemplateId);

}
