/*
 * Alternative coupon redemption extension registered beside the default one. Selecting it makes
 * every redemption fail with a BizException, so callers must pick the default implementation to
 * redeem coupons.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.ext.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponUseReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.conf.ext.ICouponUserExtPt;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
@CubeExtImpl(
        name="优惠券核销扩展点实现-第三方实现机制",
        descr="优惠券核销扩展点实现--第三方实现机制"
)
public class ICouponUserOtherExtPtImpl implements ICouponUserExtPt {
    private static Logger logger = LoggerFactory.getLogger(ICouponUserOtherExtPtImpl.class);

    /**
     * Returns null, like getDesc; the annotation carries the name.
     */
    public String getName() {
        return null;
    }

    public String getDesc() {
        return null;
    }

    @Override
    public List<CouponExtRespDto> useCoupon(CouponUseReqDto couponUseReqDto) {
        logger.info("优惠券核销的第三方实现-------------------");
        // Thrown for every request before the request is read, so no coupon state is touched.
        throw new BizException("当前业务未实现,请重新选择扩展实现");
    }
}
