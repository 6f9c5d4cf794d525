/*
 * Default coupon redemption extension: it registers through the extension annotation and hands
 * each redemption request straight to the coupon extension service, returning that service's
 * result list unchanged.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.ext.impl;

import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponUseReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponExtService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.conf.ext.ICouponUserExtPt;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@CubeExtImpl(
        name="优惠券核销扩展点实现-默认机制",
        descr="优惠券核销扩展点实现--默认实现机制"
)
public class ICouponUserExtPtImpl implements ICouponUserExtPt {
    private static Logger logger = LoggerFactory.getLogger(ICouponUserExtPtImpl.class);

    @Autowired
    private ICouponExtService couponExtService;

    /**
     * Returns null; the display name and description for this implementation come only from the
     * annotation's name and descr.
     */
    public String getName() {
        return null;
    }

    public String getDesc() {
        return null;
    }

    @Override
    public List<CouponExtRespDto> useCoupon(CouponUseReqDto couponUseReqDto) {
        logger.info("优惠券核销的默认实现-------------------");

        // There is no validation or error handling here, so null input and service exceptions pass
        // through as the service treats them.
        return couponExtService.useCoupon(couponUseReqDto);
    }
}
