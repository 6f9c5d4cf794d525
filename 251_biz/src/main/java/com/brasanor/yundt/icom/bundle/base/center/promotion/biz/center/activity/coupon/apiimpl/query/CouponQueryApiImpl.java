/*
 * Read-only coupon queries, each forwarding its arguments to ICouponService and wrapping the
 * result in a RestResponse. The methods cover a per-user count for a template, a single coupon's
 * detail, a PageHelper page of coupons, a user's coupon list, the users holding a template, and
 * the coupons valid for an order. No method filters or reshapes the service result.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.coupon.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponQueryRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service.query.ICouponQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.coupon.service.ICouponService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.constraints.Min;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("couponQueryApiImpl")
public class CouponQueryApiImpl implements ICouponQueryApi {
    private static final Logger logger = LoggerFactory.getLogger(CouponQueryApiImpl.class);
    
    @Resource
    private ICouponService couponService;

    @Override
    public RestResponse<Integer> countByConditions(@Min(value = 1L, message = "请传入合法的用户ID") long userId,
                                                   @Min(value = 1L, message = "请传入合法的优惠券ID") long couponTemplateId) {
        // The service returns a primitive int, which is boxed into the response, so a count of 0
        // comes back as 0, not null.
        int count = couponService.countByConditions(userId, couponTemplateId);
        return new RestResponse<>(count);
    }

    @Override
    public RestResponse<CouponRespDto> queryCouponDetail (@Min(value = 1L, message = "请传入合法的优惠券ID") long id){
        return new RestResponse<>(couponService.getCouponDetail(id));
    }

    @Override
    public RestResponse<PageInfo<CouponQueryRespDto>> queryCouponPage (CouponQueryReqDto reqDto, int pageNum, int pageSize) {
        // The page number and size go straight to the service; the PageInfo it returns holds the
        // rows together with the paging totals.
        return new RestResponse<>(couponService.queryByPage(reqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<CouponRespDto>> queryUserCouponList(Long userId, CouponQueryReqDto couponQueryReqDto) {
        return new RestResponse<>(couponService.queryUserCouponList(userId, couponQueryReqDto));
    }

    @Override
    public RestResponse<List<CouponRespDto>> queryUserListByCoupon(Long couponTemplateId) {
        return new RestResponse<>(couponService.queryUserListByCoupon(couponTemplateId));
    }

    @Override
    public RestResponse<List<CouponRespDto>> queryValidCoupon(long userId, List<Long> itemIds, List<Long> couponIds, double amount) {
        // The order amount is passed as a double, along with the user, item ids and candidate
        // coupon ids, for the service to choose which coupons apply.
        List<CouponRespDto> list = couponService.queryValidCoupon(userId, itemIds, couponIds, amount);
        return new RestResponse<>(list);
    }
}
