/*
 * Grants one coupon from a single template to the user named in the engine params. The template is
 * loaded by id and must exist and not be disabled. The coupon service then issues coupons for a
 * one-element template list, and the issued ids go back through the params' extends attribute
 * under "response". Every failure path throws ProBizException, so execute either returns true or
 * throws.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.action;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActionTemplateRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.EnableStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.coupon.service.ICouponService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.coupon.service.ICouponTemplateService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ActionTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponTemplateEo;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.util.CollectionUtils;

public class ReceiveCouponAction extends ActionTemplate {

    @Resource
    private ICouponService couponService;

    @Resource
    private ICouponTemplateService couponTemplateService;
    @Override
    public <T extends EngineParams> boolean execute(ActionTemplateRespDto actionTemplateDto, ActionRespDto actionDto,
                                                    T params, Map<String,?> activityParams) {

        Long userId = params.getUserId();
        Long couponTemplateId = params.getCouponTemplateId();
        CouponTemplateEo couponTemplateEo = couponTemplateService.getCouponTemplateById(couponTemplateId);
        // A missing template is rejected with PARAMETER_ERROR before the status check reads from
        // it.
        if (null == couponTemplateEo) {
            throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("要领取的优惠券不存在"));
        }
        // Only a status equal to the DISABLE key blocks receipt; any other value, including null,
        // passes.
        if(EnableStatusEnum.DISABLE.getKey().equals(couponTemplateEo.getStatus())) {
            throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("优惠券已不可领取"));
        }
        // The single template id is wrapped in a list for receiveCoupons, and the returned list
        // holds the ids of the coupons issued to userId.
        List<Long> coupons = couponService.receiveCoupons(Lists.newArrayList(couponTemplateId), userId);
        if (!CollectionUtils.isEmpty(coupons)) {
            // Callers read the issued ids from the "response" key, since the boolean result does
            // not carry them.
            params.getExtendsAttribute().put("response",coupons);
            return true;
        }
        // A null or empty result means nothing was issued, and this is reported as UNKNOWN_ERR
        // rather than by returning false.
        throw new ProBizException(ProExceptionCode.UNKNOWN_ERR);
    }
}
