package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponPackReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service.ICouponPackApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponPackService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("couponPackApi")
public class CouponPackApiImpl implements ICouponPackApi {

    private Logger logger = LoggerFactory.getLogger(this.getClass());

    @Resource
    private ICouponPackService couponPackService;

    @Override
    public RestResponse<Long> addCouponPack(CouponPackReqDto couponPackReqDto) {

        return new RestResponse(couponPackService.addCouponPack(couponPackReqDto));
    }

    @Override
    public RestResponse<Void> editCouponPack(Long id, CouponPackReqDto couponPackReqDto) {
        couponPackService.editCouponPack(id, couponPackReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> deleteById(Long id) {
        couponPackService.deleteById(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateStatusById(Long id, Integer status) {
        couponPackService.updateStatusById(id, status);
        return RestResponse.VOID;
    }
}
