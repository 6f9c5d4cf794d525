/*
 * Declares the coupon-use extension point, registered under its capability code; implementations
 * take a use request and return extension results.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.conf.ext;

import com.brasanor.cube.enhance.extension.CubeExt;
import com.brasanor.cube.enhance.extension.ICubeExtension;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponUseReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponExtRespDto;

import java.util.List;

/**
 * “核销优惠券”扩展点
 */
@CubeExt(capabilityCode = "promotion.coupon-activity.coupon-use", name = "优惠券核销", descr = "优惠券核销扩展点")
public interface ICouponUserExtPt extends ICubeExtension {

    /**
     * Returns null unless an implementation overrides it, so callers must treat null as no
     * extension output, not as an empty list.
     */
    default List<CouponExtRespDto> useCoupon(CouponUseReqDto reqDto){
        return null;
    }
}
