/*
 * Exposes coupon operations under the /v2/coupon prefix by implementing the command interface
 * ICouponApi and the query interface ICouponQueryApi. Each call is forwarded unchanged to an
 * injected bean of the same interface, and that bean's RestResponse is returned as is. No
 * arguments or results are transformed here, and the only state is the two injected delegates.
 * Every write method (add, modify, delete, enable, receive) carries @Deprecated; the query methods
 * do not.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.svr.rest.activity.coupon;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponCreateReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponQueryRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service.ICouponApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service.query.ICouponQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;
import javax.validation.constraints.Min;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v2/coupon")
public class CouponRest implements ICouponApi, ICouponQueryApi {

    @Resource
    private ICouponApi couponApiImpl;

    /**
     * Resolved by the name couponQueryApiImpl in the same way; every query method below forwards
     * to it.
     */
    @Resource
    private ICouponQueryApi couponQueryApiImpl;

    @Override
    @Deprecated
    public RestResponse<Long> addCoupon(@Valid @RequestBody CouponCreateReqDto couponCreateReqDto) {
        // @Valid runs bean validation on the request body before this call, so the delegate only
        // sees bodies that passed the DTO's constraints.
        return couponApiImpl.addCoupon(couponCreateReqDto);
    }

    @Override
    @Deprecated
    public RestResponse<String> modifyCoupon(@Min(value = 1, message = "id非法") @PathVariable(value = "id") Long id, @RequestBody CouponCreateReqDto couponCreateReqDto) {
        // The id path variable declares a minimum of 1 with the message shown, and is passed
        // alongside the body rather than read from it.
        return couponApiImpl.modifyCoupon(id, couponCreateReqDto);
    }

    @Override
    @Deprecated
    public RestResponse<String> deleteCoupon(@Min(value = 1, message = "id非法") @PathVariable(value = "id") Long id) {
        return couponApiImpl.deleteCoupon(id);
    }

    @Override
    @Deprecated
    public RestResponse<String> enableCoupon(@Min(value = 1, message = "id非法") @PathVariable(value = "id") Long id) {
        return couponApiImpl.enableCoupon(id);
    }

    @Override
    @Deprecated
    public RestResponse<List<Long>> receiveCoupons(@PathVariable(value = "couponTemplateIds", required = true) List<Long> couponTemplateIds, @PathVariable(value = "userId", required = true) Long userId) {
        // Both path variables are required. Spring splits a segment such as 3,5 on commas into the
        // list [3, 5], and a non-numeric element fails conversion before the delegate runs.
        return couponApiImpl.receiveCoupons(couponTemplateIds, userId);
    }



    @Override
    public RestResponse<Integer> countByConditions(@PathVariable(value = "userId", required = true) @Min(value = 1, message = "请传入合法的用户ID") long userId, @PathVariable(value = "couponTemplateId", required = true) @Min(value = 1, message = "请传入合法的优惠券ID") long couponTemplateId) {
        // Both ids are primitive long, so a missing or non-numeric segment fails binding instead
        // of reaching the delegate as null. Each also declares a minimum of 1.
        return couponQueryApiImpl.countByConditions(userId, couponTemplateId);
    }

    @Override
    public RestResponse<CouponRespDto> queryCouponDetail(@PathVariable(value = "id", required = true) @Min(value = 1, message = "请传入合法的优惠券ID") long id) {
        return couponQueryApiImpl.queryCouponDetail(id);
    }

    @Override
    public RestResponse<List<CouponRespDto>> queryValidCoupon(@PathVariable(value = "userId", required = true) long userId, @PathVariable(value = "itemIds", required = true) List<Long> itemIds, @PathVariable(value = "couponIds", required = true) List<Long> couponIds, @PathVariable(value = "amount", required = true) double amount) {
        // amount binds as a primitive double from the path. itemIds and couponIds are split on
        // commas as in receiveCoupons, so 7,8 becomes [7, 8].
        return couponQueryApiImpl.queryValidCoupon(userId, itemIds, couponIds, amount);
    }

    @Override
    public RestResponse<List<CouponRespDto>> queryUserCouponList(@Min(value = 1, message = "请传入合法的用户ID") @PathVariable("userId") Long userId, @SpringQueryMap CouponQueryReqDto couponQueryReqDto) {
        // @SpringQueryMap is a Feign client annotation. On the server, Spring MVC binds the DTO's
        // fields from query parameters, as it does for any unannotated object argument.
        return couponQueryApiImpl.queryUserCouponList(userId, couponQueryReqDto);
    }

    @Override
    public RestResponse<List<CouponRespDto>> queryUserListByCoupon(@Min(value = 1, message = "请传入合法的优惠券模板ID") @PathVariable("couponTemplateId") Long couponTemplateId) {
        return couponQueryApiImpl.queryUserListByCoupon(couponTemplateId);
    }
    @Override
    public RestResponse<PageInfo<CouponQueryRespDto>> queryCouponPage(@SpringQueryMap CouponQueryReqDto reqDto, @RequestParam(value = "pageNum", required = false, defaultValue = "1") int pageNum,
                                                                      @RequestParam(value = "pageSize", required = false, defaultValue = "10") int pageSize) {
        // pageNum and pageSize are optional with defaults 1 and 10, so a request with no paging
        // parameters asks for the first page of ten rows. A non-numeric value fails binding
        // because both are primitive int.
        return couponQueryApiImpl.queryCouponPage(reqDto, pageNum, pageSize);
    }
}
