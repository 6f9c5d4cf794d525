/*
 * Checks before redemption that each coupon being used exists, matches its template and is
 * currently usable. execute first resolves the context's coupon ids; when none resolve, it uses
 * the coupons recorded for the context's activity. Each coupon is then checked against its
 * template: the template is present and not invalid, a directional coupon belongs to the user, the
 * validity window includes now, and the coupon status is CREATE. The first failed check throws
 * ProBizException, which ends the loop; when all checks pass, true is returned.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponErrorEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponTemplateDirectionalTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponTemplateErrorEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponTemplateStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.CouponStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.CouponValidityTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ActivityCoupon;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponTemplateExtQueryService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.query.ICouponExtQueryService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ConditionTemplate;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * @Description 优惠券核销校验条件
 */
public class CouponValidationCondition extends ConditionTemplate {

    private final static Logger logger = LoggerFactory.getLogger(CouponValidationCondition.class);

    @Autowired
    private ICouponTemplateExtQueryService couponTemplateExtQueryService;

    @Autowired
    private ICouponExtQueryService couponExtQueryService;

    @Override
    public <T extends EngineParams> boolean execute(TemplateDefine define, ConditionRespDto conditionRespDto, T context, Map<String, ?> activityParams) {

        // The user id may be null, in which case the directional ownership check is skipped for
        // every coupon.
        Long useMemberId = context.getUserId();
        List<CouponExtRespDto> couponExtRespDtos = couponExtQueryService.listByIds(context.getCouponIds());
        // When the context ids resolve to no coupons, the activity's coupons are loaded and the
        // checks below run on them instead.
        if(CollectionUtils.isEmpty(couponExtRespDtos)) {
            //再次验证活动的优惠券是否存在
            ActivityCoupon activityCoupon = context.getCouponByActivityId(context.getActivityId());
            // A missing activity coupon record and an empty lookup of its ids are both reported as
            // the coupon not existing.
            if(activityCoupon == null){
                throw new ProBizException(CouponErrorEnum.COUPON_NOT_EXIST.getMsg());
            }
            List<Long> couponIds = activityCoupon.getCouponIds();
            List<CouponExtRespDto> couponExtByActivityIdResp = couponExtQueryService.listByIds(couponIds);
            if(CollectionUtils.isEmpty(couponExtByActivityIdResp)) {
                throw new ProBizException(CouponErrorEnum.COUPON_NOT_EXIST.getMsg());
            }
            couponExtRespDtos = couponExtByActivityIdResp;
        }
        couponExtRespDtos.forEach(couponExtRespDto -> {
            // Each coupon costs one template lookup, even when several coupons share a template.
            CouponTemplateExtRespDto couponTemplateExtRespDto = couponTemplateExtQueryService.queryById(couponExtRespDto.getCouponTemplateId());
            if(null == couponTemplateExtRespDto) {
                throw new ProBizException(CouponTemplateErrorEnum.COUPON_TEMPLATE_EXIST.getMsg());
            }
            //1.优惠券判断状态
            if(couponTemplateExtRespDto.getCouponTemplateStatus().equals(CouponTemplateStatusEnum.INVALID.getStatus())){
                throw new ProBizException(CouponErrorEnum.COUPON_INVALID.getMsg());
            }
            // The template was fetched by this same id, so this check fails only if the returned
            // template carries a different id.
            if(!couponTemplateExtRespDto.getId().equals(couponExtRespDto.getCouponTemplateId())){
                logger.error("优惠券: {} 与模板不匹配，模板编号为：{}", couponExtRespDto.getCouponCode(), couponTemplateExtRespDto.getCouponCode());
                throw new ProBizException(CouponErrorEnum.COUPON_PARAMES_ERROR.getMsg());
            }
            //如果是定向券,需要判断券所属用户是否为当前使用用户
            if(null != useMemberId && CouponTemplateDirectionalTypeEnum.IS_DIRECTIONAL.getType().equals(couponTemplateExtRespDto.getIsDirectional()) && !couponExtRespDto.getUserId().equals(useMemberId)){
                logger.error("核销券失败，当前券为定向券，所属用户memberId：{}，当前使用用户memberId:{}", couponExtRespDto.getUserId() , useMemberId);
                throw new ProBizException(CouponErrorEnum.COUPON_IS_DIRECT.getMsg());
            }

            // By default the window comes from the coupon itself. For FIXED_DATE templates the
            // template's dates replace it, so every coupon of that template shares one window.
            Date effectiveTime = couponExtRespDto.getEffectiveTime();
            Date invalidTime = couponExtRespDto.getInvalidTime();

            if(CouponValidityTypeEnum.FIXED_DATE.getType().equals(couponTemplateExtRespDto.getValidityType())){
                effectiveTime = couponTemplateExtRespDto.getEffectiveTime();
                invalidTime = couponTemplateExtRespDto.getInvalidTime();
            }

            // A missing effective time counts as not yet effective, and a missing invalid time
            // counts as invalid. Both bounds are inclusive, since only a start strictly after now
            // or an end strictly before now fails.
            if(null == effectiveTime || effectiveTime.after(new Date())){
                throw new ProBizException(CouponErrorEnum.COUPON_NOT_EFFECTIVE.getMsg());
            }
            if(null == invalidTime || invalidTime.before(new Date())) {
                throw new ProBizException(CouponErrorEnum.COUPON_INVALID.getMsg());
            }

            // Only coupons still in CREATE status can be redeemed; any other status fails.
            if(!couponExtRespDto.getCouponStatus().equals(CouponStatusEnum.CREATE.getStatus())){
                logger.error("优惠券核销失败，优惠券编号：{}的状态不正确：{}", couponExtRespDto.getCouponCode(), couponExtRespDto.getCouponStatus());
                throw new ProBizException(CouponErrorEnum.COUPON_STATUS_ERROR.getMsg());
            }
        });

        return true;
    }

}
