/*
 * Implements the coupon API by forwarding each call to ICouponService. Calls that return data,
 * such as creating and receiving coupons, wrap the service result in a RestResponse. The modify,
 * delete and enable calls return the shared success response once the service call returns. Any
 * exception from the service propagates to the caller.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.coupon.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponCreateReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service.ICouponApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.CouponStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.coupon.service.ICouponService;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@SuppressWarnings("ALL")
@Service("couponApiImpl")
public class CouponApiImpl implements ICouponApi {
    private static final Logger logger = LoggerFactory.getLogger(CouponApiImpl.class);
    
    @Resource
    private ICouponService couponService;

    @Override
    public RestResponse<Long> addCoupon(CouponCreateReqDto couponCreateReqDto) {
        return new RestResponse<>(couponService.addCoupon(couponCreateReqDto));
    }

    @Override
    public RestResponse<String> modifyCoupon(Long id, CouponCreateReqDto couponCreateReqDto) {
        couponService.modifyCoupon(id, couponCreateReqDto);
        // RestResponse.SUCCEED is a shared static instance, returned as is for every successful
        // modify, delete and enable.
        return RestResponse.SUCCEED;
    }

    @Override
    public RestResponse<String> deleteCoupon(Long id) {
        couponService.deleteCoupon(id);
        return RestResponse.SUCCEED;
    }

    @Override
    public RestResponse<String> enableCoupon(Long id) {
        // The caller supplies only the id; the status handed to the service is fixed to the code
        // of CouponStatusEnum.CREATE.
        couponService.enableCoupon(id, CouponStatusEnum.CREATE.getStatus());
        return RestResponse.SUCCEED;
    }

    @Override
    public RestResponse<List<Long>> receiveCoupons(List<Long> couponIds, Long userId) {
        // The response carries the list the service returns, not the couponIds argument.
        List<Long> receivedCouponIds = couponService.receiveCoupons(couponIds, userId);
        return new RestResponse<>(receivedCouponIds);
    }


}
