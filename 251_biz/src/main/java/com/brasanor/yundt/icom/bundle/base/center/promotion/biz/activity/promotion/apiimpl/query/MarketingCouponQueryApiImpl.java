/*
 * Spring service bean that exposes coupon queries. It returns the coupon templates a member has
 * not yet claimed, and a coupon's detail by id. Each call delegates to
 * IMarketingCouponQueryService and wraps the result in a RestResponse without changing it.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.promotion.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponBaseDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplate4MemberRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service.query.IMarketingCouponQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.IMarketingCouponQueryService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.PathVariable;

/**
 * <p>
 * 优惠券
 * </p>
 *
 */
@Service("marketingCouponQueryApiImpl")
public class MarketingCouponQueryApiImpl implements IMarketingCouponQueryApi {
    @Autowired
    private IMarketingCouponQueryService marketingCouponQueryService;

    /**
     * The id bound from the "id" path variable goes to the service as is. The list returned for
     * that member is wrapped in the response without filtering or null checks.
     */
    public RestResponse<List<CouponTemplate4MemberRespDto>> unclaimedsCouponTemplate4Member(@PathVariable(value = "id") Long id) {

        List<CouponTemplate4MemberRespDto> list = marketingCouponQueryService.unclaimedsCouponTemplate4Member(id);

        return new RestResponse<List<CouponTemplate4MemberRespDto>>(list);
    }

    /**
     * Returns the coupon's CouponBaseDto for the given id exactly as the service produced it.
     */
    public RestResponse<CouponBaseDto> detail(Long id) {
        return new RestResponse<>(marketingCouponQueryService.detail(id));
    }
}
